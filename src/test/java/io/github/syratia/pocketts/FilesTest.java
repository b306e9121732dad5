package io.github.syratia.pocketts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.Test;
import voiceserver.PeerClient;

/** Jobs J92-J100 (channel files, avatars) and J42 (pictures to the channel chat), with the stand-in's file store. */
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
   public void channelFilesAreListed() throws Exception { // J92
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
   public void refusedFolderShowsNoRowsOfTheFolderBefore() throws Exception { // J92 refused listing
      startServer(null);
      PeerClient.connect(server.port(), "bob").upload(1, "/docs/inner.txt", NOTES);
      start();
      connect("alice");
      Ui.tap("Files");
      Rows.expect(Ui.waitFor("docs", 5000));
      server.command("deny-files on");
      Ui.tap("docs");
      Rows.expect(Ui.waitFor("You may not do that with files here", 5000));
      Rows.expect(Rows.shown("/docs") && !Rows.shown("docs"));
   }

   @Test
   public void fileDownloadsIntoAPickedDocument() throws Exception { // J93
      startServer(null);
      PeerClient bob = PeerClient.connect(server.port(), "bob");
      bob.upload(1, "/readme.txt", NOTES);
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
   }

   @Test
   public void fileUploads() throws Exception { // J94
      openFiles();
      TestDocs.put("notes.txt", NOTES);
      Ui.tap("Upload");
      TestDocs.pick(activity.get(), TestDocs.uri("notes.txt"));
      Rows.expect(Ui.waitFor("notes.txt", 5000));
      assertArrayEquals(NOTES, server.file(1, "/notes.txt"));
   }

   @Test
   public void uploadReplacesAFileOfTheSameNameAfterConfirming() throws Exception { // J95
      openFiles();
      TestDocs.put("notes.txt", NOTES);
      Ui.tap("Upload");
      TestDocs.pick(activity.get(), TestDocs.uri("notes.txt"));
      Rows.expect(Ui.waitFor("notes.txt", 5000));
      byte[] second = "second version".getBytes(StandardCharsets.UTF_8);
      TestDocs.put("notes.txt", second);
      Ui.tap("Upload");
      TestDocs.pick(activity.get(), TestDocs.uri("notes.txt"));
      Rows.expect(Ui.waitFor("Replace notes.txt?", 5000));
      assertArrayEquals(NOTES, server.file(1, "/notes.txt"));
      Rows.tapButton("Replace");
      waitServer(() -> server.file(1, "/notes.txt").length == second.length);
      assertArrayEquals(second, server.file(1, "/notes.txt"));
   }

   @Test
   public void folderIsCreated() throws Exception { // J96
      openFiles();
      Ui.tap("New folder");
      Ui.type("Name", "docs");
      Ui.tap("Create");
      Rows.expect(Ui.waitFor("docs", 5000));
      assertTrue(server.folder(1, "/docs"));
   }

   @Test
   public void fileIsRenamed() throws Exception { // J97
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
   public void fileIsDeleted() throws Exception { // J98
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
   public void avatarUploadsAndTheOtherClientGetsIt() throws Exception { // J99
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
   public void otherClientsAvatarShowsInItsDetails() throws Exception { // J100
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
   public void picturesSentToTheChannelChatReachTheOtherClient() throws Exception { // J42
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
   public void refusedPictureSaysSo() throws Exception { // J42 refused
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
   }

   @Test
   public void wrongChannelPasswordErrorShowsForItsFiles() throws Exception { // J92 error 781
      startServer(null);
      start();
      connect("alice");
      Rows.tapIn("Locked 🔒", "⋯");
      Ui.tap("Files");
      Rows.expect(Ui.waitFor("Wrong channel password", 5000));
   }
}
