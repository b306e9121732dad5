// Stand-in for AndroidX ReportFragment.injectIfNeededIn (the stand-in activity reports its own events).
package unnamed;

public final class Initializer {
    public static void attach(LifecycleActivity activity) {
    }
}
