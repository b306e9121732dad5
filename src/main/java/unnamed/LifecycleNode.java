/*
 * Node that publishes itself on a shared registration object while attached, and answers bounds
 * queries through a provider. onAttach and onDetach set the registration's status and owner.
 * getState asks the provider only while attached and keeps the last non-null answer as a fallback.
 * The renderer is built lazily on its first request.
 */
package unnamed;

public final class LifecycleNode extends DelegatingNode implements BoundsProvider, RendererNode {

    public NodeHolder holder;
    public NodeRegistration lifecycle;
    public FrameSink sink;
    public FrameSource source;
    public RectProvider rendererProvider;
    public final LazyRef delegateLazy;
    public Area cachedState;

    public LifecycleNode(NodeRegistration lifecycle, FrameSink sink, FrameSource source, RectProvider rendererProvider) {
        this.lifecycle = lifecycle;
        this.sink = sink;
        this.source = source;
        this.rendererProvider = rendererProvider;
        this.delegateLazy = ThreadState.lazyOf(new NodeLambda(this, (byte) 25));
        // Starts as the empty area, so any query before a successful provider call returns it.
        this.cachedState = Area.EMPTY;
    }

    @Override
    public final void onAttach() {
        NodeRegistration lifecycle2 = this.lifecycle;
        lifecycle2.status = AttachStatus.Attached;
        lifecycle2.owner = this;
    }

    @Override
    public final void onDetach() {
        NodeRegistration lifecycle2 = this.lifecycle;
        lifecycle2.status = AttachStatus.Detached;
        // Clearing the owner on detach leaves the registration holding no reference to this node.
        lifecycle2.owner = null;
    }

    @Override
    public final long getDuration(LayoutCoords scope) {
        // Returns the packed long of whatever area getState resolves, so the same attached and
        // cache rules apply.
        return getState(scope).packedValue();
    }

    @Override
    public final Area getState(LayoutCoords scope) {
        if (!this.attached) {
            return this.cachedState;
        }
        Area state = (Area) this.rendererProvider.apply(scope);
        // A null from the provider keeps the cached area instead of replacing it.
        if (state == null) {
            return this.cachedState;
        }
        this.cachedState = state;
        return state;
    }

    @Override
    public final RendererInfo getRenderer() {
        return (RendererInfo) this.delegateLazy.getValue();
    }
}
