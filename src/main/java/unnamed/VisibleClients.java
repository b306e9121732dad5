package unnamed;

public class VisibleClients {
}
