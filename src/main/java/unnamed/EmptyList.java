package unnamed;

public class EmptyList {
}
