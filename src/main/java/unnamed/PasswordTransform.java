package unnamed;

/** Shows a text field's characters as dots. */
public class PasswordTransform extends TextTransform {
}
