package unnamed;

public class EditSetter {
}
