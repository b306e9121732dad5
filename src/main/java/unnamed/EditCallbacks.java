package unnamed;

public class EditCallbacks {
}
