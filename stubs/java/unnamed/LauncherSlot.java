// Stand-in for activity-compose's ActivityResultLauncherHolder.
package unnamed;

public class LauncherSlot {
    public ActivityLauncher current;
}
