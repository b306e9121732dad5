package unnamed;

public class DirtyFlag {
}
