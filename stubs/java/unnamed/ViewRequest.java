// Stand-in for Compose's BringIntoView request (written from DispatchTask).
package unnamed;

public class ViewRequest {
    public final Action boundsSource;
    public final ResumableOwner continuation;

    public ViewRequest(Action boundsSource, ResumableOwner continuation) {
        this.boundsSource = boundsSource;
        this.continuation = continuation;
    }
}
