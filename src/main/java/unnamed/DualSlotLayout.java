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
		// Moves from the offset at index 0 to the offset at index 1.
		applier.move(pointerId0, pointerId1);
	}
}
