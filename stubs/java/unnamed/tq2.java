// Stand-in for Compose UI's ViewConfiguration under a renamed name: f() the touch slop (px).
package unnamed;

public class tq2 {
    public float f() {
        return 8f;
    }
}
