// Stand-in for a Compose UI focus-properties holder under a renamed name (z: its block).
package unnamed;

public class mh0 {
    public Object z;
}
