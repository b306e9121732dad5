package unnamed;

public class Decoration {
}
