package unnamed;

public class Popups {
}
