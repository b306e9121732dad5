/*
 * Captures every argument of an input-field call so that invoke can repeat the same call with a
 * given composer; invoke ignores its second argument. softWrap arrives as an int, is stored as a
 * boolean and is turned back into 0 or 1 when the call is made. Both changed-flag words go through
 * updateChangedFlags before being passed on.
 */
package unnamed;

public final class InputFieldContent implements Acceptor {
    public final String text;
    public final ChangeListener onValueChange;
    public final UiModifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextAppearance textStyle;
    public final ComposableLambda label;
    public final ComposableLambda placeholder;
    public final Acceptor trailing;
    public final ValueTransformation transformation;
    public final KeyboardConfig keyboardOptions;
    public final KeyboardHandlers keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean softWrap;
    public final OutlineShape shape;
    public final FieldColors colors;
    /**
     * Two changed-flag words captured from the original call and replayed on every invoke.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public InputFieldContent(
            String text,
            ChangeListener onValueChange,
            UiModifier modifier,
            boolean enabled,
            boolean readOnly,
            TextAppearance textStyle,
            ComposableLambda label,
            ComposableLambda placeholder,
            Acceptor trailing,
            ValueTransformation transformation,
            KeyboardConfig keyboardOptions,
            KeyboardHandlers keyboardActions,
            boolean singleLine,
            int maxLines,
            int softWrap,
            OutlineShape shape,
            FieldColors colors,
            int changedFlags,
            int changedFlags1
    ) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.trailing = trailing;
        this.transformation = transformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        // Any nonzero value counts as true; example: 2 is stored as true and passed back as 1, so
        // only zero versus nonzero survives.
        this.softWrap = softWrap != 0;
        this.shape = shape;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(
            Object _canvas,
            Object _key
    ) {
        Canvas2 _canvas2 = (Canvas2) _canvas;
        // Bit 0 is forced on in the first word before it is normalized, while the second word is
        // normalized unchanged; example: a stored 0b0110 becomes 0b0111 first.
        int _key2 = Checks2.updateChangedFlags(changedFlags | 0b0000_0001);
        int _index0 = Checks2.updateChangedFlags(changedFlags1);

        // Every captured value goes through in the original parameter order, followed by the
        // composer and the two normalized flag words.
        SharedBase.inputField(
                this.text,
                this.onValueChange,
                this.modifier,
                this.enabled,
                this.readOnly,
                this.textStyle,
                this.label,
                this.placeholder,
                this.trailing,
                this.transformation,
                this.keyboardOptions,
                this.keyboardActions,
                singleLine,
                maxLines,
                softWrap ? 0b1 : 0b0,
                this.shape,
                this.colors,
                _canvas2,
                _key2,
                _index0
        );
        // The call matters only for its effect on the composition, so the shared unit is returned.
        return Unit.INSTANCE;
    }
}
