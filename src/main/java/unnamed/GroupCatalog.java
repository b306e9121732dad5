package unnamed;

public class GroupCatalog {
}
