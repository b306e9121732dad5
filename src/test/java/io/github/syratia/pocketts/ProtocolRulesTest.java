package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import unnamed.AddressResolver;
import unnamed.ClientController;
import unnamed.CommandCodec;
import unnamed.CommandException;
import unnamed.HostPort;
import unnamed.Parameter;
import unnamed.ResolvedAddress;
import unnamed.StreamEvent;

/** The rules the connect, chat and file jobs rest on: command escaping, address parsing, error ids. */
@RunWith(AppTestRunner.class)
public class ProtocolRulesTest {
   @Test
   public void commandTextRoundTripsEveryEscapedCharacter() {
      String text = "a b|c=d\\e/f\ng\r\th\u000b\u000c\u0007\bend";
      String escaped = CommandCodec.escape(text);
      assertFalse(escaped, escaped.contains(" ") || escaped.contains("|") || escaped.contains("\n") || escaped.contains("\t"));
      assertEquals(text, CommandCodec.unescape(escaped));
      String line = CommandCodec.build("sendtextmessage", new Parameter("msg", text), new Parameter("skipped", null),
            new Parameter("flag", true), new Parameter("off", false), new Parameter("target", 7));
      assertFalse(line, line.contains("skipped"));
      StreamEvent event = CommandCodec.parse(line + "\n");
      assertEquals("sendtextmessage", event.name);
      Map params = event.params();
      assertEquals(text, params.get("msg"));
      assertEquals("1", params.get("flag"));
      assertEquals("0", params.get("off"));
      assertEquals("7", params.get("target"));
      StreamEvent list = CommandCodec.parse("notifyfilelist cid=1 name=a\\sb size=3|name=x=y size=0|name");
      assertEquals(3, list.entries.size());
      assertEquals("a b", ((Map) list.entries.get(0)).get("name"));
      assertEquals("x=y", ((Map) list.entries.get(1)).get("name"));
      assertEquals("", ((Map) list.entries.get(2)).get("name"));
   }

   @Test
   public void typedAddressesParseToHostAndPort() { // For literal addresses
      assertHostPort("127.0.0.1", null, AddressResolver.parseAddress(" 127.0.0.1 "));
      assertHostPort("10.1.2.3", 9000, AddressResolver.parseAddress("10.1.2.3:9000"));
      assertHostPort("::1", 5000, AddressResolver.parseAddress("[::1]:5000"));
      assertHostPort("::1", null, AddressResolver.parseAddress("[::1]"));
      assertHostPort("fe80::1", null, AddressResolver.parseAddress("fe80::1"));
      assertHostPort("voice.example.org", 4000, AddressResolver.parseAddress("/voice.example.org/?port=4000"));
      assertHostPort("voice.example.org", 4001, AddressResolver.parseAddress("voice.example.org:4001?port=4000"));
      for (String bad : new String[] {"", "host:0", "host:65536", "host:abc", "[::1", "example.org?port=x", ":80"}) {
         assertNull(bad, AddressResolver.parseAddress(bad));
      }
      assertTrue(AddressResolver.isIpAddress("192.168.0.10") && AddressResolver.isIpAddress("::1"));
      assertFalse(AddressResolver.isIpAddress("voice.example.org") || AddressResolver.isIpAddress("1.2.3"));
      ResolvedAddress literal = AddressResolver.resolveAddress(new HostPort("192.168.0.10", null), null, null);
      assertEquals("192.168.0.10:9987 as typed", literal.host + ":" + literal.port + " " + literal.how);
      ResolvedAddress typed = AddressResolver.resolveAddress(new HostPort("voice.example.org", 1234), null, null);
      assertEquals("voice.example.org:1234 as typed", typed.host + ":" + typed.port + " " + typed.how);
   }

   @Test
   public void serverErrorIdsBecomeTheirTexts() { // 781 and 2568 for joins and files, and their kin
      ClientController.appContext = RuntimeEnvironment.getApplication();
      assertEquals("Wrong channel password", ClientController.errorMessage(new CommandException(781, "invalid channel password"), false));
      assertEquals("You may not see the files of this channel", ClientController.errorMessage(new CommandException(2568, "no"), false));
      assertEquals("You may not do that with files here", ClientController.errorMessage(new CommandException(2568, "no"), true));
      assertEquals(RuntimeEnvironment.getApplication().getString(2131362098), ClientController.errorMessage(new CommandException(2054, "bad"), false));
      assertEquals(RuntimeEnvironment.getApplication().getString(2131362091), ClientController.errorMessage(new CommandException(2051, "gone"), true));
      assertEquals("A file or folder with this name already exists", ClientController.errorMessage(new CommandException(2050, "exists"), false));
      assertEquals("something else", ClientController.errorMessage(new CommandException(1538, "something else"), false));
      assertEquals("plain", ClientController.errorMessage(new IllegalStateException("plain"), false));
   }

   private static void assertHostPort(String host, Integer port, HostPort parsed) {
      assertEquals(host + ":" + port, parsed == null ? null : parsed.host + ":" + parsed.port);
   }
}
