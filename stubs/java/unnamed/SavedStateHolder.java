// Stand-in for a piece of AndroidX (activity/lifecycle/saved state) under a renamed name (written from its callers).
package unnamed;

public class SavedStateHolder {
    public java.util.Map registries = new java.util.LinkedHashMap();
    public java.util.Map savedStates = new java.util.LinkedHashMap();
}
