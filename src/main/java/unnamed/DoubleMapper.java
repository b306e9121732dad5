package unnamed;

/** A double-to-double function (an easing or a unit conversion). */
public interface DoubleMapper {
    double identity(double value);
}
