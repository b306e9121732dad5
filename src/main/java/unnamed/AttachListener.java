package unnamed;

public class AttachListener {
}
