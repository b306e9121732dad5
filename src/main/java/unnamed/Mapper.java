package unnamed;

public class Mapper {
}
