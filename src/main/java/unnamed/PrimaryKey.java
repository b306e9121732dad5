package unnamed;

/** The share mode chosen in the share sheet. */
public interface PrimaryKey {
}
