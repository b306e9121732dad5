// Stand-in for the text-toolbar menu separator marker.
package unnamed;

public abstract class MenuMarkers {
    public static final Object SEPARATOR = new Object();
}
