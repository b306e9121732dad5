package unnamed;

public class Poke {
}
