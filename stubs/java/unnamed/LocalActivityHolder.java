// Stand-in for the activity-compose LocalActivity under a renamed name.
package unnamed;

public final class LocalActivityHolder {
    public static final CompositionLocal localActivity = CompositionLocals.LocalActivity;
}
