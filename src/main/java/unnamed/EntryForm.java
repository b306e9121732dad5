package unnamed;

public class EntryForm {
}
