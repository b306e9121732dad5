package unnamed;

public class AccessRole {
}
