package io.github.syratia.pocketts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowActivity;

/** A documents provider for tests (content://test.docs/NAME, files in a temp folder) and the system picker's answer. */
public class TestDocs extends ContentProvider {
   static File dir;

   /** Registers the provider for this test with an empty folder. */
   static void setUp() throws IOException {
      dir = Files.createTempDirectory("test-docs").toFile();
      Robolectric.setupContentProvider(TestDocs.class, "test.docs");
   }

   static Uri put(String name, byte[] data) throws IOException {
      Files.write(new File(dir, name).toPath(), data);
      return uri(name);
   }

   /** The document's address; its bytes are read and written through the resolver's shadow (a provider's file descriptors need java.io opened to reflection). */
   static Uri uri(String name) {
      return streams(Uri.parse("content://test.docs/" + Uri.encode(name)), new File(dir, name));
   }

   /** A folder picked as a document tree: its children are listed by query and read by their tree document address. */
   static Uri tree(String name) {
      return DocumentsContract.buildTreeDocumentUri("test.docs", name);
   }

   private static Uri streams(Uri uri, File f) {
      ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
      resolver.registerInputStreamSupplier(uri, () -> {
         try {
            return new FileInputStream(f);
         } catch (IOException e) {
            throw new UncheckedIOException(e);
         }
      });
      resolver.registerOutputStreamSupplier(uri, () -> {
         try {
            return new FileOutputStream(f);
         } catch (IOException e) {
            throw new UncheckedIOException(e);
         }
      });
      return uri;
   }

   static byte[] get(String name) throws IOException {
      File f = new File(dir, name);
      return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
   }

   /** Answers the document picker (open or create) the app started last with this document (several: in the answer's ClipData). */
   static void pick(Activity activity, Uri... uris) {
      Intent data = new Intent().setData(uris[0]);
      if (uris.length > 1) {
         ClipData clip = ClipData.newRawUri(null, uris[0]);
         for (int i = 1; i < uris.length; i++) clip.addItem(new ClipData.Item(uris[i]));
         data = new Intent();
         data.setClipData(clip);
      }
      answer(activity, Activity.RESULT_OK, data);
   }

   /** Answers the activity the app started last for a result (a picker, a consent) as that activity would. */
   static void answer(Activity activity, int resultCode, Intent data) {
      ShadowActivity shadow = shadowOf(activity);
      ShadowActivity.IntentForResult started;
      do started = shadow.getNextStartedActivityForResult();
      while (started != null && (started.requestCode < 0 || PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())));
      if (started == null) throw new IllegalStateException("no picker was started\n" + Ui.describe());
      shadow.receiveResult(started.intent, resultCode, data);
      Ui.idle();
   }

   @Override
   public boolean onCreate() {
      return true;
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      if (uri.getPath().endsWith("/children")) {
         MatrixCursor children = new MatrixCursor(projection);
         String parent = DocumentsContract.getDocumentId(uri);
         for (File f : new File(dir, parent).listFiles()) {
            String id = parent + "/" + f.getName();
            if (f.isFile()) streams(DocumentsContract.buildDocumentUriUsingTree(uri, id), f);
            Map<String, Object> row = Map.of(Document.COLUMN_DOCUMENT_ID, id, Document.COLUMN_DISPLAY_NAME, f.getName(),
                  Document.COLUMN_MIME_TYPE, f.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
            children.addRow(Arrays.stream(projection).map(row::get).toArray());
         }
         return children;
      }
      File f = new File(dir, uri.getLastPathSegment());
      String[] columns = projection != null ? projection : new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
      MatrixCursor cursor = new MatrixCursor(columns);
      Object[] row = new Object[columns.length];
      for (int i = 0; i < columns.length; i++) {
         row[i] = columns[i].equals(OpenableColumns.SIZE) ? (Object) f.length() : columns[i].equals(OpenableColumns.DISPLAY_NAME) ? f.getName() : null;
      }
      cursor.addRow(row);
      return cursor;
   }

   @Override
   public String getType(Uri uri) {
      String name = uri.getLastPathSegment();
      return name.endsWith(".png") ? "image/png" : name.endsWith(".txt") ? "text/plain" : "application/octet-stream";
   }

   @Override
   public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
   }

   @Override
   public Uri insert(Uri uri, ContentValues values) {
      return null;
   }

   @Override
   public int delete(Uri uri, String selection, String[] args) {
      return new File(dir, uri.getLastPathSegment()).delete() ? 1 : 0;
   }

   @Override
   public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
   }
}
