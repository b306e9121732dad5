package unnamed;

public class WindowHelper {
}
