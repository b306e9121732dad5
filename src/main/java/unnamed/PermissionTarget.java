package unnamed;

public enum PermissionTarget {
    MOVE;
}
