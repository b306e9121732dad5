package unnamed;

public class ValueSetter {
}
