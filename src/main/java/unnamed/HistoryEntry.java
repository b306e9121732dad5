package unnamed;

/** One chat history line: its id, text and group. */
public final class HistoryEntry {
    public final Object id;
    public final String text;
    public final Integer groupId;

    public HistoryEntry(Object id, String text, Integer groupId) {
        this.id = id;
        this.text = text;
        this.groupId = groupId;
    }
}
