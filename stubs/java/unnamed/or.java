// Stand-in for Material's LocalContentColor value holder (a = colour).
package unnamed;

public class or {
    public long a = MaterialViews.color(0xFFF1F3F5L);
}
