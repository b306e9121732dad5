/*
 * Contract for work run against a ContinuationParent. defaultInstance wraps ActionDefaults.DEFAULT
 * in a ValueLocal and is built once, when the interface initializes.
 */
package unnamed;

public interface SuspendingActionProvider {
  ValueLocal defaultInstance = createDefaultInstance();

  static ValueLocal createDefaultInstance() {
    ActionDefaults defaultAction = ActionDefaults.DEFAULT;
    return new ValueLocal(defaultAction);
  }

  Object execute(ContinuationParent parent);

}
