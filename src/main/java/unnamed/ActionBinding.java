package unnamed;

public class ActionBinding {
}
