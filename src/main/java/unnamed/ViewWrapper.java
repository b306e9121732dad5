package unnamed;

public class ViewWrapper {
}
