package unnamed;

public class ToggleClick {
}
