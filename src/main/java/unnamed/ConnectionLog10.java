package unnamed;

public class ConnectionLog10 {
}
