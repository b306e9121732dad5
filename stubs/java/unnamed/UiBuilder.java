// Stand-in for the Compose runtime's Composer under another renamed name (guard = shouldExecute,
// release = skipToGroupEnd); ak0 implements it.
package unnamed;

public interface UiBuilder {
    boolean guard(int parametersChanged, boolean flags);

    void release();
}
