package unnamed;

public class SetDescriptionTask {
}
