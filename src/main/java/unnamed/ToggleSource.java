package unnamed;

public class ToggleSource {
}
