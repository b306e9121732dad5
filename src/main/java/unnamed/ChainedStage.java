/*
 * Composes two Stage objects into one: apply threads a value through first and then second,
 * matches holds only when both stages match, and toString renders the chain by running it over a
 * StringBuilder.
 */
package unnamed;

import java.util.Objects;

public final class ChainedStage implements Stage {
  public final Stage first;
  public final Stage second;
  public ChainedStage(Stage first, Stage second) {
    this.first = first;
    this.second = second;
  }
  @Override
  public final Object apply(Awaitable script, Object current) {
    Object intermediate = this.first.apply(script, current);
    return this.second.apply(script, intermediate);
  }
  @Override
  public final boolean matches(StateReducer filter) {
    // Because of &&, second.matches is not called at all when first already fails.
    return this.first.matches(filter) && this.second.matches(filter);
  }
  @Override
  public final boolean equals(Object other) {
    if (other instanceof ChainedStage) {
      ChainedStage o = (ChainedStage) other;
      if (this.first.equals(o.first) && Objects.equals(this.second, o.second)) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final int hashCode() {
    // The second stage's hash is weighted by 31, so swapping the two stages normally changes the
    // hash, just as equals treats order as significant.
    return this.second.hashCode() * 31 + this.first.hashCode();
  }
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("[");
    // Each stage, applied with a Sink, must return a StringBuilder or the cast throws
    // ClassCastException; the final text is wrapped in square brackets.
    return ((StringBuilder) apply(new Sink((byte) 9), builder)).append("]").toString();
  }
}
