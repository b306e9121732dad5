/*
 * Handles a loaded image state by setting the first state holder to true and storing the result's
 * source in the second. When the bitmap has positive dimensions, and either no expected size was
 * given or its width-to-height ratio differs from aspectRatio by more than 0.02, the measured size
 * is recorded under cacheKey in ImageCache's shared map. It is also appended to the cache file as
 * one tab-separated line. The entry then read back from the map is published through cachedSize.
 */
package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class ImageSizeUpdater implements ChangeListener {
   public final CachedSize size;
   public final float aspectRatio;
   public final String cacheKey;
   public final da1 widthState;
   public final da1 heightState;
   public final da1 cachedSize;

   public ImageSizeUpdater(CachedSize size, float aspectRatio, String cacheKey, da1 widthState, da1 heightState, da1 cachedSize) {
      this.size = size;
      this.aspectRatio = aspectRatio;
      this.cacheKey = cacheKey;
      this.widthState = widthState;
      this.heightState = heightState;
      this.cachedSize = cachedSize;
   }

   @Override
   public final Object apply(Object o) {
      CachedSize size = this.size;
      float aspectRatio = this.aspectRatio;
      String cacheKey = this.cacheKey;
      da1 widthState = this.widthState;
      da1 heightState = this.heightState;
      da1 cachedSize = this.cachedSize;
      ImageState state = (ImageState)o;
      widthState.setValue(Boolean.TRUE);
      heightState.setValue(state.result.source);
      int width = state.result.bitmap.getWidth();
      int height = state.result.bitmap.getHeight();
      // For example, a 1920x1080 bitmap has a ratio of about 1.778; against an aspectRatio of 1.5
      // the gap of 0.278 exceeds 0.02, so the size is recorded, while a 1500x1000 bitmap would be
      // left alone.
      if (width > 0 && height > 0 && (size == null || Math.abs((float)width / height - aspectRatio) > 0.02F)) {
         File cacheFile = ImageCache.cacheFile;
         // Each persisted record is one line of width, tab, height, tab and key, so a key
         // containing a newline is not stored at all.
         if (width > 0 && height > 0 && !StringsKt.contains(cacheKey, '\n', false)) {
            LinkedHashMap sizes = ImageCache.sizes;
            synchronized (sizes) {
               CachedSize cached = (CachedSize)sizes.get(cacheKey);
               // Writing only on a missing or different entry keeps repeated loads of the same
               // image from appending duplicate lines.
               if (cached == null || cached.width != width || cached.height != height) {
                  sizes.put(cacheKey, new CachedSize(width, height));
                  ImageCache.prepare();
                  try {
                     File file = ImageCache.cacheFile;
                     if (file != null) {
                        FilesKt.appendText(file, width + "\t" + height + "\t" + cacheKey + "\n", StandardCharsets.UTF_8);
                     }
                  } catch (Throwable ignored) {
                     // the size stays cached in memory even if it cannot be persisted
                  }
               }
            }
         }

         // This read happens even when the key was skipped above, so cachedSize may receive null
         // or an older entry.
         LinkedHashMap sizes = ImageCache.sizes;
         CachedSize cached;
         synchronized (sizes) {
            cached = (CachedSize)sizes.get(cacheKey);
         }
         cachedSize.setValue(cached);
      }

      return mo2.a;
   }
}
