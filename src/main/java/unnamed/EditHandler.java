package unnamed;

public class EditHandler {
}
