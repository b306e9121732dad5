package unnamed;

public class ActiveSession {
}
