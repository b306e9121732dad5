package unnamed;

public class StringWrapper {
}
