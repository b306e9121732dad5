package unnamed;

public class MutableLists {
}
