package unnamed;

public class AppRoot {
}
