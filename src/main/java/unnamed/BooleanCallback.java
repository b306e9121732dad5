package unnamed;

public class BooleanCallback {
}
