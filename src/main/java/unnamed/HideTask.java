package unnamed;

public class HideTask {
}
