/*
 * Compares and hashes image models by their context, data, options, key, size and scale rather
 * than by identity, and gives any other object ordinary equality and hashCode; DEFAULT is a shared
 * instance.
 */
package unnamed;

import android.content.Context;

public final class AsyncImageModelEqualityDelegate {
    public static final AsyncImageModelEqualityDelegate DEFAULT = new AsyncImageModelEqualityDelegate();

    public final boolean equals(Object self, Object other) {
        if (this != other) {
            // If either side is not an ImageModel, the fields cannot be compared, so plain
            // equality through Checks.areEqual decides.
            if (!(self instanceof ImageModel) || !(other instanceof ImageModel)) {
                return Checks.areEqual(self, other);
            }
            ImageModel model = (ImageModel) self;
            Context context = model.context;
            ImageModel otherModel = (ImageModel) other;
            if (!Checks.areEqual(context, otherModel.context) || !Checks.areEqual(model.data, otherModel.data) || !model.options.equals(otherModel.options) || !Checks.areEqual(model.key, otherModel.key) || !Checks.areEqual(model.size, otherModel.size) || model.scale != otherModel.scale)
                return false;
        }
        return true;
    }

    public final int hashCode(Object self) {
        if (!(self instanceof ImageModel)) {
            return (self != null) ? self.hashCode() : 0;
        }
        ImageModel model = (ImageModel) self;
        // Folds the six fields in the same order equals compares them, multiplying by 31 or 961
        // (31 squared) between steps.
        int hash = model.context.hashCode();
        hash *= 31;
        hash += model.data.hashCode();
        hash *= 961;
        hash += model.options.hashCode();
        hash *= 961;
        hash += model.key.hashCode();
        hash *= 31;
        hash += model.size.hashCode();
        hash *= 31;
        return hash += model.scale.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }
}
