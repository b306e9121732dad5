package unnamed;

public class AppScreen {
}
