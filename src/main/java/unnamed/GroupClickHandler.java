package unnamed;

public class GroupClickHandler {
}
