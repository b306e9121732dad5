package unnamed;

public class NoopHost {
}
