package unnamed;

public class SecurePrefs {
}
