package unnamed;

public class HistoryEntry {
}
