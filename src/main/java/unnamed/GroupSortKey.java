package unnamed;

public class GroupSortKey {
}
