package unnamed;

public class NameFormat {
}
