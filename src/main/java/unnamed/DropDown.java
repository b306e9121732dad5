package unnamed;

public class DropDown {
}
