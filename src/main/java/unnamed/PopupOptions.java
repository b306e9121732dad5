package unnamed;

public class PopupOptions {
}
