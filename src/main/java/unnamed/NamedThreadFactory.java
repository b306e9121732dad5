package unnamed;

public class NamedThreadFactory {
}
