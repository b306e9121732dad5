// Stand-in for the slider's drag scope (stop ends a drag).
package unnamed;

public class DragLambda {
    public final SliderState state;
    public final byte kind;

    public DragLambda(SliderState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    public void stop() {
        state.isDragging = false;
        if (state.onValueChangeFinished != null) Fn.call0(state.onValueChangeFinished);
    }
}
