package unnamed;

/** A text-toolbar menu entry with an icon resource. */
public class ActionEntry {
    public int iconRes;
}
