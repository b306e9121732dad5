package unnamed;

import java.util.List;

// A command waiting to be sent: name and parameters
public final class PendingCommand {
    public final String name;
    public final List params;

    public PendingCommand(String name, List params) {
        this.name = name;
        this.params = params;
    }
}
