// Stand-in for an AndroidX initialisation flag read by the activity.
package unnamed;

public final class InitFlags {
    public static int value;
}
