package unnamed;

public class Decorations {
}
