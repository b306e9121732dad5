package unnamed;

public class PasswordTransform {
}
