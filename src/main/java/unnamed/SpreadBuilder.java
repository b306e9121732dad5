package unnamed;

public class SpreadBuilder {
}
