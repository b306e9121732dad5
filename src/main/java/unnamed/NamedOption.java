package unnamed;

public class NamedOption {
}
