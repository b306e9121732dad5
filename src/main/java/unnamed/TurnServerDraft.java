package unnamed;

public class TurnServerDraft {
}
