/*
 * An immutable value pairing a server group with two permission flags. equals, hashCode and
 * toString all cover the same three fields, so two instances with an equal group and matching
 * flags act as one key in sets and maps.
 */
package unnamed;

public final class GroupChoice {
    public final ServerGroup group;
    public final boolean canAdd;
    public final boolean canRemove;

    public GroupChoice(ServerGroup group, boolean canAdd, boolean canRemove) {
        this.group = group;
        this.canAdd = canAdd;
        this.canRemove = canRemove;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupChoice)) {
            return false;
        }
        GroupChoice groupChoice = (GroupChoice) obj;
        // The group is compared with equals, so a null group would throw here.
        return this.group.equals(groupChoice.group) && this.canAdd == groupChoice.canAdd && this.canRemove == groupChoice.canRemove;
    }

    @Override
    public final int hashCode() {
        // The group hash is multiplied by 31 and mixed with canAdd by rd0.c, and canRemove's hash
        // is then added.
        return Boolean.hashCode(this.canRemove) + rd0.c(this.group.hashCode() * 31, 31, this.canAdd);
    }

    @Override
    public final String toString() {
        return "GroupChoice(group=" + this.group + ", canAdd=" + this.canAdd + ", canRemove=" + this.canRemove + ")";
    }
}
