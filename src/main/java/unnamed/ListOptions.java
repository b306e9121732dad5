package unnamed;

public class ListOptions {
}
