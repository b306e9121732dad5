package unnamed;

public class StreamToggle {
}
