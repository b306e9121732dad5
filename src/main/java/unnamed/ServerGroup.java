package unnamed;

import java.util.Objects;

/** A server or channel group: id, name, icon, sort id, type and the powers needed to add or remove members. */
public final class ServerGroup extends StatusEntry {
    public final int id;
    public final String name;
    public final long iconId;
    public final int sortId;
    public final int type;
    public final int neededAddPower, minLevel;
    public final int neededRemovePower, minSubLevel;

    public ServerGroup(int id, String name, long iconId, int sortId, int type, int neededAddPower, int neededRemovePower) {
        this.id = id;
        this.name = name;
        this.iconId = iconId;
        this.sortId = sortId;
        this.type = type;
        this.neededAddPower = this.minLevel = neededAddPower;
        this.neededRemovePower = this.minSubLevel = neededRemovePower;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ServerGroup)) {
            return false;
        }
        ServerGroup g = (ServerGroup) o;
        return id == g.id && name.equals(g.name) && iconId == g.iconId && sortId == g.sortId && type == g.type
                && neededAddPower == g.neededAddPower && neededRemovePower == g.neededRemovePower;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, iconId, sortId, type, neededAddPower, neededRemovePower);
    }

    @Override
    public String toString() {
        return "ServerGroup(id=" + id + ", name=" + name + ")";
    }
}
