package unnamed;

public class PokeViews {
}
