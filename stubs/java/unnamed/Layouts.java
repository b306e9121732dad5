// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Layouts {
    public static Object BoxAlignment;
    public static HorizontalAlignment CenterHorizontally;
    public static VerticalAlignment CenterVertically;
    public static Object START;
    public static Updater SetDensity;
    public static Updater SetMeasurePolicy;
    public static Updater SetModifier;
    public static Updater SetViewConfiguration;
    public static Object Start;
    public static VerticalArrangement TOP;
    public static Object saveButtonLabel;
    public static ButtonStyle saveButtonStyle;
    public static Object textFieldDefaults(Object p0, Object p1) { return null; }
}
