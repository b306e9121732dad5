/*
 * Keeps a size-capped disk cache of pictures fetched from a server, and re-encodes local pictures
 * read from content URIs. On a miss, fetchCachedFile turns a request's cache key into a file under
 * cacheDir and downloads it from the request's paths under a per-key lock. It remembers a failed
 * key for ten minutes in failedUntil and calls trimCache after each write. createThumbnails and
 * compressImage read a URI fully, decode it with ImageDecoder and compress it with
 * Bitmap.compress. cacheDir must be set before fetching or trimming, and locks and failedUntil are
 * shared across threads, each guarded by synchronizing on the map itself.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ImageCache {

    /**
     * Directory holding one file per cache key. fetchCachedFile and trimCache call
     * Checks.throwUninitialized while it is null.
     */
    public static File cacheDir;
    /**
     * Maps a cache key to a System.currentTimeMillis deadline. While that deadline lies ahead,
     * fetchCachedFile fails at once with "not on the server" instead of downloading.
     */
    public static final HashMap failedUntil = new HashMap();
    /**
     * Maps a cache key to a monitor object created on the first request for that key. Fetches of
     * one key therefore run one at a time, while different keys proceed in parallel.
     */
    public static final HashMap locks = new HashMap();
    /** The known picture sizes (the same map as PictureSizes.cache) and their file. */
    public static final LinkedHashMap sizes = PictureSizes.cache;
    public static File cacheFile;

    /** Makes cacheFile the sizes file MainActivity opened at start (PictureSizes.file). */
    public static void prepare() {
        cacheFile = PictureSizes.file;
    }

    /** Same as fetchCachedFile. */
    public static File fileFor(ImageRequest request) {
        return fetchCachedFile(request);
    }

    /** The picture at decreasing sizes, to try in turn until the server accepts one (createThumbnails). */
    public static ArrayList loadVariants(Context context, Uri uri) {
        return createThumbnails(context, uri);
    }
    
    /**
     * Returns the cached file for the request, downloading it on a miss. The file name is the
     * lowercase hex SHA-256 of cacheKey() passed through StringUtils.truncate with 40, so equal
     * keys map to the same file. Any throwable leaves unchanged through rethrow.
     */
    public static File fetchCachedFile(ImageRequest request) {
       try {
          String cacheKey = request.cacheKey();
          MessageDigest digest = MessageDigest.getInstance("SHA-256");
          byte[] bytes = cacheKey.getBytes(Charsets.UTF8);
          bytes.getClass();
          byte[] hashBytes = digest.digest(bytes);
          hashBytes.getClass();
          StringBuilder builder = new StringBuilder();
          builder.append((CharSequence) "");
          int index = 0;
          for (byte b : hashBytes) {
             index++;
             if (index > 1) {
                builder.append((CharSequence) "");
             }
             // Writes two lowercase hex digits per byte; for example, byte -1 becomes "ff",
             // because %x formats a negative Byte from its unsigned bits.
             builder.append((CharSequence) String.format("%02x", new Object[]{Byte.valueOf(b)}));
          }
          builder.append((CharSequence) "");
          String hashedCacheKey = builder.toString();
   
          String truncatedKey = StringUtils.truncate(40, hashedCacheKey);
          File cacheDir = ImageCache.cacheDir;
          Throwable exception = null;
          if (cacheDir == null) {
             String parameterName = "cacheDir";
             Checks.throwUninitialized(parameterName);
             throw null;
          }
          File targetFile = new File(cacheDir, truncatedKey);

          // 锁机制
          String lockKey;
          Object lockObject;
          // Getting or creating the lock is done under locks, so two threads with the same key
          // receive the same object.
          synchronized (locks) {
             lockKey = request.cacheKey();
             lockObject = locks.get(lockKey);
             if (lockObject == null) {
                lockObject = new Object();
                locks.put(lockKey, lockObject);
             }
          }

          // Held through the existence check, download and write, so a second caller for the same
          // key waits and then finds the file already present.
          synchronized (lockObject) {
             if (!targetFile.exists()) {
                // 检查是否在失败列表中
                HashMap failedLockMonitor = failedUntil;
                synchronized (failedLockMonitor) {
                   // A missing entry counts as 0, which is never in the future.
                   Long failureTimestamp = (Long) failedLockMonitor.get(request.cacheKey());
                   long timestampLong = failureTimestamp != null ? failureTimestamp.longValue() : 0L;
                   long currentTime = System.currentTimeMillis();
                   if (timestampLong > currentTime) {
                      throw new IllegalStateException("not on the server");
                   }
                }
   
                // 遍历路径列表
                for (String pathString : (List<String>) request.paths) {
                   try {
                      // 尝试下载文件
                      ClientController controller = ClientController.instance;
                      String token = request.token;
                      byte[] fileBytes = ClientController.downloadFile(
                            request.channelId,
                            request.fileId,
                            token,
                            pathString
                      );
   
                      // 判断文件类型
                      ImageTools imageTools = ImageFormatDetector.tools;
                      boolean defaultChannel = request.channelId == 0;
                      ImageFormat imageFormat = ImageFormatDetector.detectFormat(fileBytes, defaultChannel);
                     
                      // This throws inside the per-path try, so it is recorded like a download
                      // error and the next path is tried.
                      if (imageFormat == null) {
                         throw new IllegalStateException("not a picture");
                      }
   
                      // 保存文件
                      FileOutputStream outputStream = new FileOutputStream(targetFile);
                      Throwable writeException = null;
                      try {
                         try {
                            outputStream.write(fileBytes);
                         } catch (Throwable throwable) {
                            writeException = throwable;
                            throw writeException;
                         }
                      } catch (Throwable throwable) {
                         // On a write failure, closeFinally runs with the cause before the
                         // rethrow, and the exception then reaches the per-path catch.
                         ByteListDecoder.closeFinally(outputStream, writeException);
                         throw throwable;
                      }
   
                      // 清理缓存
                      outputStream.close();
                      // Trimming runs after each successful write, so the new file counts toward
                      // the size limit.
                      trimCache();
                      
                      return targetFile;
                   } catch (Exception downloadException) {
                      // Only the last failure is kept; earlier ones are overwritten.
                      exception = downloadException;
                   }
                }
   
                // 所有路径都失败，标记为失败列表
                HashMap failureList = failedUntil;
                synchronized (failureList) {
                   String failedCacheKey = request.cacheKey();
                   long tenMinutesInMillis = 600000L;
                   // Further requests for this key fail fast for ten minutes; for example, a
                   // failure at time t sets the deadline to t + 600000 ms.
                   long afterTime = System.currentTimeMillis() + tenMinutesInMillis;
                   failureList.put(failedCacheKey, afterTime);
                }
   
                // 记录失败日志
                SimpleDateFormat sdf = ChatLog.dateFormat;
                MessagePart messagePart = MessagePart.FOLDER;
                ImageTools tools = LogRedactorKt.tagFormatter;
                // The log names only the first path, formatted through LogRedactorKt.formatEntry,
                // plus the channel and the failure text.
                Object firstPath = CollectionUtils.first(request.paths);
                String entry = LogRedactorKt.formatEntry(messagePart, firstPath);
                int channelId = request.channelId;
                // A failure without a message is logged as "not found".
                String errorMessage = exception == null ? null : exception.getMessage();
                if (errorMessage == null) {
                   errorMessage = "not found";
                }
                String formattedError = LogRedactorKt.formatEntry(MessagePart.TEXT, errorMessage);
                String logMessage = "Server file " + entry + " (channel " + channelId + ") couldn't be shown: " + formattedError;
                ChatLog.log(logMessage, true);
   
                // 抛出异常
                if (exception == null) {
                   throw new IllegalStateException("not found");
                }
                throw exception;
             } else {
                // A hit refreshes the file's modification time instead of downloading.
                targetFile.setLastModified(System.currentTimeMillis());
             }
          }
          return targetFile;
       } catch (Throwable throwable) {
          throw rethrow(throwable);
       }
    }
    
    /**
     * Reads the whole URI into memory and closes the stream, calling closeFinally with the cause
     * on failure. Each (maxSize, quality) pair then decodes the original bytes anew and yields one
     * JPEG. The results keep the pairs' order, from 320 at quality 90 down to 96 at quality 70.
     */
    public static ArrayList createThumbnails(Context context, Uri uri) {
        try {
            context.getClass();
            ContentResolver contentResolver = context.getContentResolver();
            InputStream inputStream = contentResolver.openInputStream(uri);
            inputStream.getClass();
            byte[] inputBytes;
            try {
                inputBytes = Checks.readBytes(inputStream);
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    ByteListDecoder.closeFinally(inputStream, throwable);
                }
            }
            inputStream.close();
            
            Iterable thumbnailSpecs = ArrayUtils.asList(new Parameter[]{
                new Parameter(320, 90),
                new Parameter(240, 80),
                new Parameter(160, 75),
                new Parameter(96, 70)
            });
            
            ArrayList thumbnails = new ArrayList(CollectionsKt.collectionSizeOrDefault(thumbnailSpecs, 10));
            Iterator iterator = thumbnailSpecs.iterator();
            
            while (iterator.hasNext()) {
                Parameter spec = (Parameter) iterator.next();
                int maxSize = ((Number) spec.maxSize).intValue();
                int quality = ((Number) spec.quality).intValue();
                
                ByteBuffer buffer = ByteBuffer.wrap(inputBytes);
                ImageDecoder.Source source = ImageDecoder.createSource(buffer);
                DownsampleListener downsampleListener = new DownsampleListener(maxSize);
                Bitmap bitmap = ImageDecoder.decodeBitmap(source, downsampleListener);
                bitmap.getClass();
                
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(format, quality, outputStream);
                byte[] compressed = outputStream.toByteArray();
                compressed.getClass();
                
                thumbnails.add(compressed);
            }
            return thumbnails;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    /**
     * Returns the picture bytes with their format. It returns null after a file_too_large toast
     * with 15 when the bytes exceed 15728640 (15 × 1024 × 1024).
     */
    public static CompressedImage compressImage(Context context, Uri uri) {
        try {
            uri.getClass();
            ContentResolver contentResolver = context.getContentResolver();
            InputStream inputStream = contentResolver.openInputStream(uri);
            inputStream.getClass();
           
            byte[] imageBytes;
            try {
                imageBytes = Checks.readBytes(inputStream);
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    ByteListDecoder.closeFinally(inputStream, throwable);
                }
            }
            inputStream.close();
            
            ImageTools imageTools = ImageFormatDetector.tools;
            ImageFormat inputFormat = ImageFormatDetector.detectFormat(imageBytes, false);
            
            // GIF and WEBP bytes are returned untouched apart from the size check; they are never
            // decoded.
            boolean isGifOrWebp = inputFormat == ImageFormat.GIF || inputFormat == ImageFormat.WEBP;
            if (isGifOrWebp) {
                boolean isTooLarge = imageBytes.length > 15728640L;
                if (isTooLarge) {
                    Object[] messageArray = new Object[]{Long.valueOf(15L)};
                    String errorMessage = context.getString(R.string.file_too_large, messageArray);
                    ToastUtils.show(errorMessage);
                    return null;
                }
                return new CompressedImage(imageBytes, inputFormat);
            }
            
            ByteBuffer byteBuffer = ByteBuffer.wrap(imageBytes);
            ImageDecoder.Source imageSource = ImageDecoder.createSource(byteBuffer);
            // Everything else, including bytes whose format was not detected, is decoded with
            // DownsampleListener(2560) and re-encoded at quality 88.
            DownsampleListener downsampleListener = new DownsampleListener(2560);
            Bitmap bitmap = ImageDecoder.decodeBitmap(imageSource, downsampleListener);
            bitmap.getClass();
            
            // PNG stays PNG; any other input, such as a JPEG or an undetected format, becomes
            // JPEG.
            Bitmap.CompressFormat compressFormat = inputFormat == ImageFormat.PNG ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bitmap.compress(compressFormat, 88, outputStream);
            byte[] resultBytes = outputStream.toByteArray();
            resultBytes.getClass();
            
            // The limit applies to the re-encoded size, so a 20 MB input that shrinks to 3 MB
            // passes.
            boolean isResultTooLarge = resultBytes.length > 15728640L;
            if (isResultTooLarge) {
                Object[] messageArray = new Object[]{Long.valueOf(15L)};
                String errorMessage = context.getString(R.string.file_too_large, messageArray);
                ToastUtils.show(errorMessage);
                return null;
            }
            
            boolean isPng = inputFormat == ImageFormat.PNG;
            ImageFormat resultFormat = isPng ? ImageFormat.PNG : ImageFormat.JPG;
            return new CompressedImage(resultBytes, resultFormat);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    /**
     * Deletes files in the order given by the ByteSeed comparator until the directory's total size
     * is below 104857600 bytes (100 × 1024 × 1024). A null listing, such as for a missing
     * directory, does nothing.
     */
    public static void trimCache() {
      
       File cacheDir = ImageCache.cacheDir;
       if (cacheDir == null) {
          String parameterName = "cacheDir";
          Checks.throwUninitialized(parameterName);
          throw null;
       }
       File[] listedFiles = cacheDir.listFiles();
       
       if (listedFiles != null) {
          ByteSeed comparator = new ByteSeed((byte) 14);
          
          if (listedFiles.length != 0) {
             listedFiles = Arrays.copyOf(listedFiles, listedFiles.length);
             if (listedFiles.length > 1) {
                Arrays.sort(listedFiles, comparator);
             }
          }
          
          List fileList = Arrays.asList(listedFiles);
          long totalSize = 0L;
          
          // 计算总大小
          Iterator iterator = fileList.iterator();
          while (iterator.hasNext()) {
             File file = (File) iterator.next();
             totalSize += file.length();
          }
          
          // 删除多余文件
          iterator = fileList.iterator();
          while (iterator.hasNext()) {
             File file = (File) iterator.next();
             long maxSize = 104857600L; // 100MB
             // Deletion stops as soon as the running total drops below the limit. For example, 101
             // MiB with a 2 MiB first file removes only that file, leaving 99 MiB.
             if (totalSize < maxSize) {
                break;
             }
             
             long fileSize = file.length();
             totalSize -= fileSize;
             file.delete();
          }
       }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions pass through without wrapping. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
 
}
