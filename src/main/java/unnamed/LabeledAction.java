package unnamed;

public class LabeledAction {
}
