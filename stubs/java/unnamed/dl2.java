// Stand-in for OkHttp's StreamTimeout (enter = h, exit = k).
package unnamed;

public class dl2 extends Timeout {
    public void h() {
    }

    public void k() {
    }
}
