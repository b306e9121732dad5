package unnamed;

public class ExpandTask {
}
