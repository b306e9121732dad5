package unnamed;

public class ItemInterval {
}
