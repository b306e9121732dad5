package io.github.syratia.pocketts;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Action;
import unnamed.ActivationMode;
import unnamed.ActivityCallback;
import unnamed.ActivityStateListener;
import unnamed.AppRoot;
import unnamed.VoiceSettings;
import unnamed.BarStyle;
import unnamed.BarStyleRule;
import unnamed.BaseActivity;
import unnamed.CallState;
import unnamed.CallStatus;
import unnamed.ChatLog;
import unnamed.ChatStrings;
import unnamed.Checks;
import unnamed.ClientController;
import unnamed.CollectionUtils;
import unnamed.ComposeView;
import unnamed.ContentComposition;
import unnamed.Coroutines;
import unnamed.CrashLogHandler;
import unnamed.DecorSetup;
import unnamed.DisplayInfo;
import unnamed.EmptyItems;
import unnamed.Favorite;
import unnamed.ConnectionScreen;
import unnamed.EventBus;
import unnamed.FavoritesStore;
import unnamed.FileIo;
import unnamed.FileLogWriter;
import unnamed.Formatter;
import unnamed.ImageCache;
import unnamed.ImageLoaderHolder;
import unnamed.ImageLoaderKeys;
import unnamed.ImageTools;
import unnamed.InstanceFactory;
import unnamed.IntParser;
import unnamed.LateInit;
import unnamed.LauncherCallback;
import unnamed.LayoutHolder;
import unnamed.LazySequence;
import unnamed.LifecycleLookup;
import unnamed.LoadedImageLoader;
import unnamed.LocaleHelper;
import unnamed.LocalizedStrings;
import unnamed.Mapper;
import unnamed.MathUtil;
import unnamed.ObservableState;
import unnamed.OptionKey;
import unnamed.OptionMap;
import unnamed.PictureSize;
import unnamed.PictureSizes;
import unnamed.PipCompat;
import unnamed.StartupLogTask;
import unnamed.ProbeTag;
import unnamed.ProbeView;
import unnamed.ProcessExitInfos;
import unnamed.ResultFailure;
import unnamed.ResultLauncher;
import unnamed.SequenceUtils;
import unnamed.ServerDirectory;
import unnamed.StartupTask;
import unnamed.StringUtils;
import unnamed.TextCharsets;
import unnamed.TextSource;
import unnamed.ThrowHelper;
import unnamed.UpdateCheckTask;
import unnamed.UpdateChecker;
import unnamed.UriHandler;
import unnamed.ValueConverter;
import unnamed.ViewModelLookup;
import unnamed.WindowHelper;
import unnamed.WindowStrategy;
import unnamed.WindowStrategyApi30;
import unnamed.WindowStrategyApi35;

public final class MainActivity extends BaseActivity {
   public static boolean startupTimeRecorded;
   public final ResultLauncher notificationPermissionLauncher;
   public final ResultLauncher urlLauncher;
   public final ResultLauncher fileLauncher;
   public final ResultLauncher settingsLauncher;
   public Action rootContent;
   public static MainActivity instance;

   /**
    * Each launcher pairs a contract with its callback. The three LauncherCallback instances are
    * told apart only by their tags 0, 1 and 2.
    */
   public MainActivity() {
      ValueConverter permissionContract = new ValueConverter((byte)5);
      this.notificationPermissionLauncher = this.registerForResult(new ThrowHelper((byte)0), permissionContract);
      ValueConverter urlContract = new ValueConverter((byte)5);
      this.urlLauncher = this.registerForResult(new LauncherCallback(this, (byte)0), urlContract);
      ValueConverter fileContract = new ValueConverter((byte)5);
      this.fileLauncher = this.registerForResult(new LauncherCallback(this, (byte)1), fileContract);
      ValueConverter settingsContract = new ValueConverter((byte)6);
      this.settingsLauncher = this.registerForResult(new LauncherCallback(this, (byte)2), settingsContract);
   }

   /**
    * Builds the small-window parameters from the display size. Width is scaled by 1000 before
    * dividing, so a 1080 x 2400 display gives 1080000 / 2400 = 450, and the ratio is 450/1000.
    */
   public static PictureInPictureParams buildPipParams() {
      // The aspect ratio is kept within the range Android accepts for picture-in-picture.
      int ratio = (int)MathUtil.clamp(DisplayInfo.displayWidth * 1000L / DisplayInfo.displayHeight, 419L, 2390L);
      PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder().setAspectRatio(new Rational(ratio, 1000));
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         // Auto-enter exists only from API 31. Below that, onUserLeaveHint enters the small window
         // by hand.
         PipCompat.checkBuilder(builder.setAutoEnterEnabled(((CallState)ClientController.state.getValue()).pipMode.mode != 0));
      }

      PictureInPictureParams params = builder.build();
      params.getClass();
      return params;
   }

   @Override
   public final void attachBaseContext(Context context) {
      context.getClass();
      Locale locale = LocaleHelper.getLocale(context);
      if (locale != null) {
         Configuration configuration = new Configuration(context.getResources().getConfiguration());
         configuration.setLocales(new LocaleList(locale));
         context = context.createConfigurationContext(configuration);
         context.getClass();
      }

      super.attachBaseContext(context);
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      event.getClass();
      CallState callState = (CallState)ClientController.state.getValue();
      // 79 is the headset's button (headsetPtt), 25 and 24 the volume keys (volumeKeysPtt).
      if ((event.getKeyCode() == 25 || event.getKeyCode() == 24 || event.getKeyCode() == 79) && callState.status == CallStatus.CONNECTED) {
         VoiceSettings settings = callState.settings;
         if ((event.getKeyCode() == 79 ? settings.headsetPtt : settings.volumeKeysPtt) && settings.activation == ActivationMode.PTT) {
            int action = event.getAction();
            // Action 0 is key down and 1 is key up. Other actions are consumed without effect.
            if (action != 0) {
               if (action == 1) {
                  ClientController.setPushToTalkActive(false);
               }
            } else if (event.getRepeatCount() == 0) {
               ClientController.setPushToTalkActive(true);
            }

            // Consuming both down and up keeps the system from changing the volume (or playing media) as well.
            return true;
         }
      }

      return super.dispatchKeyEvent(event);
   }

   /**
    * Enters the small window. A failure is logged, not thrown.
    */
   public final void enterPipMode() {
      try {
         this.enterPictureInPictureMode(buildPipParams());
      } catch (Exception e) {
         ChatLog.log("Small window: " + e, true);
      }

   }

   /**
    * Pushes fresh parameters, for example after the mode setting changes. A failure is only
    * logged.
    */
   public final void updatePipParams() {
      try {
         this.setPictureInPictureParams(buildPipParams());
      } catch (Exception e) {
         ChatLog.log("Small window: " + e, true);
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The static flag makes this logging setup run once per process, not once per activity
      // creation.
      if (!ChatLog.initialized) {
         ChatLog.initialized = true;
         VoiceSettings settings = DisplayInfo.loadSettings(this);
         if (settings.debugLog) {
            ChatLog.writer = new FileLogWriter(Objects.requireNonNull(this.getApplicationContext()));
         }

         Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
         File filesDir = this.getApplicationContext().getFilesDir();
         // The crash handler is given the previous default handler, so existing crash handling
         // stays in the chain.
         Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(filesDir, previousHandler));
         ChatLog.log("Started 1.9.1 on " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE, true);
         if (ChatLog.writer != null) {
            ChatLog.log("Settings: " + settings.summary(), true);
         }

         if (ChatLog.writer != null) {
            // If "since" was never stored, Long.MAX_VALUE lets no past exit pass the filter below.
            long since = this.getSharedPreferences("debug-log", Context.MODE_PRIVATE).getLong("since", Long.MAX_VALUE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
               Iterable exitInfos;
               try {
                  ActivityManager activityManager = this.getSystemService(ActivityManager.class);
                  // Any failure reading the exit history just skips the report.
                  exitInfos = activityManager != null ? ProcessExitInfos.getHistory(activityManager) : null;
               } catch (Exception e) {
                  exitInfos = null;
               }

               if (exitInfos != null) {
                  ArrayList recentExits = new ArrayList();
                  Iterator candidates = exitInfos.iterator();

                  while(candidates.hasNext()) {
                     Object candidate = candidates.next();
                     if (((ApplicationExitInfo)candidate).getTimestamp() >= since) {
                        recentExits.add(candidate);
                     }
                  }

                  Iterator exits = recentExits.iterator();

                  while(exits.hasNext()) {
                     ApplicationExitInfo exitInfo = (ApplicationExitInfo)exits.next();
                     DateFormat timeFormat = ChatLog.timeFormat;
                     String time;
                     // The DateFormat is shared and not thread-safe, so it is used under its own
                     // lock.
                     synchronized(timeFormat) {
                        time = timeFormat.format(new Date(exitInfo.getTimestamp()));
                     }

                     int reason = exitInfo.getReason();
                     String description = exitInfo.getDescription();
                     if (description == null) {
                        description = "";
                     }

                     int status = exitInfo.getStatus();
                     int importance = exitInfo.getImportance();
                     long pss = exitInfo.getPss();
                     // PSS is reported in kilobytes. For example, 307200 KB logs as 300 MB.
                     ChatLog.log("Stopped before at " + time + ": reason " + reason + ", " + description + " (status " + status + ", importance " + importance + ", " + pss / 1024L + " MB)", true);
                     List traceLines;
                     switch(exitInfo.getReason()) {
                     // Reason 5 is a native crash, whose trace is binary. ISO-8859-1 maps every
                     // byte to one char, so no byte can break decoding. At most 150 runs are kept.
                     case 5: {
                        byte[] trace = ChatLog.readExitTrace(exitInfo);
                        if (trace != null) {
                           // Keeps printable runs of at least eight characters from the binary trace.
                           LazySequence matches = ImageTools.findAll(new ImageTools("[ -~]{8,}"), new String(trace, TextCharsets.ISO_8859_1));
                           Mapper mapper = new Mapper((byte)18);
                           traceLines = SequenceUtils.toList(SequenceUtils.take(new LazySequence(matches, mapper, (byte)3), 150));
                        } else {
                           traceLines = null;
                        }
                        break;
                     }
                     // Reason 6 is an ANR, whose trace is text. At most 60 entries are kept.
                     case 6: {
                        byte[] trace = ChatLog.readExitTrace(exitInfo);
                        if (trace != null) {
                           String traceText = new String(trace, TextCharsets.UTF_8);
                           traceLines = SequenceUtils.toList(SequenceUtils.take(new TextSource(traceText, (byte)2), 60));
                        } else {
                           traceLines = null;
                        }
                        break;
                     }
                     default:
                        traceLines = null;
                     }

                     if (traceLines != null) {
                        // Every trace entry is indented by two spaces under the exit line.
                        ChatLog.log("  ".concat(CollectionUtils.joinToString(traceLines, "\n  ", null, null, null, 62)), true);
                     }
                  }
               }
            }
         }
      }

      // Strings are read through this activity, so they follow the locale set in
      // attachBaseContext.
      LocalizedStrings localizedStrings = new LocalizedStrings(Objects.requireNonNull(this.getString(R.string.chat_notice_1)), Objects.requireNonNull(this.getString(R.string.chat_notice_2)), Objects.requireNonNull(this.getString(R.string.chat_notice_3)), Objects.requireNonNull(this.getString(R.string.chat_notice_4)), Objects.requireNonNull(this.getString(R.string.chat_notice_5)), Objects.requireNonNull(this.getString(R.string.chat_notice_6)), Objects.requireNonNull(this.getString(R.string.chat_notice_7)), Objects.requireNonNull(this.getString(R.string.chat_notice_8)), Objects.requireNonNull(this.getString(R.string.chat_notice_9)), Objects.requireNonNull(this.getString(R.string.chat_notice_10)), Objects.requireNonNull(this.getString(R.string.chat_notice_11)), Objects.requireNonNull(this.getString(R.string.chat_notice_12)), Objects.requireNonNull(this.getString(R.string.chat_notice_13)), Objects.requireNonNull(this.getString(R.string.chat_notice_14)), Objects.requireNonNull(this.getString(R.string.chat_notice_15)), Objects.requireNonNull(this.getString(R.string.chat_notice_16)), Objects.requireNonNull(this.getString(R.string.chat_notice_17)), Objects.requireNonNull(this.getString(R.string.chat_notice_18)));
      ChatStrings.strings = localizedStrings;
      Context appContext = this.getApplicationContext();
      appContext.getClass();
      File serverFiles = new File(appContext.getCacheDir(), "server-files");
      serverFiles.mkdirs();
      ImageCache.cacheDir = serverFiles;
      File cacheDir = appContext.getCacheDir();
      cacheDir.getClass();
      File sizesFile = new File(cacheDir, "picture-sizes.txt");
      LinkedHashMap sizeCache = PictureSizes.cache;
      // The cache lock is held across clear, load, trim and rewrite, so other threads never see a
      // half-loaded cache.
      synchronized(sizeCache) {
         PictureSizes.file = sizesFile;
         sizeCache.clear();
         Object readResult;
         try {
            readResult = FileIo.readLines(sizesFile);
         } catch (Throwable e) {
            // A missing or unreadable file is treated as empty, and the cache starts empty.
            readResult = new ResultFailure(e);
         }

         List lines = (List)(readResult instanceof ResultFailure ? EmptyItems.INSTANCE : readResult);
         // Each line holds width, height and key, separated by tabs.
         for (String line : (List<String>)lines) {
            List parts = StringUtils.split(line, new char[]{'\t'}, 3, 2);
            String widthText = (String)CollectionUtils.getOrNull(0, parts);
            if (widthText != null) {
               Integer width = IntParser.parseOrNull(widthText);
               if (width != null) {
                  int widthValue = width;
                  String heightText = (String)CollectionUtils.getOrNull(1, parts);
                  if (heightText != null) {
                     Integer height = IntParser.parseOrNull(heightText);
                     if (height != null) {
                        int heightValue = height;
                        String key = (String)CollectionUtils.getOrNull(2, parts);
                        // Lines with a missing field, a non-number, or a zero or negative size are
                        // skipped. For example, "640\t480\tk" stores k as 640 x 480. A later line
                        // with the same key replaces the earlier value.
                        if (key != null && widthValue > 0 && heightValue > 0) {
                           PictureSizes.cache.put(key, new PictureSize(widthValue, heightValue));
                        }
                     }
                  }
               }
            }
         }

         PictureSizes.trim();
         // The file is rewritten from the trimmed cache only when it held more than 2000 lines.
         // This keeps it from growing without bound.
         if (lines.size() > 2000) {
            try {
               File currentFile = PictureSizes.file;
               if (currentFile != null) {
                  Set sizeEntries = PictureSizes.cache.entrySet();
                  sizeEntries.getClass();
                  FileIo.writeText(currentFile, CollectionUtils.joinToString((Iterable)sizeEntries, "", null, null, new Formatter((byte)12), 30));
               }
            } catch (Throwable ignored) {
               // Rewriting the trimmed file is best effort.
            }
         }
      }

      InstanceFactory loaderFactory = new InstanceFactory((byte)0);
      AtomicReference loaderReference = ImageLoaderHolder.reference;
      Object currentLoader = loaderReference.get();
      // A loader that was already built with the factory key means the factory came too late. That
      // path stops here and leaves the rest of onCreate undone.
      if (currentLoader instanceof LoadedImageLoader) {
         LoadedImageLoader loaded = (LoadedImageLoader)currentLoader;
         OptionMap extras = loaded.loader.defaults.extras;
         OptionKey factoryKey = ImageLoaderKeys.factoryKey;
         if (extras.values.get(factoryKey) != null) {
            Checks.fail("The singleton image loader has already been created. This indicates that 'setSafe' is being called after the first 'get' call. Ensure that 'setSafe' is called before any Coil API usages (e.g. `load`, `AsyncImage`, `rememberAsyncImagePainter`, etc.).");
            return;
         }
      } else {
         // Retries the swap only while the reference still holds the value read. If another thread
         // installed something else first, that value is kept.
         while(!loaderReference.compareAndSet(currentLoader, loaderFactory) && loaderReference.get() == currentLoader) {
         }
      }

      BarStyle statusBarStyle = new BarStyle(new BarStyleRule((byte)6));
      BarStyle navigationBarStyle = new BarStyle(new BarStyleRule((byte)6));
      View decorView = this.getWindow().getDecorView();
      decorView.getClass();
      WindowStrategy strategy = WindowHelper.strategy;
      // The window strategy is picked by SDK level once per process and then reused.
      if (strategy == null) {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            strategy = new WindowStrategyApi35();
         } else if (sdk >= Build.VERSION_CODES.R) {
            strategy = new WindowStrategyApi30();
         } else {
            strategy = new WindowStrategy();
         }

         WindowHelper.strategy = strategy;
      }

      DecorSetup decorSetup = new DecorSetup(strategy, statusBarStyle, navigationBarStyle, this, decorView);
      ViewGroup decorGroup = (ViewGroup)decorView;
      // A hidden marker view is added only when the decor view has none yet.
      int childIndex = 0;
      while(true) {
         if (childIndex >= decorGroup.getChildCount()) {
            Context decorContext = decorGroup.getContext();
            View probeView = new ProbeView(decorSetup, decorContext);
            probeView.setTag(strategy);
            // Gone and not drawn, so the marker never affects layout or rendering.
            probeView.setVisibility(View.GONE);
            probeView.setWillNotDraw(true);
            decorGroup.addView(probeView);
            break;
         }

         int nextIndex = childIndex + 1;
         View child = decorGroup.getChildAt(childIndex);
         if (child == null) {
            throw new IndexOutOfBoundsException();
         }

         if (child.getTag() instanceof ProbeTag) {
            break;
         }

         childIndex = nextIndex;
      }

      decorSetup.run();
      Window window = this.getWindow();
      window.getClass();
      strategy.apply(window);
      // From API 33, notifications need a runtime permission. The request runs only when it is not
      // yet granted.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && this.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
         this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
      }

      // The shared instance points at the newest activity. onDestroy clears it only if it still
      // points at itself.
      instance = this;
      EventBus favorites = ConnectionScreen.serverList;
      List loadedFavorites = FavoritesStore.loadFavorites(this);
      favorites.getClass();
      favorites.updateState(null, loadedFavorites);
      Context controllerContext = this.getApplicationContext();
      controllerContext.getClass();
      ClientController.appContext = controllerContext;
      ObservableState controllerState = ClientController.mutableState;
      // Settings are reloaded into the state only while idle, so an active call keeps its
      // settings. The loop retries the copy until no other update interleaved.
      if (((CallState)controllerState.getValue()).status == CallStatus.IDLE) {
         Object previous;
         CallState previousState;
         VoiceSettings loadedSettings;
         do {
            previous = controllerState.getValue();
            previousState = (CallState)previous;
            Context stateContext = ClientController.appContext;
            if (stateContext == null) {
               LateInit.throwUninitialized("app");
               throw null;
            }

            loadedSettings = DisplayInfo.loadSettings(stateContext);
         } while(!controllerState.compareAndSet(previous, CallState.copy(previousState, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, loadedSettings, ClientController.currentDefaults(), false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, null, -786433, 4095)));
      }

      boolean openedLink = false;
      // A null bundle means a fresh start, not a recreation, so a link is not reopened after
      // rotation.
      if (savedInstanceState == null) {
         Intent intent = this.getIntent();
         if (intent != null) {
            String dataString = intent.getDataString();
            if (dataString != null && UriHandler.isInviteUrl(dataString)) {
               ConnectionScreen.openTeamSpeakLink(this, dataString);
               openedLink = true;
            }
         }
      }

      // Connects to the first auto-connect favorite once, unless a link was opened.
      if (savedInstanceState == null && !openedLink && ((CallState)ClientController.state.getValue()).status == CallStatus.IDLE && !ClientController.autoConnectDone) {
         ClientController.autoConnectDone = true;
         // Picks the first favorite marked auto-connect. If none is marked, nothing connects.
         Iterator favoriteIterator = ((Iterable)ConnectionScreen.serverList.getValue()).iterator();
         Object found;
         do {
            if (!favoriteIterator.hasNext()) {
               found = null;
               break;
            }

            found = favoriteIterator.next();
         } while(!((Favorite)found).auto);

         Favorite autoConnectFavorite = (Favorite)found;
         if (autoConnectFavorite != null) {
            Context connectContext = this.getApplicationContext();
            connectContext.getClass();
            ConnectionScreen.connectFromBookmark(connectContext, autoConnectFavorite);
         }
      }

      // The guard flags start each background task once per process, even when the activity is
      // recreated.
      if (!UriHandler.started) {
         UriHandler.started = true;
         Context handlerContext = this.getApplicationContext();
         handlerContext.getClass();
         UriHandler.context = handlerContext;
         Coroutines.launch(AppRoot.applicationScope(), null, new StartupTask(2, null, (byte)1), 3);
      }

      if (!ServerDirectory.started) {
         ServerDirectory.started = true;
         Context directoryContext = this.getApplicationContext();
         directoryContext.getClass();
         ServerDirectory.context = directoryContext;
         Coroutines.launch(AppRoot.applicationScope(), null, new StartupTask(2, null, (byte)0), 3);
      }

      if (DisplayInfo.loadSettings(this).checkUpdates) {
         SharedPreferences updatePrefs = this.getApplicationContext().getSharedPreferences("updates", Context.MODE_PRIVATE);
         String version = updatePrefs.getString("version", null);
         if (version != null) {
            String url = updatePrefs.getString("url", null);
            // A version stored by an earlier check is shown again. A fixed release page is used
            // when no URL was stored.
            UpdateChecker.showUpdate(updatePrefs, version, url == null ? "https://downloads.example/releases" : url);
         }

         // Checks for updates at most once a day.
         if (System.currentTimeMillis() - updatePrefs.getLong("checked", 0L) >= 86400000L) {
            Thread thread = new Thread(new UpdateCheckTask(updatePrefs, (byte)25), "update-check");
            // A daemon thread, so a pending check never keeps the process alive.
            thread.setDaemon(true);
            thread.start();
         }
      }

      DisplayInfo.activityHook = new ActivityCallback(this, (byte)5);
      ActivityStateListener stateListener = new ActivityStateListener(this);
      this.activityListeners.add(stateListener);
      ContentComposition content = AppRoot.mainContent;
      View existingChild = ((ViewGroup)this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      ComposeView existingView;
      // Reuses a ComposeView left from an earlier setContentView instead of adding a second one.
      if (existingChild instanceof ComposeView) {
         existingView = (ComposeView)existingChild;
      } else {
         existingView = null;
      }

      if (existingView != null) {
         existingView.setParentCompositionContext(null);
         existingView.setContent(content);
      } else {
         ComposeView composeView = new ComposeView(this);
         composeView.setParentCompositionContext(null);
         composeView.setContent(content);
         View contentDecorView = this.getWindow().getDecorView();
         // Marks this activity as lifecycle, view-model and saved-state owner on the decor view,
         // only where no owner is found yet, so an owner set elsewhere is kept.
         if (LifecycleLookup.findLifecycleOwner(contentDecorView) == null) {
            contentDecorView.setTag(R.id.view_tree_lifecycle_owner, this);
         }

         if (ViewModelLookup.findViewModelStoreOwner(contentDecorView) == null) {
            contentDecorView.setTag(R.id.view_tree_view_model_store_owner, this);
         }

         if (MathUtil.findSavedStateRegistryOwner(contentDecorView) == null) {
            contentDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
         }

         this.setContentView(composeView, LayoutHolder.defaultParams);
      }

      // Startup time is recorded once per process, on a fresh start only. Posting defers it until
      // after onCreate returns.
      if (savedInstanceState == null && !startupTimeRecorded) {
         startupTimeRecorded = true;
         long startUptimeMillis = android.os.Process.getStartUptimeMillis();
         this.getWindow().getDecorView().post(new StartupLogTask(startUptimeMillis, (byte)0));
      }
   }

   @Override
   public final void onDestroy() {
      // Checks identity so a late destroy of an older activity does not clear a newer one.
      if (instance == this) {
         instance = null;
      }

      super.onDestroy();
   }

   @Override
   public final void onNewIntent(Intent intent) {
      intent.getClass();
      super.onNewIntent(intent);
      String dataString = intent.getDataString();
      if (dataString != null) {
         if (UriHandler.isInviteUrl(dataString)) {
            ConnectionScreen.openTeamSpeakLink(this, dataString);
            return;
         }
      }

   }

   @Override
   public final void onStart() {
      super.onStart();
      // Foreground is set after the base start and cleared before the base stop.
      ClientController.setForeground(true);
   }

   @Override
   public final void onStop() {
      ClientController.setForeground(false);
      super.onStop();
   }

   @Override
   public final void onUserLeaveHint() {
      super.onUserLeaveHint();
      // Below API 31 there is no auto-enter, so leaving the app enters the small window by hand
      // when the mode is on.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && ((CallState)ClientController.state.getValue()).pipMode.mode != 0) {
         this.enterPipMode();
      }

   }
}
