package unnamed;

// A node property setter of the composer (see design/compose.md)
public interface SetterField {
}
