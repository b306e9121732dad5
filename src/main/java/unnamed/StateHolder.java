/*
 * Text provider that also exposes its StateObject through getState.
 */
package unnamed;

public interface StateHolder extends TextProvider {
    StateObject getState();
}
