// Stand-in for AndroidX ActivityResultLauncher as held in a launcher slot.
package unnamed;

public interface ActivityLauncher {
    void launch(Object input);
}
