// Stand-in for a semantics node box sorted by its parent's layout key, then by order.
package unnamed;

public class ItemBox {
    public static final class LayoutKey {
        public float sortKey;
    }

    public static final class Parent {
        public LayoutKey layout = new LayoutKey();
    }

    public Parent parent = new Parent();
    public int order;

    public int order() {
        return order;
    }
}
