package unnamed;

public class IdentityRow {
}
