package unnamed;

public class ViewHostImpl {
}
