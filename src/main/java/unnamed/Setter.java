package unnamed;

public class Setter {
}
