package unnamed;

public final class DualSlotLayout extends SlotOperation {
	
	/**
	 * Shared instance built with 2, 0, 2.
	 */
	public static final DualSlotLayout DEFAULT = new DualSlotLayout(2, 0, 2);
	
    public DualSlotLayout(int x, int y, int width) {
        super(x, y, width);
    }
	
    @Override
    public final void execute(SelectionInfo info, ApplierOps applier, SlotWriter pusher, RememberManager controls, OperationContext extractor) {
		int pointerId0 = info.offsetAt(0);
		int pointerId1 = info.offsetAt(1);
		// Removes as many nodes as the value at index 1 says, starting at the offset at index 0.
		applier.remove(pointerId0, pointerId1);
	}
}
