package unnamed;

/** A view host that does nothing. */
public final class NoopHost implements ViewHost {
}
