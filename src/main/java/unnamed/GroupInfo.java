package unnamed;

import java.util.List;

/** A group section: its name and its entries. */
public class GroupInfo {
    public final String name;
    public final List entries;

    public GroupInfo(String name, List entries) {
        this.name = name;
        this.entries = entries;
    }
}
