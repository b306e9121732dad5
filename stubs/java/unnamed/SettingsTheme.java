// Stand-in for a composition local of a float (the content alpha a screen reads; default from its source).
package unnamed;

public class SettingsTheme extends CompositionLocal {
    public SettingsTheme(Object defaultSource, byte kind) {
        super(Float.valueOf(0f));
    }
}
