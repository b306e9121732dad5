package unnamed;

public class EmptyForeground {
}
