package unnamed;

public class DefaultTints {
}
