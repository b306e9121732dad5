package unnamed;

public class OptionMap {
}
