package unnamed;

public class KeyString {
}
