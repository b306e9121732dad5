package unnamed;

/**
 * Evaluates to a boolean about a scroll position: kind 0 asks whether the value is still below its
 * maximum, and any other kind asks whether it is above zero.
 */
public final class ComparisonCheck implements Action {
	
    public final byte hasHigherPriority;
	
    public final ScrollBounds refreshActionFactory;
	
    public ComparisonCheck(ScrollBounds bounds, byte kind) {
        this.hasHigherPriority = kind;
        this.refreshActionFactory = bounds;
    }
	
    @Override
    public final Object evaluate() {
        byte kind = this.hasHigherPriority;
        boolean result = false;
        ScrollBounds bounds = this.refreshActionFactory;
        // Example: with value 100 and max 100, kind 0 gives false; with value 0, every other kind
        // gives false.
        switch (kind) {
            case 0:
                if (bounds.value.getFloatValue() < bounds.maxValue.getFloatValue()) {
                    result = true;
                }
                break;
            default:
                if (bounds.value.getFloatValue() > 0.0F) {
                    result = true;
                }
                break;
        }
        return result;
    }
}
