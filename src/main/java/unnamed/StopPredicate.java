package unnamed;

/** Says when a repeated read should stop. */
public interface StopPredicate {
    boolean test(Object value);
}
