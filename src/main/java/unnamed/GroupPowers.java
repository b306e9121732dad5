/*
 * Value pair of add and remove counts whose equality, hash and string form all use both fields, so
 * instances with the same pair are interchangeable as map keys.
 */
package unnamed;

public final class GroupPowers {
    public final int add;
    public final int remove;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupPowers)) {
            return false;
        }
        GroupPowers groupPowers = (GroupPowers) obj;
        return this.add == groupPowers.add && this.remove == groupPowers.remove;
    }

    @Override
    public final int hashCode() {
        // The hash is add * 31 + remove; for example, add 2 and remove 5 give 67.
        return Integer.hashCode(this.remove) + Integer.hashCode(this.add) * 31;
    }

    @Override
    public final String toString() {
        return Ops.format("GroupPowers(add=", this.add, ", remove=", this.remove, ")");
    }

    public GroupPowers(int i, int i2) {
        this.add = i;
        this.remove = i2;
    }
}
