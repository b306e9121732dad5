package unnamed;

public class ListContent {
}
