package unnamed;

public class CollectedList {
}
