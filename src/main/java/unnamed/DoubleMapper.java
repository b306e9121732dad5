package unnamed;

public interface DoubleMapper {
}
