package io.github.syratia.pocketts;

import android.app.Application;
import android.content.res.Configuration;

import unnamed.LocaleHelper;
import unnamed.SoundPackManager;

public final class PocketApp extends Application {
   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      configuration.getClass();
      super.onConfigurationChanged(configuration);
      LocaleHelper.apply(this);
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      LocaleHelper.apply(this);
      SoundPackManager.loadPackFromDisk(this);
   }
}
