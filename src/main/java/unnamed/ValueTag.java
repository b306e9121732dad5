package unnamed;

public class ValueTag {
}
