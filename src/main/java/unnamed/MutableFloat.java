package unnamed;

public class MutableFloat {
}
