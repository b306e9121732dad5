/*
 * Turns user-typed server text into a host and port. parseAddress splits the text into a host, an
 * optional port and an optional port= query value. resolveAddress then takes the first route that
 * yields an answer: a typed port or IP literal, a nickname lookup for single-label names, a
 * service DNS record, a TCP query to servers listed for the name and its parent domains, and
 * finally the name itself on the default port 9987. Each result carries a short text saying which
 * route produced it. Lookup and query failures are logged through the supplied ConnectionLog and
 * count as a miss, so resolution goes on with the next route.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;

public abstract class AddressResolver {
    /**
     * Host-name syntax check: dot-separated labels of letters, digits and hyphens, each 1 to 63
     * characters long and not starting or ending with a hyphen, with an optional trailing dot.
     * resolveAddress uses it to drop nickname answers that are neither IP literals nor valid
     * names.
     */
    public static final ImageTools EMPTY_TEXT = new ImageTools("^[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*\\.?$");
    /**
     * Shared ordering for DNS record lists; selectRecord and the per-domain loop in resolveAddress
     * sort with it and try records in the resulting order.
     */
    public static final ByteFilter PRIORITY_COMPARATOR;

    static {
        ByteSeed seed = new ByteSeed((byte) 13);
        PRIORITY_COMPARATOR = new ByteFilter(seed, (byte) 2);
    }

    public static boolean isIpAddress(String text) {
        if (!StringUtils.containsChar(text, ':')) {
            Pattern ipv4Pattern = Pattern.compile("^\\d{1,3}(\\.\\d{1,3}){3}$");
            if (!ipv4Pattern.matcher(text).matches()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for any text it cannot read as an address. The address part accepts "host",
     * "host:port" and "[host]:port", and any port must lie in 1 to 65535. A port= query value
     * supplies a port only when the address part has none.
     */
    public static HostPort parseAddress(String text) {
        String stripped = StringUtils.removePrefix(StringUtils.removePrefix(StringUtils.trim(text).toString(), ""), "");

        // Cuts off everything after the first '?'
        String s = StringUtils.substringBefore(stripped, '?');

        // Trims surrounding '/' characters
        s = StringUtils.trimChars(s, '/');

        // Text that was only slashes, whitespace or a query leaves nothing to parse.
        if (s.length() == 0) {
            return null;
        }

        String host;
        Integer port;
        List questionParts;

        // Rejects the whole input if any character of the address part is classified invalid; the
        // query part is not run through this loop.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (CharClassifier.isInvalid(c)) {
                return null;
            }
        }

        questionParts = StringUtils.split(StringUtils.substringAfter(stripped, '?', ""), new char[] {'&'}, 0, 6);
        Object portParam = null;
        Iterator iterator = questionParts.iterator();

        // Only the first query part beginning with "port=" is used; later port= parts are ignored.
        while (iterator.hasNext()) {
            Object part = iterator.next();
            String partText = (String) part;
            if (IntParser.startsWith(partText, "port=", false)) {
                portParam = part;
                break;
            }
        }

        String portParamText = (String) portParam;
        String portText = portParamText != null ? StringUtils.removePrefix(portParamText, "port=") : null;
        String portPart;
        Integer parsedPort;
        // With a port= query, the address part is parsed on its own first, so a port written in it
        // wins: "srv:2000?port=3000" gives port 2000, and the query port is used only when none
        // was written.
        if (portText != null && !s.equals(stripped)) {
            HostPort captureAddr = parseAddress(s);
            if (captureAddr == null) {
                return null;
            } else {
                if (captureAddr.port != null) {
                    return captureAddr;
                } else {
                    // An unparseable or out-of-range query port rejects the whole address instead
                    // of falling back to the portless result.
                    parsedPort = IntParser.toIntOrNull(portText);
                    if (parsedPort == null) {
                        return null;
                    } else {
                        int port2 = parsedPort.intValue();
                        boolean valid = 1 <= port2 && port2 < 65536;
                        return valid
                                ? new HostPort(captureAddr.host, parsedPort)
                                : null;
                    }
                }
            }
        } else {
            // Bracketed form: for "[fe80::1]:9000" the host is the text between the brackets,
            // "fe80::1", and the port text is "9000". With nothing after ']', the port stays null.
            if (IntParser.startsWith(s, "[", false)) {
                if (!StringUtils.containsChar(s, ']')) {
                    return null;
                }

                portPart = StringUtils.removePrefix(StringUtils.substringAfter(s, ']', s), ":");
                if (portPart.length() <= 0) {
                    portPart = null;
                }

                host = StringUtils.substringBefore(StringUtils.substringAfter(s, '[', s), ']');
                if (portPart != null) {
                    parsedPort = IntParser.toIntOrNull(portPart);
                    if (parsedPort == null) {
                        return null;
                    }
                } else {
                    parsedPort = null;
                }

                port = parsedPort;
            } else {
                // Counts colons, stopping at the second. Exactly one means host:port, while none,
                // or two or more, means the whole text is the host, which lets a bare IPv6 literal
                // such as "fe80::1" through with no port.
                byte colonCount = 0;

                int index;
                countColons:
                for (index = 0; index < s.length(); ++index) {
                    switch (s.charAt(index)) {
                        case ':':
                            ++colonCount;
                            if (colonCount > 1) {
                                break countColons;
                            }
                            break;
                        default:
                            break;
                    }
                }

                if (colonCount == 1) {
                    host = StringUtils.substringBefore(s, ':');
                    parsedPort = IntParser.toIntOrNull(StringUtils.substringAfter(s, ':', s));
                    if (parsedPort == null) {
                        return null;
                    }

                    port = parsedPort;
                } else {
                    host = s;
                    port = null;
                }
            }

            // Both branches end here: an empty host, as from "[]" or ":80", is rejected, and a
            // port outside 1 to 65535, such as 0 or 70000, rejects the address.
            if (host.length() == 0) {
                return null;
            } else {
                if (port != null) {
                    int port2 = port.intValue();
                    boolean valid = 1 <= port2 && port2 < 65536;
                    if (!valid) {
                        return null;
                    }
                }

                return new HostPort(host, port);
            }
        }
    }

    /**
     * Keeps records with a non-empty name other than "." and a priority above zero, sorts them
     * with PRIORITY_COMPARATOR and returns the first; resolveAddress treats null as no usable
     * record.
     */
    public static DnsRecord selectRecord(List records) {
        ArrayList validRecords = new ArrayList<>();
        Iterator iterator = records.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            DnsRecord record = (DnsRecord) item;
            if (record.name.length() > 0 && !record.name.equals(".") && record.priority > 0) {
                validRecords.add(item);
            }
        }

        return (DnsRecord) CollectionUtils.first(CollectionUtils.sortedWith(validRecords, PRIORITY_COMPARATOR));
    }

    /**
     * A typed port is taken as given even for a host name, so no lookup happens then. Passing a
     * null nicknameLookup skips the nickname route; the recursive call below does this, so its
     * result comes only from the DNS, server-query or bare-name routes.
     */
    public static ResolvedAddress resolveAddress(HostPort nickEntry, NicknameLookup nicknameLookup, ConnectionLog connectionLog) {
        ExecutorService executor = DnsClient.EXECUTOR;
        Number portHint = nickEntry.port;
        String address = nickEntry.host;

        if (portHint != null) {
            int port3 = portHint.intValue();
            return new ResolvedAddress(address, port3, "as typed");
        }
        // An IP literal without a port gets the default port 9987 and no lookup.
        if (isIpAddress(address)) {
            return new ResolvedAddress(address, 9987, "as typed");
        }

        // Dots at either end are dropped and the name is lowercased with Locale.ROOT, so
        // "Srv.Lan." becomes "srv.lan" for every lookup below.
        String hostname = StringUtils.trimChars(address, '.').toLowerCase(Locale.ROOT);

        MessagePart textPart = MessagePart.TEXT;
        MessagePart serverPart = MessagePart.SERVER;
        Iterable servers = DefaultServers.servers;

        // Single-label names are first looked up as nicknames
        if (nicknameLookup != null && !StringUtils.containsChar(hostname, '.') && !isIpAddress(hostname)
                && !hostname.equalsIgnoreCase("localhost")) {
            try {
                String answer = NicknameLookup.lookup(StringUtils.trimChars(address, '.'));
                Iterable answerLines;
                if (answer != null) {
                    answerLines = StringUtils.lines(answer);
                } else {
                    answerLines = null;
                }
                // A null lookup answer falls back to the default server list, whose entries are
                // then parsed like answer lines.
                Iterable lines = answerLines == null ? servers : answerLines;
                ArrayList nickEntries = new ArrayList<>();

                for (String line : (Iterable<String>) lines) {
                    HostPort tentative = parseAddress(StringUtils.trim(line).toString());
                    if (tentative != null) {
                        String tentativeHost = tentative.host;
                        // An entry survives only if its host is an IP literal or matches
                        // EMPTY_TEXT; lines that don't parse are dropped too.
                        if (!isIpAddress(tentativeHost) && !EMPTY_TEXT.isValid(tentativeHost)) {
                            tentative = null;
                        }
                    } else {
                        tentative = null;
                    }

                    if (tentative != null) {
                        nickEntries.add(tentative);
                    }
                }

                // Surviving entries are sorted and the first is taken. With none left, best is
                // null and the nickname route counts as a miss.
                HostPort best = (HostPort) CollectionUtils.first(CollectionUtils.sortedWith(nickEntries, new ByteSeed((byte) 12)));
                if (best != null) {
                    String bestHost = best.host;
                    Integer bestPort = best.port;
                    // A nickname that names a host without a port is resolved once more
                    if (bestPort == null && !isIpAddress(bestHost)) {
                        ResolvedAddress inner = resolveAddress(best, null, connectionLog);
                        // The inner route text is appended, giving for example "nickname, then DNS
                        // entry".
                        String how = "nickname, then " + inner.how;
                        String innerHost = inner.host;
                        int innerPort = inner.port;
                        return new ResolvedAddress(innerHost, innerPort, how);
                    }
                    // A nickname that gives an IP literal or an explicit port is final; a missing
                    // port becomes 9987.
                    return new ResolvedAddress(bestHost, bestPort != null ? bestPort.intValue() : 9987, "nickname");
                }

                // An answer that produced no usable entry is logged, and resolution goes on to
                // DNS.
                if (answer != null) {
                    ImageTools pattern = LogRedactorKt.PATTERN;
                    connectionLog.warn("Nickname " + LogRedactorKt.formatEntry(serverPart, hostname) + ": an answer that isn't an address");
                }
            } catch (Exception e) {
                // Any failure in the nickname route is logged, with the host and message passed
                // through formatEntry, and resolution continues.
                ImageTools pattern = LogRedactorKt.PATTERN;
                connectionLog.warn(
                        "Nickname lookup for " + LogRedactorKt.formatEntry(serverPart, hostname) + " failed: "
                                + LogRedactorKt.formatEntry(textPart, e.getMessage())
                );
            }
        }

        try {
            // Queries the underscore-prefixed service name of the host. A selected record supplies
            // the host from its name, with dots trimmed, and the port from its priority field.
            DnsRecord record = selectRecord(DnsClient.query("_ts3._udp." + hostname));
            if (record != null) {
                return new ResolvedAddress(StringUtils.trimChars(record.name, '.'), record.priority, "DNS entry");
            }
        } catch (Exception e) {
            // A failed record query is only logged; the per-domain route still runs.
            ImageTools pattern = LogRedactorKt.PATTERN;
            connectionLog.warn(
                    "DNS lookup for " + LogRedactorKt.formatEntry(serverPart, hostname) + " failed: "
                            + LogRedactorKt.formatEntry(textPart, e.getMessage())
            );
        }

        // Builds the host name and each of its parent domains
        List parts = StringUtils.split(hostname, new char[] {'.'}, 0, 6);
        List domains;
        // For n labels the range 0..n-2 yields n-1 entries, each joining with '.' the labels
        // CollectionUtils.get returns for that index, so "a.b.c" gives two. A single-label name is
        // tried as itself.
        if (parts.size() >= 2) {
            NumberRange range = new IntStepProgression(0, parts.size() - 2, 1);
            ArrayList suffixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();

            while (true) {
                IntStepIterator step = (IntStepIterator) iterator;
                if (!step.hasMore) {
                    break;
                }
                suffixes.add(CollectionUtils.joinToString(CollectionUtils.get(parts, step.nextInt()), ".", null, null, null, 62));
            }

            domains = suffixes;
        } else {
            domains = ListHelpers.singletonList(hostname);
        }

        // Domains are tried in list order, and within each domain the records in
        // PRIORITY_COMPARATOR order. The first server that gives a non-null answer ends
        // resolution.
        for (String domain : (List<String>) domains) {
            Iterable records;
            try {
                records = DnsClient.query("" + domain);
            } catch (Exception e) {
                // A failed query falls back to the default server list for this domain instead of
                // skipping it.
                records = servers;
            }

            for (DnsRecord record : (List<DnsRecord>) CollectionUtils.sortedWith(records, PRIORITY_COMPARATOR)) {
                try {
                    String recordName = record.name;
                    // Each record's priority field is used as the TCP port and its name as the
                    // server host, and the lowercased hostname is the text sent.
                    ResolvedAddress result = queryServer(record.priority, recordName, hostname);
                    if (result != null) {
                        return result;
                    }
                } catch (Exception e) {
                    // A server that fails or times out is logged, and the next record is tried.
                    ImageTools pattern = LogRedactorKt.PATTERN;
                    connectionLog.warn(
                            "" + LogRedactorKt.formatEntry(serverPart, record.name) + ":" + record.priority + " failed: "
                                    + LogRedactorKt.formatEntry(textPart, e.getMessage())
                    );
                }
            }
        }

        return new ResolvedAddress(hostname, 9987, "name");
    }

    /**
     * Sends content to ipAddress:port over TCP and parses the reply as an address. Returns null
     * when the reply starts with "404", ends with "No Match" or does not parse. Connect and write
     * errors are rethrown.
     */
    public static ResolvedAddress queryServer(int port, String ipAddress, String content) throws IOException {
        Socket socket = new Socket();
        ResolvedAddress result;

        try {
            // Connecting and each read both wait at most 3000 ms.
            socket.connect(new InetSocketAddress(StringUtils.trimChars(ipAddress, '.'), port), 3000);
            socket.setSoTimeout(3000);
            OutputStream outputStream = socket.getOutputStream();
            byte[] request = content.getBytes(TextEncodings.QUERY);
            outputStream.write(request);
            outputStream.flush();
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            byte[] response = new byte[256];

            // Reads in chunks of up to 256 bytes until the peer closes, a read fails or times out,
            // or at least 1024 bytes are held. The last chunk can take the total up to 1279 bytes.
            while (received.size() < 1024) {
                int bytesRead;
                try {
                    bytesRead = socket.getInputStream().read(response);
                } catch (Exception e) {
                    // A read timeout or error ends the loop like end of stream, so a partial reply
                    // is still parsed.
                    bytesRead = -1;
                }

                if (bytesRead <= 0) {
                    break;
                }

                received.write(response, 0, bytesRead);
            }

            // The reply is decoded as US-ASCII and trimmed before the checks.
            String responseContent = StringUtils.trim(received.toString("US-ASCII")).toString();
            HostPort hostPort;
            if (IntParser.startsWith(responseContent, "404", false)
                    || StringUtils.endsWithIgnoreCase(responseContent, "No Match", true)
                    || (hostPort = parseAddress(responseContent)) == null) {
                result = null;
            } else {
                Integer hostPortPort = hostPort.port;
                // A reply without a port gets 9987. The route text is left empty, and
                // resolveAddress returns this result as it is.
                result = new ResolvedAddress(hostPort.host, hostPortPort != null ? hostPortPort.intValue() : 9987, "");
            }
        } catch (Throwable e) {
            try {
                // Rethrows the original failure; the finally block passes the socket and that
                // failure to ByteListDecoder.closeSuppressed before it propagates.
                throw e;
            } finally {
                ByteListDecoder.closeSuppressed(socket, e);
            }
        }

        // Reached only on success, since the catch block always rethrows.
        socket.close();
        return result;
    }
}
