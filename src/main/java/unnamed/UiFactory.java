package unnamed;

public class UiFactory {
}
