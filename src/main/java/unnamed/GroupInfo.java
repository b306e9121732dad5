package unnamed;

public class GroupInfo {
}
