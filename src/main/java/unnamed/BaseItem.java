/*
 * Abstract BaseSlot-based Item that fixes its type code at 2 and, while owner is null, describes
 * itself through ObjectDescriber.
 */
package unnamed;

/** Base class for Items. */
public abstract class BaseItem extends BaseSlot implements Item {
 @Override
 public final int getType() {
   return 2;
 }
 @Override
 public final String toString() {
   if (owner == null) {
     return ObjectDescriber.describe(this);
   } else {
     return super.toString();
   }
 }
 public BaseItem(ContinuationParent parent) {
   super(parent);
 }
}
