package unnamed;

/** The identity form's config: its notice message. */
public class SettingsConfig {
    public final String message;

    public SettingsConfig(String message) {
        this.message = message;
    }
}
