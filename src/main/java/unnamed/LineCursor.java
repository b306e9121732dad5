package unnamed;

/** Walks the lines of a text; \r\n, \n and \r all end a line, and a last empty line is not given. */
public final class LineCursor {
    private final String text;
    private int position;

    public LineCursor(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return position < text.length();
    }

    public Object next() {
        int start = position;
        int end = start;
        while (end < text.length() && text.charAt(end) != '\n' && text.charAt(end) != '\r') end++;
        position = end;
        if (position < text.length() && text.charAt(position) == '\r') position++;
        if (position < text.length() && text.charAt(position) == '\n') position++;
        return text.substring(start, end);
    }
}
