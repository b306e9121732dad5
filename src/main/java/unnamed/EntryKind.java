package unnamed;

public class EntryKind {
}
