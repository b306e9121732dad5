package unnamed;

public class SessionKey {
}
