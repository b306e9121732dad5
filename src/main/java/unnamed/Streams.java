package unnamed;

public class Streams {
}
