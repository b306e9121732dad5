package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import org.junit.Test;
import voiceserver.PeerClient;

/** The channel tree, joining, and channel management, from the connect form on. */
public class ChannelsTest extends AppTest {
   @Test
   public void treeShowsChannelsAndOtherClientsLive() throws Exception {
      startServer(null);
      start();
      connect("alice");
      PeerClient bob = PeerClient.connect(server.port(), "bob");
      bob.join(server.cidOf("Quiet corner"), null);
      Rows.expect(Rows.waitUnder("bob", "Quiet corner", 5000));
      Rows.expect(Rows.under("alice", "Lobby"));
      assertEquals(0, bob.request("channelcreate", "channel_name", "Games", "cpid", 0));
      Rows.expect(Rows.waitUnder("bob", "Games", 5000));
      bob.close();
      Rows.expect(Rows.waitGone("bob", 5000));
   }

   @Test
   public void tappingAChannelJoinsIt() throws Exception {
      startServer(null);
      start();
      connect("alice");
      Ui.tap("Talk");
      Rows.expect(Rows.waitUnder("alice", "Talk", 5000));
      assertEquals("Talk", server.channelOf("alice"));
   }

   @Test
   public void passwordChannelAsksAndRemembersThePassword() throws Exception {
      startServer(null);
      start();
      connect("alice");
      Ui.tap("Locked 🔒");
      Rows.expect(Ui.waitFor("Remember the password", 5000));
      Ui.type("Password", "secret");
      Ui.tap("Remember the password");
      Ui.tap("Join");
      Rows.expect(Rows.waitUnder("alice", "Locked 🔒", 5000));
      assertEquals("Locked", server.channelOf("alice"));
      Ui.tap("Lobby");
      Rows.expect(Rows.waitUnder("alice", "Lobby", 5000));
      Ui.tap("Locked 🔒");
      Rows.expect(Rows.waitUnder("alice", "Locked 🔒", 5000));
      Rows.expect(!Rows.shown("Remember the password"));
   }

   @Test
   public void forgettingSavedPasswordsAsksAgain() throws Exception {
      startServer(null);
      start();
      connect("alice");
      Ui.tap("Locked 🔒");
      Rows.expect(Ui.waitFor("Remember the password", 5000));
      Ui.type("Password", "secret");
      Ui.tap("Remember the password");
      Ui.tap("Join");
      Rows.expect(Rows.waitUnder("alice", "Locked 🔒", 5000));
      Ui.tap("Lobby");
      Rows.expect(Rows.waitUnder("alice", "Lobby", 5000));
      Ui.tap("Settings");
      Ui.tap("Forget saved channel passwords");
      Ui.tap("Back");
      Ui.tap("Locked 🔒");
      Rows.expect(Ui.waitFor("Remember the password", 5000));
      assertEquals("Lobby", server.channelOf("alice"));
   }

   @Test
   public void newChannelIsCreated() throws Exception {
      startServer(null);
      start();
      connect("alice");
      Ui.tap("New channel");
      Ui.type("Channel name", "Games");
      Ui.type("Description", "Board games");
      Ui.tap("Unlimited clients");
      Ui.type("Maximum clients", "5");
      Ui.tap("Save");
      Rows.expect(Rows.waitUnder("alice", "Games", 5000));
      assertEquals("Board games", server.channelField("Games", "channel_description"));
      assertEquals("5", server.channelField("Games", "channel_maxclients"));
      assertEquals("", server.channelField("Games", "parent"));
   }

   @Test
   public void favoriteLandsInItsChannelAndRemembersItsPath() throws Exception {
      startServer(null);
      start();
      Ui.tap("New favorite");
      Ui.type("Favorite name", "Home");
      Ui.type("Server address", "127.0.0.1:" + server.port());
      Ui.type("Nickname", "alice");
      Ui.type("Channel", "talk/QUIET corner");
      Ui.tap("Save");
      Ui.tap("Home");
      Rows.expect(Rows.waitUnder("alice", "Quiet corner", 10000));
      assertEquals("Quiet corner", server.channelOf("alice"));
      Ui.tap("Leave");
      Rows.expect(Ui.waitFor("New favorite", 5000));
      Ui.tap("Edit");
      assertEquals("/Talk/Quiet corner", ((EditText) Ui.find("Channel", true)).getText().toString());
   }

   @Test
   public void channelIsEdited() throws Exception {
      startServer(null);
      start();
      connect("alice");
      Rows.adminTools();
      Rows.tapIn("Talk", "⋯");
      Ui.tap("Edit");
      Ui.type("Channel name", "Talk more");
      Ui.type("Description", "Chatter");
      Ui.tap("Unlimited clients");
      Ui.type("Maximum clients", "3");
      Ui.tap("Save");
      Rows.expect(Ui.waitFor("Talk more", 5000));
      // Only the changed fields: the quality (6) stays unsent, the limit is sent.
      assertTrue(server.received().toString(), server.received().stream().anyMatch(l -> l.startsWith("channeledit cid=2 channel_name=Talk\\smore"
            + " channel_description=Chatter channel_flag_maxclients_unlimited=0 channel_maxclients=3 return_code=")));
   }

   @Test
   public void channelIsMovedUnderAnotherParent() throws Exception {
      startServer(null);
      start();
      connect("alice");
      Rows.adminTools();
      Rows.tapIn("Quiet corner", "⋯");
      Ui.tap("Edit");
      Ui.tap("Change");
      Ui.tap("○ Lobby");
      Ui.tap("OK");
      Ui.tap("Save");
      Rows.expect(Rows.waitInOrder(5000, "Lobby", "Quiet corner", "Talk"));
      assertEquals("Lobby", server.channelField("Quiet corner", "parent"));
   }

   @Test
   public void channelIsDeleted() throws Exception {
      startServer(null);
      start();
      connect("alice");
      Rows.adminTools();
      Rows.tapIn("Talk", "⋯");
      Ui.tap("Delete");
      Ui.tap("Delete");
      Rows.expect(Rows.waitGone("Talk", 5000));
      assertEquals(null, server.cidOf("Talk"));
      Rows.expect(!Rows.shown("Quiet corner"));
   }
}
