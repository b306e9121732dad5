package unnamed;

public class SpanAttributes {
}
