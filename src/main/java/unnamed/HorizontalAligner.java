package unnamed;

/** Aligns horizontally within a width. */
public interface HorizontalAligner {
    int align(int size, int space, Object layoutDirection);
}
