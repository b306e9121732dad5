// Stand-in for a modifier helper that applies a text style to a focus holder (nothing shows in views).
package unnamed;

public abstract class StyleUtils {
    public static ModifierChain styled(Object holder, Object style) {
        return Modifiers.Empty;
    }
}
