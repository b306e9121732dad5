package unnamed;

public class StopPredicate {
}
