package unnamed;

public class ListBuilder {
}
