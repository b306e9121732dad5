/*
 * Value object describing the rename of one file entry. Two instances are equal when
 * Checks.areEqual holds for their entries, and the hash is the entry's own hash, so equal changes
 * hash alike.
 */
package unnamed;

public final class RenameChange implements EntryChange {
    public final FileEntry entry;

    public RenameChange(FileEntry entry) {
        // A null entry is rejected here with a NullPointerException from getClass.
        entry.getClass();
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenameChange)) {
            return false;
        }
        RenameChange other = (RenameChange) obj;
        if (!Checks.areEqual(this.entry, other.entry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public final String toString() {
        return "Rename(entry=" + this.entry + ")";
    }
}
