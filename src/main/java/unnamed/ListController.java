package unnamed;

/** A lazy list's controller and its state (layout info read as an observed value). */
public class ListController {
    public final State state;

    public ListController(State state) {
        this.state = state;
    }

    public static final class State {
        public Object layoutInfo;
    }
}
