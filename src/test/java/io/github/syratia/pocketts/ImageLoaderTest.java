package io.github.syratia.pocketts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CachedInstanceProvider;
import unnamed.ImageLoaderHolder;
import unnamed.LoadedImageLoader;

/** The image loader as MainActivity sets it up (URL -> decoded, cached on disk, shown); a chat picture. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest extends AppTest {
   @Test
   public void urlImageIsDecodedCachedOnDiskAndShown() throws Exception {
      byte[] png = png(7, 5, 0xFF336699);
      AtomicInteger hits = new AtomicInteger();
      HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      http.createContext("/pic.png", ex -> {
         hits.incrementAndGet();
         ex.sendResponseHeaders(200, png.length);
         ex.getResponseBody().write(png);
         ex.close();
      });
      http.start();
      String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/pic.png";
      ImageLoaderHolder.reference.set(null); // a new process: MainActivity puts the loader's factory in the slot
      MainActivity app = start();
      ImageView view = new ImageView(app);
      LoadedImageLoader.load(view, url);
      Bitmap shown = waitForBitmap(view);
      http.stop(0);
      assertEquals(7, shown.getWidth());
      assertEquals(5, shown.getHeight());
      assertEquals(0xFF336699, shown.getPixel(3, 2));
      File[] data = new File(app.getCacheDir(), "coil3_disk_cache").listFiles((dir, name) -> name.endsWith(".1"));
      assertEquals(1, data.length);
      assertArrayEquals(png, Files.readAllBytes(data[0].toPath()));
      // with the server gone, the same URL comes from the disk cache
      Bitmap again = ((LoadedImageLoader) CachedInstanceProvider.getInstance(app)).decode(url);
      assertEquals(7, again.getWidth());
      assertEquals(1, hits.get());
   }

   @Test
   public void pictureSentInChatShowsFromTheCache() throws Exception {
      startServer(null);
      MainActivity app = start();
      connect("alice");
      File picture = new File(app.getCacheDir(), "cat.png");
      Files.write(picture.toPath(), png(9, 4, 0xFF00AA00));
      Ui.tap("Chat");
      Ui.type("Message to Lobby", "a cat");
      Ui.tap("Picture");
      Intent pick = shadowOf(app).getNextStartedActivityForResult().intent;
      shadowOf(app).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
      assertTrue(Ui.describe(), Ui.waitFor("a cat", 10000));
      ImageView view = null;
      for (int i = 0; i < 200 && (view = picture(Ui.roots())) == null; i++) Ui.waitMs(50);
      assertNotNull(Ui.describe(), view);
      Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
      assertEquals(9, shown.getWidth());
      assertEquals(0xFF00AA00, shown.getPixel(4, 2));
      File[] cached = new File(app.getCacheDir(), "server-files").listFiles();
      assertEquals(1, cached.length);
      byte[] bytes = Files.readAllBytes(cached[0].toPath());
      Bitmap file = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      assertEquals(9, file.getWidth());
      assertEquals(4, file.getHeight());
      // once cached, the server is no longer asked for it
      server.command("deny-files on");
      Bitmap again = ((LoadedImageLoader) CachedInstanceProvider.getInstance(app)).decode(view.getTag());
      assertEquals(9, again.getWidth());
   }

   private static byte[] png(int width, int height, int argb) {
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(argb);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      return out.toByteArray();
   }

   private static Bitmap waitForBitmap(ImageView view) throws InterruptedException {
      for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) Ui.waitMs(50);
      assertTrue("no picture shown", view.getDrawable() instanceof BitmapDrawable);
      return ((BitmapDrawable) view.getDrawable()).getBitmap();
   }

   /** A shown ImageView holding a loaded picture. */
   private static ImageView picture(Iterable<View> views) {
      for (View v : views) {
         if (!v.isShown()) continue;
         if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable) return (ImageView) v;
         if (v instanceof ViewGroup) {
            java.util.List<View> children = new java.util.ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) children.add(((ViewGroup) v).getChildAt(i));
            ImageView found = picture(children);
            if (found != null) return found;
         }
      }
      return null;
   }
}
