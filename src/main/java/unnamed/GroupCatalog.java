package unnamed;

import java.util.List;

/**
 * The channel groups to choose from (a group section: the channel's name and its groups) and the
 * limits that allow them.
 */
public class GroupCatalog extends GroupInfo {
    public final List groups;
    public final LevelLimits limits;

    public GroupCatalog(String name, List groups, LevelLimits limits) {
        super(name, groups);
        this.groups = groups;
        this.limits = limits;
    }
}
