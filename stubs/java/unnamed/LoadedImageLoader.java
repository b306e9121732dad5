// Stand-in for Coil's RealImageLoader: loads a URL, a server picture, a file or a Uri, caches on disk, shows it.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoadedImageLoader extends SharedInstance {
    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final android.util.LruCache<Object, Bitmap> MEMORY = new android.util.LruCache<>(32);

    public LoadedImageLoader(Context context) {
        super(context);
    }

    // Shows model (http(s) URL, ImageRequest, File or Uri) in view; the last request per view wins.
    public static void load(ImageView view, Object model) {
        load(view, model, null);
    }

    // As load(view, model); onSuccess (if any) gets an ImageResult(bitmap, source) on the main thread.
    public static void load(ImageView view, Object model, Object onSuccess) {
        if (model != null && model.equals(view.getTag(R_ID))) return;
        view.setTag(R_ID, model);
        if (model == null) return;
        Bitmap cached = MEMORY.get(model);
        if (cached != null) {
            view.setImageDrawable(new BitmapDrawable(view.getResources(), cached));
            if (onSuccess != null) Fn.call1(onSuccess, new ImageResult(cached, "MEMORY"));
            return;
        }
        SharedInstance loader = CachedInstanceProvider.getInstance(view.getContext());
        EXECUTOR.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = ((LoadedImageLoader) loader).decode(model);
            } catch (Throwable e) {
                android.util.Log.w("ImageLoader", "couldn't load " + model + ": " + e);
                return;
            }
            if (bitmap == null) return;
            MEMORY.put(model, bitmap);
            MAIN.post(() -> {
                if (model.equals(view.getTag(R_ID))) {
                    view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
                    if (onSuccess != null) Fn.call1(onSuccess, new ImageResult(bitmap, "DISK"));
                }
            });
        });
    }

    static final int R_ID = 0x7f0f0d01;

    public Bitmap decode(Object model) throws IOException {
        byte[] bytes;
        if (model instanceof ImageRequest) {
            bytes = readFile(ImageCache.fetchCachedFile((ImageRequest) model));
        } else if (model instanceof File) {
            bytes = readFile((File) model);
        } else if (model instanceof Uri && !"http".equals(((Uri) model).getScheme()) && !"https".equals(((Uri) model).getScheme())) {
            try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
                bytes = readAll(in);
            }
        } else {
            bytes = fetch(String.valueOf(model));
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // Disk cache first (key = SHA-256 hex of the URL, data in file 1), else GET and store.
    public byte[] fetch(String url) throws IOException {
        DiskLruCache cache = ((ImageLoaderSetup) loader.diskCache.getValue()).cache;
        String key = sha256(url);
        Snapshot snapshot = cache.get(key);
        if (snapshot != null) {
            try {
                return readFile(snapshot.file(1).toFile());
            } finally {
                snapshot.close();
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) throw new IOException("HTTP " + code + " for " + url);
            byte[] bytes;
            try (InputStream in = connection.getInputStream()) {
                bytes = readAll(in);
            }
            cache.put(key, url.getBytes(StandardCharsets.UTF_8), bytes);
            return bytes;
        } finally {
            connection.disconnect();
        }
    }

    static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readFile(File file) throws IOException {
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        for (int n; (n = in.read(buffer)) >= 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
