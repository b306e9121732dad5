/*
 * Change operation whose only behaviour is execute, which works on the ApplyContext's entries,
 * pending list and current value; DEFAULT is a shared instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ParentLinkCollector extends ChangeOperation {
    public static final ParentLinkCollector DEFAULT = new ParentLinkCollector(0, 1, 1);

    public ParentLinkCollector(int first, int second, int third) {
        super(first, second, third);
    }

    // Pushes the current value and replaces it with the one mapped to the key argument, if any.
    @Override
    public final void execute(SelectionInfo args, ApplierOps applier, SlotEditor writer, ApplyContext context, ChangeSink sink) {
        NodeKey key = (NodeKey) args.objectAt(0);
        EntryMap entries = context.entries;
        // A null entry map or a missing key leaves the context untouched.
        NodeEntry entry = entries != null ? (NodeEntry) entries.get(key) : null;
        if (entry != null) {
            ArrayList pending = context.pending;
            // Created lazily; values are appended, so the most recently saved one is last, as on a
            // stack.
            if (pending == null) {
                pending = new ArrayList();
                context.pending = pending;
            }
            pending.add(context.current);
            context.current = entry.value;
        }
    }
}
