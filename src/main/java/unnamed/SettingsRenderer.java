package unnamed;

public class SettingsRenderer {
}
