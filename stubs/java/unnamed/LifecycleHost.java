// Stand-in for AndroidX LifecycleOwner as seen through getLifecycle().
package unnamed;

public interface LifecycleHost {
    LifecycleRegistry lifecycle();
}
