// The security level progress value the dialog reads: a = level reached, b = target, c = still running.
package unnamed;

public class SecurityLevelProgress {
    public final int a, b;
    public final boolean c;

    public SecurityLevelProgress(int a, int b, boolean c) { this.a = a; this.b = b; this.c = c; }
}
