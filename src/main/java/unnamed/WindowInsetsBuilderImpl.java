/*
 * InsetsImpl backed by the platform WindowInsets.Builder: each setter converts its InsetValues
 * with toPlatformInsets and forwards it, and build turns the finished platform insets into an
 * InsetsSnapshot, then copies overridden insets, root data and root flags from this builder onto
 * the snapshot's impl.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends InsetsImpl {
   public final WindowInsets.Builder builder;

   public WindowInsetsBuilderImpl() {
      this.builder = new WindowInsets.Builder();
   }

   public WindowInsetsBuilderImpl(InsetsSnapshot snapshot) {
      super(snapshot);
      WindowInsets source = snapshot.toWindowInsets();
      // Starting from the snapshot's current platform insets lets categories that are never set
      // keep their values; when toWindowInsets yields null the builder starts empty.
      this.builder = source != null ? new WindowInsets.Builder(source) : new WindowInsets.Builder();
   }

   @Override
   public void setMandatorySystemGestureInsets(InsetValues gesture) {
      this.builder.setMandatorySystemGestureInsets(gesture.toPlatformInsets());
   }

   @Override
   public void setStableInsets(InsetValues stableInsets) {
      this.builder.setStableInsets(stableInsets.toPlatformInsets());
   }

   @Override
   public void setSystemGestureInsets(InsetValues systemGestureInsets) {
      this.builder.setSystemGestureInsets(systemGestureInsets.toPlatformInsets());
   }

   @Override
   public void setSystemWindowInsets(InsetValues systemWindowInsets) {
      this.builder.setSystemWindowInsets(systemWindowInsets.toPlatformInsets());
   }

   @Override
   public void setTappableElementInsets(InsetValues tappableInsets) {
      this.builder.setTappableElementInsets(tappableInsets.toPlatformInsets());
   }

   @Override
   public InsetsSnapshot build() {
      // prepare runs before the platform build and before overriddenInsets is read.
      this.prepare();
      InsetsSnapshot result = InsetsSnapshot.wrap(this.builder.build(), null);
      InsetValues[] overridden = this.overriddenInsets;
      CompatBuilder impl = result.impl;
      impl.setOverriddenInsets(overridden);
      // Root insets are cleared on the new snapshot, while root data and flags carry over from
      // this builder.
      impl.setRootInsets(null);
      impl.setRootData(this.rootData);
      impl.setRootFlags(this.rootFlags);
      return result;
   }
}
