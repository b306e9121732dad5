package unnamed;

public class PrivilegeKey {
}
