package unnamed;

public class SinkRemover {
}
