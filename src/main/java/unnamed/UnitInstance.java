package unnamed;

public class UnitInstance {
}
