package unnamed;

public class Directions {
}
