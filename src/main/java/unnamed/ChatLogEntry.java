/*
 * Chat log record with final fields: an id, a timestamp, the sender's id, name and uid, the
 * message text, an optional event list and an outgoing flag. Equality and hashing cover all eight
 * fields. The eight-argument constructor rejects a null senderName, senderUid or text. The
 * nine-argument constructor swaps chosen arguments for defaults before delegating to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChatLogEntry {
    public final long id;
    public final long time;
    public final int senderId;
    public final String senderName;
    public final String senderUid;
    public final String text;
    /**
     * May be null, unlike the three strings; equals compares it null-safely and hashCode maps null
     * to 0.
     */
    public final List event;
    public final boolean outgoing;

    // Each set bit in defaults replaces the matching argument with its default value
    public ChatLogEntry(long id, long time, int senderId, String senderName, String senderUid, String text, ArrayList event, boolean outgoing, int defaults) {
        // Bits 4, 8, 0x10, 0x20, 0x40 and 0x80 map in order to senderId, senderName, senderUid,
        // text, event and outgoing, while id and time are always passed through. For example,
        // defaults 0x28 keeps senderId but replaces senderName and text with empty strings.
        this(id, time, (defaults & 4) != 0 ? 0 : senderId, (defaults & 8) != 0 ? "" : senderName,
                (defaults & 0x10) != 0 ? "" : senderUid, (defaults & 0x20) != 0 ? "" : text,
                (defaults & 0x40) != 0 ? null : event, (defaults & 0x80) != 0 ? false : outgoing);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatLogEntry)) {
            return false;
        } else {
            ChatLogEntry entry = (ChatLogEntry) other;
            // Fields are compared in declaration order, primitives first, and the first mismatch
            // returns false; Intrinsics.areEqual treats two nulls as equal.
            if (this.id != entry.id) {
                return false;
            } else if (this.time != entry.time) {
                return false;
            } else if (this.senderId != entry.senderId) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.senderName, entry.senderName)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.senderUid, entry.senderUid)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, entry.text)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.event, entry.event)) {
                return false;
            } else {
                return this.outgoing == entry.outgoing;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the same eight fields that equals compares with the multiplier 31, so equal
        // entries hash alike; the three strings are dereferenced directly, relying on the
        // constructor's null checks.
        int result = Long.hashCode(this.id) * 31;
        result = (Long.hashCode(this.time) + result) * 31;
        result = (this.senderId + result) * 31;
        result = (this.senderName.hashCode() + result) * 31;
        result = (this.senderUid.hashCode() + result) * 31;
        result = (this.text.hashCode() + result) * 31;
        result = ((this.event == null ? 0 : this.event.hashCode()) + result) * 31;
        return Boolean.hashCode(this.outgoing) + result;
    }

    @Override
    public final String toString() {
        return "Entry(id=" + this.id + ", time=" + this.time + ", senderId=" + this.senderId + ", senderName=" + this.senderName + ", senderUid=" + this.senderUid + ", text=" + this.text + ", event=" + this.event + ", outgoing=" + this.outgoing + ")";
    }

    public ChatLogEntry(long id, long time, int senderId, String senderName, String senderUid, String text, List event, boolean outgoing) {
        // Each getClass() call serves as a null check, so a null senderName, senderUid or text
        // throws NullPointerException before any field is assigned.
        senderName.getClass();
        senderUid.getClass();
        text.getClass();
        this.id = id;
        this.time = time;
        this.senderId = senderId;
        this.senderName = senderName;
        this.senderUid = senderUid;
        this.text = text;
        this.event = event;
        this.outgoing = outgoing;
    }
}
