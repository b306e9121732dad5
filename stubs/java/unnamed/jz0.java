// Stand-in for Compose foundation's LazyListInterval under a renamed name: key, content type and item content.
package unnamed;

public class jz0 {
    public final Object key, type, item;

    public jz0(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
