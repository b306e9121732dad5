package unnamed;

public class ByteFilter {
}
