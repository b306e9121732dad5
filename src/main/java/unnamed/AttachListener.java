package unnamed;

/** A view attach listener that a task removes again. */
public interface AttachListener extends android.view.View.OnAttachStateChangeListener {
}
