package unnamed;

public class IntStepProgression extends NumberRange {
    public IntStepProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
