/*
 * Entry action that names one FileEntry to delete. Equality, hash code and text all come from that
 * entry alone, so two instances built for equal entries compare equal.
 */
package unnamed;

public final class DeleteAction2 implements EntryAction {
    public final FileEntry entry;

    public DeleteAction2(FileEntry entry) {
        this.entry = entry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteAction2)) {
            return false;
        }
        DeleteAction2 deleteAction2 = (DeleteAction2) other;
        return Checks.areEqual(this.entry, deleteAction2.entry);
    }

    @Override
    public int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public String toString() {
        return "Delete(entry=" + this.entry + ")";
    }
}
