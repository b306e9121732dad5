package unnamed;

// Cipher under another name (favorites' passwords)
public class PasswordCipher extends Cipher {
}
