package unnamed;

public class UpdateMode {
}
