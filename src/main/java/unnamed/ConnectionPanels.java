package unnamed;

public class ConnectionPanels {
}
