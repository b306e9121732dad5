package unnamed;

public class Callback1 {
}
