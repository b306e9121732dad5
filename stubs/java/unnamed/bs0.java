// Stand-in for Compose UI's VelocityTracker under a renamed name: f and g track the x and y axes.
package unnamed;

public class bs0 {
    public Object f = new dq2();
    public Object g = new dq2();
}
