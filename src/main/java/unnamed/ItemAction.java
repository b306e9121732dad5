package unnamed;

public class ItemAction {
}
