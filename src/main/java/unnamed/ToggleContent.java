package unnamed;

public class ToggleContent {
}
