package unnamed;

public class LabelClickHandler {
}
