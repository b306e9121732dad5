package unnamed;

public class ToggleGroupBlock {
}
