// Stand-in for Compose's PlatformTextInputService (written from DispatchFunction).
package unnamed;

public interface PlatformInput {
    void start(Object value, Object options, Object onEdit, Object onAction);
}
