package unnamed;

public class InputTarget {
}
