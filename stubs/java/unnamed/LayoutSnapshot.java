// Stand-in for a piece of the Compose runtime under a renamed name (written from its callers).
package unnamed;

public class LayoutSnapshot {
    public Object coordinates;
    public Object flag;
    public Object layout;
    public Object offset;
    public Object scale;
    public Object source;
}
