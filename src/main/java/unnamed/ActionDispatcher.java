/*
 * Runs one of several small callbacks picked by the type byte given at construction, applying it
 * to the argument and the stored target. The modes are: placing one bounds or a list of bounds on
 * a painter at offset 0,0; cancelling or releasing the target when an error arrives; setting a
 * toggle flag; failing a pending render task; or pushing float values into a layout node's
 * transform. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

public final class ActionDispatcher implements ChangeListener {
    public final byte type;
    public Object target;

    /**
     * Type 4 with a null target, so invoke only casts the Boolean argument and changes nothing
     * until target is set.
     */
    public ActionDispatcher() {
        this.type = 4;
    }

    public ActionDispatcher(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch(this.type) {
            case 0:
                Painter.place((Painter)obj, (Bounds)this.target, 0, 0);
                break;
            case 1: {
                Painter drawingContext = (Painter)obj;
                ArrayList items = (ArrayList)this.target;
                // An empty list gives lastIndex -1 and nothing is placed; otherwise each item is
                // placed in list order.
                int lastIndex = items.size() - 1;
                if(lastIndex >= 0) {
                    int index = 0;
                    while(true) {
                        Painter.place(drawingContext, (Bounds)items.get(index), 0, 0);
                        if(index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                break;
            }
            case 2: {
                Throwable error = (Throwable)obj;
                ((Cancellable)this.target).cancel();
                break;
            }
            case 3: {
                Throwable error = (Throwable)obj;
                ((Releasable)this.target).release();
                break;
            }
            case 4: {
                boolean enabled = (Boolean)obj;
                ToggleHolder holder = (ToggleHolder)this.target;
                if(holder != null) {
                    holder.enabled = enabled;
                }
                break;
            }
            case 5: {
                Throwable error = (Throwable)obj;
                RenderOwner owner = (RenderOwner)this.target;
                // The task is failed with the error and then cleared, so a second error does not
                // reach the same task again.
                PendingTask task = owner.task;
                if(task != null) {
                    task.fail(error);
                }
                owner.task = null;
                break;
            }
            default: {
                float[] values = ((FloatArrayHolder)obj).values;
                LayoutNode node = (LayoutNode)this.target;
                // Detached nodes are skipped because the update goes through the owner that
                // requireOwner looks up.
                if(node.isAttached()) {
                    NodeUtils.requireOwner(node).updateTransform(node, values);
                }
                break;
            }
        }
        return unit;
    }
}
