package unnamed;

public class TypeLookup {
}
