/*
 * Either saves a list through a wrapped saver after checking each element, or, in mode 1, renders
 * the top bar with the wrapped acceptor; the constructor used fixes the mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListSaver implements Acceptor {
    public final byte mode;
    public final Acceptor saver;

    /**
     * The int argument only selects this constructor; the mode is always 1.
     */
    public ListSaver(int i, Acceptor acceptor) {
        this.mode = (byte) 1;
        this.saver = acceptor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Acceptor acceptor = this.saver;
        switch (b) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                // Null elements skip the check, as do all elements when the scope has no
                // validator; the first invalid element aborts the save with an exception naming
                // its index.
                List list = (List) acceptor.invoke(saverScope, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object obj3 = list.get(i);
                    if (obj3 != null) {
                        Validator validator = saverScope.validator;
                        if (validator != null && !validator.isValid(obj3)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + obj3).toString());
                        }
                    }
                }
                // An empty list saves as null; otherwise a new ArrayList copy is returned rather
                // than the saver's own list.
                if (list.isEmpty()) {
                    return null;
                }
                return new ArrayList(list);
            default:
                Canvas2 canvas2 = (Canvas2) obj;
                ((Integer) obj2).getClass();
                // Mode 1 reruns the top bar (UiComponents.topBar) with the wrapped actions. The int
                // argument is only cast, so a null or non-Integer fails.
                UiComponents.topBar(acceptor, canvas2, Checks2.group(7));
                return Unit.INSTANCE;
        }
    }

    public ListSaver(Acceptor acceptor) {
        this.mode = (byte) 0;
        this.saver = acceptor;
    }
}
