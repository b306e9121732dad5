// Stand-in for Compose UI's FocusEventModifierNode under a renamed name: Y(state) reports a focus state.
package unnamed;

public interface eg0 {
    void Y(ah0 state);
}
