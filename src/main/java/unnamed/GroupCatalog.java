package unnamed;

import java.util.List;

/** The channel groups to choose from and the limits that allow them. */
public class GroupCatalog {
    public final List groups;
    public final LevelLimits limits;

    public GroupCatalog(List groups, LevelLimits limits) {
        this.groups = groups;
        this.limits = limits;
    }
}
