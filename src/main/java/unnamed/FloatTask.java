package unnamed;

public class FloatTask {
}
