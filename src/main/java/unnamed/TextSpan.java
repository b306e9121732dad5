/*
 * Immutable run of text with bold, italic, underline and strike flags and an optional link.
 * Equality, hashing and toString all cover the same six fields.
 */
package unnamed;

public final class TextSpan {
    public final boolean bold;
    public final String link;
    public final boolean italic;
    public final boolean strike;
    public final boolean underline;
    public final String text;

    public TextSpan(String text, boolean bold, boolean italic, boolean underline, boolean strike, String link) {
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.link = link;
    }

    /**
     * Copies every style flag and the link, replacing only the text.
     */
    public static TextSpan withText(TextSpan span, String text) {
        return new TextSpan(text, span.bold, span.italic, span.underline, span.strike, span.link);
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof TextSpan)) {
            return false;
        }

        TextSpan textSpan = (TextSpan)other;
        // Text and link are compared with a null-safe check, so two spans with null links can be
        // equal.
        return CommonUtil.areEqual(this.text, textSpan.text) && this.bold == textSpan.bold && this.italic == textSpan.italic && this.underline == textSpan.underline && this.strike == textSpan.strike && CommonUtil.areEqual(this.link, textSpan.link);
    }

    public int hashCode() {
        // Text must be non-null here or hashCode throws; a null link adds nothing to the hash.
        int i = Ops.combine(Ops.combine(Ops.combine(Ops.combine(this.text.hashCode() * 31, 31, this.bold), 31, this.italic), 31, this.underline), 31, this.strike);
        String link = this.link;
        return link == null
                ? i
                : i + link.hashCode();
    }

    public String toString() {
        // The printed name is "Span", not the class name.
        StringBuilder result = new StringBuilder("Span(text=");
        result.append(this.text);
        result.append(", bold=");
        result.append(this.bold);
        result.append(", italic=");
        result.append(this.italic);
        result.append(", underline=");
        result.append(this.underline);
        result.append(", strike=");
        result.append(this.strike);
        result.append(", link=");
        result.append(this.link);
        result.append(")");
        return result.toString();
    }
}
