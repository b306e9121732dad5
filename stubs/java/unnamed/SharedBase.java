// Stand-in for an inlined base class and two helpers: node-property update and Material's OutlinedTextField.
package unnamed;

public class SharedBase {
    public static void applyUpdate(Object setter, Object composer, Object value) {
        ((ak0) composer).setNode(setter, value);
    }

    // OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, trailing, transformation, ...)
    public static void inputField(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
                                  Object label, Object placeholder, Object trailing, Object transformation, Object keyboardOptions, Object keyboardActions,
                                  boolean singleLine, int maxLines, int softWrap, Object shape, Object colors, Object composer, int changed, int changed1) {
        MaterialViews.group(composer, true, modifier, () -> {
            if (label != null) Fn.call2(label, composer, 0);
            MaterialViews.textField(composer, value, onValueChange, null, enabled && !readOnly, singleLine, transformation instanceof PasswordTransform, Mods.fill(null, true, false));
        });
    }
}
