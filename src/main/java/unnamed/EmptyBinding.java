package unnamed;

/**
 * Marker with no state or behaviour of its own.
 */
public final class EmptyBinding implements BindingMarker {}
