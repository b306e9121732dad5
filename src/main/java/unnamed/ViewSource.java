package unnamed;

/** A text value with its selection range. */
public class ViewSource {
    public final TextValue text;
    public final long range;

    public ViewSource(TextValue text, long range) {
        this.text = text;
        this.range = range;
    }
}
