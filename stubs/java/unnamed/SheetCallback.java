// Stand-in for the coroutine scope/continuation a sheet's semantics actions run in.
package unnamed;

public interface SheetCallback extends ContinuationParent {
}
