package unnamed;

public class PrimaryKey {
}
