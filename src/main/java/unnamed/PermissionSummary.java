package unnamed;

public class PermissionSummary {
}
