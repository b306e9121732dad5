package unnamed;

public class ClassificationAction {
}
