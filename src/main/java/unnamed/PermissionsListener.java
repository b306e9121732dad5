package unnamed;

public class PermissionsListener {
}
