package unnamed;

public class Units {
}
