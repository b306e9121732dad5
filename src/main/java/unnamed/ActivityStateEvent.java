package unnamed;

public class ActivityStateEvent {
}
