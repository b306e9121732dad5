package unnamed;

/** A lazy list's controller and its state. */
public class ListController {
    public final ListState state;

    public ListController(ListState state) {
        this.state = state;
    }
}
