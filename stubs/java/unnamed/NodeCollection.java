// Stand-in for Kotlin's buildList builder as the helpers use it (a plain list).
package unnamed;

public class NodeCollection extends java.util.ArrayList<Object> {
}
