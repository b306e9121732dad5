package unnamed;

public class DraftMessage {
}
