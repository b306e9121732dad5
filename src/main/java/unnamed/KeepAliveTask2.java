package unnamed;

public class KeepAliveTask2 {
}
