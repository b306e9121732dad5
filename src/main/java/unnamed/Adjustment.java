package unnamed;

public class Adjustment {
}
