// Stand-in for Compose's BringIntoViewRequestPriorityQueue (written from DispatchTask).
package unnamed;

public class RequestQueue {
    public final ObjectVector items = new ObjectVector();
}
