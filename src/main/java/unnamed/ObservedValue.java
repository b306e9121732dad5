package unnamed;

public class ObservedValue {
}
