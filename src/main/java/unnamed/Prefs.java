package unnamed;

public class Prefs {
}
