// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TextDragObserver {
    public Object controller;
    public Object updateSelection(Object p0, long p1, boolean p2, Object p3) { return null; }
}
