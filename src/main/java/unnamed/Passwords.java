package unnamed;

public class Passwords {
}
