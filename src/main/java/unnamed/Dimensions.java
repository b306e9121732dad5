package unnamed;

public class Dimensions {
}
