package unnamed;

public class CallbackAction2 {
}
