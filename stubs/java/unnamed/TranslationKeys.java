// Stand-in for Compose's SemanticsActions keys used by sheets and text.
package unnamed;

public abstract class TranslationKeys {
    public static final TranslationKey dismiss = new TranslationKey("Dismiss");
    public static final TranslationKey expand = new TranslationKey("Expand");
    public static final TranslationKey collapse = new TranslationKey("Collapse");
    public static final TranslationKey textSubstitution = new TranslationKey("SetTextSubstitution");
}
