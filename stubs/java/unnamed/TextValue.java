// Stand-in for Compose UI's AnnotatedString under another name: a plain CharSequence.
package unnamed;

public class TextValue implements CharSequence {
    public final String text;

    public TextValue(Object text) { this.text = String.valueOf(text); }

    @Override public int length() { return text.length(); }
    @Override public char charAt(int i) { return text.charAt(i); }
    @Override public CharSequence subSequence(int s, int e) { return text.subSequence(s, e); }
    @Override public String toString() { return text; }
}
