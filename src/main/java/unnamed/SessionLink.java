package unnamed;

public class SessionLink {
}
