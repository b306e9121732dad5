package unnamed;

public class HorizontalAligner {
}
