package unnamed;

public class Emphasis {
}
