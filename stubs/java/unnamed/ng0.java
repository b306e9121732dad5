// Stand-in for Compose UI's FocusInvalidationManager under a renamed name.
package unnamed;

public class ng0 {
    public sg0 a;
    public y91 c = new y91();
    public y91 d = new y91();
    public boolean e;
}
