package unnamed;

public class ClassifierEntry {
}
