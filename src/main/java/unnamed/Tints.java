package unnamed;

public class Tints {
}
