package unnamed;

public class ToggleBlock {
}
