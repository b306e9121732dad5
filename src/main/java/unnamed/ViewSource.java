package unnamed;

/** A text value with its selection range. */
public class ViewSource {
    public final String text;
    public final long range;

    public ViewSource(String text, long range) {
        this.text = text;
        this.range = range;
    }
}
