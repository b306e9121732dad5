package unnamed;

public class Secrets {
}
