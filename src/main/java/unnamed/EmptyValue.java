package unnamed;

/** Type of the composer's Empty sentinel as CallScreenContent names it. */
public interface EmptyValue {
}
