// Stand-in for Compose UI's NodeChain under a renamed name: e the head node, f the tail (aggregate flags in h).
package unnamed;

public class bc1 {
    public v71 e;
    public v71 f;
}
