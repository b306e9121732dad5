package unnamed;

public class KeyLookup {
}
