package unnamed;

public class RunMode {
}
