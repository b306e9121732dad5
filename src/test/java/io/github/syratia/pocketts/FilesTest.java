package io.github.syratia.pocketts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import voiceserver.PeerClient;

/** Channel files, avatars and pictures to the channel chat, with the stand-in's file store. */
public class FilesTest extends AppTest {
   private static final byte[] NOTES = "hello notes".getBytes(StandardCharsets.UTF_8);

   private void openFiles() throws Exception {
      TestDocs.setUp();
      startServer(null);
      start();
      connect("alice");
      Ui.tap("Files");
   }

   private void waitServer(java.util.concurrent.Callable<Boolean> done) throws Exception {
      for (int i = 0; i < 200 && !done.call(); i++) Ui.waitMs(50);
   }

   static byte[] png() {
      Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(0xFF3366CC);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      return out.toByteArray();
   }

   /** Whether an image view whose description holds this text shows a decoded picture. */
   static boolean showsPicture(String description) {
      for (View root : Ui.roots()) if (picture(root, description)) return true;
      return false;
   }

   private static boolean picture(View view, String description) {
      if (!view.isShown()) return false;
      if (view instanceof ImageView && view.getContentDescription() != null && view.getContentDescription().toString().contains(description)) {
         return ((ImageView) view).getDrawable() instanceof BitmapDrawable;
      }
      if (view instanceof android.view.ViewGroup) {
         for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (picture(((android.view.ViewGroup) view).getChildAt(i), description)) return true;
      }
      return false;
   }

   static boolean waitPicture(String description, long ms) throws InterruptedException {
      for (long waited = 0; waited < ms && !showsPicture(description); waited += 50) Ui.waitMs(50);
      return showsPicture(description);
   }

   @Test
   public void channelFilesAreListed() throws Exception {
      startServer(null);
      PeerClient bob = PeerClient.connect(server.port(), "bob");
      bob.upload(1, "/readme.txt", NOTES);
      bob.upload(1, "/docs/inner.txt", NOTES);
      TestDocs.setUp();
      start();
      connect("alice");
      Ui.tap("Files");
      Rows.expect(Ui.waitFor("readme.txt", 5000));
      Rows.expect(Rows.shown("docs"));
      Ui.tap("docs");
      Rows.expect(Ui.waitFor("inner.txt", 5000));
      Rows.expect(!Rows.shown("readme.txt"));
   }

   @Test
   public void refusedFolderShowsNoRowsOfTheFolderBefore() throws Exception { // Refused listing, refused folder
      startServer(null);
      PeerClient.connect(server.port(), "bob").upload(1, "/docs/inner.txt", NOTES);
      start();
      connect("alice");
      Ui.tap("Files");
      Rows.expect(Ui.waitFor("docs", 5000));
      server.command("deny-files on");
      Ui.tap("docs");
      Rows.expect(Ui.waitFor("You may not see the files of this channel", 5000));
      Rows.expect(Rows.shown("/docs") && !Rows.shown("docs"));
      Ui.tap("New folder");
      Ui.type("Name", "more");
      Ui.tap("Create");
      Rows.expect(Ui.waitFor("You may not do that with files here", 5000));
   }

   @Test
   public void fileDownloadsIntoAPickedDocument() throws Exception {
      startServer(null);
      PeerClient bob = PeerClient.connect(server.port(), "bob");
      bob.upload(1, "/readme.txt", NOTES);
      bob.upload(1, "/docs/inner.txt", NOTES);
      TestDocs.setUp();
      start();
      connect("alice");
      Ui.tap("Files");
      Rows.expect(Ui.waitFor("readme.txt", 5000));
      Ui.tap("readme.txt");
      Ui.tap("Download");
      TestDocs.pick(activity.get(), TestDocs.uri("saved.txt"));
      waitServer(() -> TestDocs.get("saved.txt") != null && TestDocs.get("saved.txt").length == NOTES.length);
      assertArrayEquals(NOTES, TestDocs.get("saved.txt"));
      Rows.expect(Ui.waitFor("Saved readme.txt", 5000));
      Ui.tap("docs"); // a folder change clears the result
      Rows.expect(Rows.waitGone("Saved readme.txt", 3000));
   }

   @Test
   public void fileUploads() throws Exception {
      openFiles();
      TestDocs.put("notes.txt", NOTES);
      Ui.tap("Upload");
      TestDocs.pick(activity.get(), TestDocs.uri("notes.txt"));
      Rows.expect(Ui.waitFor("11 B", 5000)); // the row (the progress line shows the name too)
      assertArrayEquals(NOTES, server.file(1, "/notes.txt"));
   }

   @Test
   public void uploadShowsItsProgressAndCancelStopsIt() throws Exception { // Cancelled
      openFiles();
      CountDownLatch cancelled = new CountDownLatch(1);
      Uri big = TestDocs.put("big.bin", new byte[1 << 20]);
      // the picked document gives a quarter of its bytes, then waits until Cancel is tapped
      shadowOf(activity.get().getContentResolver()).registerInputStreamSupplier(big, () -> new ByteArrayInputStream(new byte[1 << 20]) {
         @Override
         public synchronized int read(byte[] b, int off, int len) {
            try {
               if (pos >= 1 << 18) cancelled.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
               return -1;
            }
            return super.read(b, off, len);
         }
      });
      Ui.tap("Upload");
      TestDocs.pick(activity.get(), big);
      Rows.expect(Ui.waitFor("big.bin: 25%", 5000));
      Ui.tap("Cancel");
      cancelled.countDown();
      Rows.expect(Ui.waitFor("big.bin failed: cancelled", 5000));
      assertNull(server.file(1, "/big.bin"));
      Ui.tap("Dismiss");
      Rows.expect(!Rows.shown("big.bin failed"));
   }

   @Test
   public void uploadReplacesAFileOfTheSameNameAfterConfirming() throws Exception {
      openFiles();
      TestDocs.put("notes.txt", NOTES);
      Ui.tap("Upload");
      TestDocs.pick(activity.get(), TestDocs.uri("notes.txt"));
      Rows.expect(Ui.waitFor("11 B", 5000));
      byte[] second = "second version".getBytes(StandardCharsets.UTF_8);
      TestDocs.put("notes.txt", second);
      Ui.tap("Upload");
      TestDocs.pick(activity.get(), TestDocs.uri("notes.txt"));
      Rows.expect(Ui.waitFor("Replace notes.txt?", 5000));
      assertArrayEquals(NOTES, server.file(1, "/notes.txt"));
      Rows.tapButton("Replace");
      waitServer(() -> server.file(1, "/notes.txt").length == second.length);
      assertArrayEquals(second, server.file(1, "/notes.txt"));
      Rows.expect(Ui.waitFor("14 B", 5000));
   }

   @Test
   public void folderIsCreated() throws Exception {
      openFiles();
      Ui.tap("New folder");
      Ui.type("Name", "docs");
      Ui.tap("Create");
      Rows.expect(Ui.waitFor("docs", 5000));
      assertTrue(server.folder(1, "/docs"));
   }

   @Test
   public void newFolderDialogClosesWithCancel() throws Exception { // The name dialogs' Cancel
      openFiles();
      Ui.tap("New folder");
      Ui.tap("Cancel");
      Rows.expect(!Rows.shown("Create"));
   }

   @Test
   public void fileIsRenamed() throws Exception {
      startServer(null);
      PeerClient.connect(server.port(), "bob").upload(1, "/readme.txt", NOTES);
      TestDocs.setUp();
      start();
      connect("alice");
      Ui.tap("Files");
      Rows.expect(Ui.waitFor("readme.txt", 5000));
      Ui.tap("readme.txt");
      Ui.tap("Rename");
      Ui.type("Name", "about.txt");
      Rows.tapButton("Rename");
      Rows.expect(Ui.waitFor("about.txt", 5000));
      assertArrayEquals(NOTES, server.file(1, "/about.txt"));
      assertNull(server.file(1, "/readme.txt"));
   }

   @Test
   public void fileIsDeleted() throws Exception {
      startServer(null);
      PeerClient.connect(server.port(), "bob").upload(1, "/readme.txt", NOTES);
      TestDocs.setUp();
      start();
      connect("alice");
      Ui.tap("Files");
      Rows.expect(Ui.waitFor("readme.txt", 5000));
      Ui.tap("readme.txt");
      Ui.tap("Delete");
      Rows.expect(Ui.waitFor("Delete readme.txt?", 3000));
      Rows.tapButton("Delete");
      Rows.expect(Rows.waitGone("readme.txt", 5000));
      assertNull(server.file(1, "/readme.txt"));
   }

   @Test
   public void deletingAFileThatIsGoneSaysItWasNotFound() throws Exception {
      startServer(null);
      PeerClient bob = PeerClient.connect(server.port(), "bob");
      bob.upload(1, "/readme.txt", NOTES);
      start();
      connect("alice");
      Ui.tap("Files");
      Rows.expect(Ui.waitFor("readme.txt", 5000));
      bob.request("ftdeletefile", "cid", 1, "cpw", "", "name", "/readme.txt");
      Ui.tap("readme.txt");
      Ui.tap("Delete");
      Rows.tapButton("Delete");
      Rows.expect(Ui.waitFor("The file was not found, it may have been moved or deleted", 5000));
   }

   @Test
   public void avatarUploadsAndTheOtherClientGetsIt() throws Exception {
      TestDocs.setUp();
      startServer(null);
      start();
      connect("alice");
      PeerClient bob = PeerClient.connect(server.port(), "bob");
      TestDocs.put("face.png", png());
      Ui.tap("Stand-in server");
      Ui.tap("Set a profile picture");
      TestDocs.pick(activity.get(), TestDocs.uri("face.png"));
      Map<String, String> update = Rows.await(bob, "notifyclientupdated", "clid", String.valueOf(server.clidOf("alice")), 10000);
      assertFalse(update.get("client_flag_avatar").isEmpty());
      byte[] avatar = bob.download(0, "/avatar_" + server.clientField("alice", "client_base64HashClientUID"));
      assertNotNull(avatar);
      assertTrue(avatar.length > 0);
      Rows.expect(Ui.waitFor("Profile picture set", 3000));
   }

   @Test
   public void otherClientsAvatarShowsInItsDetails() throws Exception {
      startServer(null);
      start();
      connect("alice");
      PeerClient bob = PeerClient.connect(server.port(), "bob");
      bob.setAvatar(png());
      Ui.waitMs(300);
      Ui.tap("bob");
      Ui.tap("Details");
      Rows.expect(waitPicture("Profile picture", 5000));
   }

   @Test
   public void picturesSentToTheChannelChatReachTheOtherClient() throws Exception {
      TestDocs.setUp();
      startServer(null);
      start();
      connect("alice");
      PeerClient bob = PeerClient.connect(server.port(), "bob");
      Ui.tap("Picture");
      TestDocs.pick(activity.get(), TestDocs.put("face.png", png()), TestDocs.put("dog.png", png()));
      Ui.tap("\u2715", 2);
      Rows.expect(Ui.describe().contains("(icon face.png)") && !Ui.describe().contains("(icon dog.png)"));
      Ui.type("Message the channel", "my cat");
      Ui.tap("Send");
      String msg = Rows.await(bob, "notifytextmessage", "targetmode", "2", 10000).get("msg");
      java.util.regex.Matcher link = java.util.regex.Pattern.compile("\\[URL=channelfile://1(/[^\\]]+)\\]([^\\[]+)\\[/URL\\]").matcher(msg);
      assertTrue(msg, link.find());
      assertTrue(msg, msg.contains("my cat"));
      byte[] picture = bob.download(1, link.group(1));
      assertNotNull(msg, picture);
      assertArrayEquals(picture, server.file(1, link.group(1)));
      Ui.tap("Chat");
      Rows.expect(waitPicture(link.group(2), 5000));
      assertEquals(1, bob.lines().stream().filter(l -> l.startsWith("notifytextmessage")).count());
   }

   @Test
   public void refusedPictureSaysSo() throws Exception { // Refused
      TestDocs.setUp();
      startServer(null);
      start();
      connect("alice");
      server.command("deny-files on");
      TestDocs.put("face.png", png());
      Ui.tap("Chat");
      Ui.tap("Picture");
      TestDocs.pick(activity.get(), TestDocs.uri("face.png"));
      Rows.expect(Ui.waitFor("Picture not sent: The picture was refused: insufficient client permissions", 5000));
      // the banner's close clears it, and leaves reconnecting on
      Ui.tap("Close");
      Rows.expect(Rows.waitGone("Picture not sent", 3000));
      server.command("drop " + server.clidOf("alice"));
      for (int i = 0; i < 600 && server.channelOf("alice") == null; i++) Ui.waitMs(50);
      Rows.expect(server.channelOf("alice") != null);
   }

   @Test
   public void picturesSentFromTheChatPageShowTheirProgress() throws Exception { // From the chat panel
      TestDocs.setUp();
      startServer(null);
      start();
      connect("alice");
      // the second picture is read only once the test lets it, so "2 of 3" stays until then
      java.util.concurrent.CountDownLatch second = new java.util.concurrent.CountDownLatch(1);
      android.net.Uri slow = TestDocs.put("b.png", png());
      org.robolectric.Shadows.shadowOf(activity.get().getContentResolver()).registerInputStreamSupplier(slow, () -> {
         try {
            second.await(10, java.util.concurrent.TimeUnit.SECONDS);
         } catch (InterruptedException e) {
            throw new IllegalStateException(e);
         }
         return new java.io.ByteArrayInputStream(png());
      });
      Ui.tap("Chat");
      Ui.tap("Picture");
      TestDocs.pick(activity.get(), TestDocs.put("a.png", png()), slow, TestDocs.put("c.png", png()));
      Rows.expect(Ui.waitFor("Sending picture 2 of 3", 5000));
      second.countDown();
      Rows.expect(Rows.waitGone("Sending picture", 5000));
   }

   @Test
   public void wrongChannelPasswordErrorShowsForItsFiles() throws Exception { // Error 781
      startServer(null);
      start();
      connect("alice");
      Rows.tapIn("Locked 🔒", "⋯");
      Ui.tap("Files");
      Rows.expect(Ui.waitFor("Wrong channel password", 5000));
   }
}
