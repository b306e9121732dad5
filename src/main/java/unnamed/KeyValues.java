package unnamed;

public class KeyValues {
}
