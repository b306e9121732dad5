package unnamed;

public class DraftFieldSetter {
}
