// The app's button emphasis (danger = red filled).
package unnamed;

public class ButtonStyle {
    public static final ButtonStyle PRIMARY = new ButtonStyle(ContentDefaults.Primary);
    public static final ButtonStyle DANGER = new ButtonStyle(ContentDefaults.Error);
    public final long color;

    public ButtonStyle(long color) {
        this.color = color;
    }
}
