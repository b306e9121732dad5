package unnamed;

public class ListController {
}
