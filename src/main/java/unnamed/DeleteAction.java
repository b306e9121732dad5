/*
 * Value object that describes deleting a file, with equality, hashing and text form all based on
 * the path string alone.
 */
package unnamed;

public final class DeleteAction implements FileAction {

    public final String path;

    public DeleteAction(String path) {
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {

        boolean sense = this == other;

        if (!sense) {
            sense = other instanceof DeleteAction;
            if (sense) {
                // The path must be non-null; two actions with equal path strings are equal even
                // when they are different instances.
                boolean condition = this.path.equals(((DeleteAction) other).path);
                if (!condition) {
                    sense = false;
                }
            }
        }
        return sense;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.concat("Delete(path=", this.path, ")");
    }
}
