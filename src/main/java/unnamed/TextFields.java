// The app's labelled text field (a Material OutlinedTextField).
package unnamed;

public abstract class TextFields {
    // (value, onValueChange, label, modifier, placeholder, readOnly, minLines, maxLines, singleLine, isError, trailing, composer, ...): bits 3-10 defaulted
    public static void labeledTextField(String value, Object onValueChange, String label, Object modifier, Object placeholder, boolean readOnly,
                                        int minLines, int maxLines, boolean singleLine, boolean isError, Object trailing, Object composer, int changed, int changed1, int defaults) {
        boolean single = (defaults & 256) == 0 && singleLine;
        boolean ro = (defaults & 32) == 0 && readOnly;
        MaterialViews.textField(composer, value, onValueChange, label, !ro, single, false, Mods.fill((defaults & 8) != 0 ? null : modifier, true, false));
    }
}
