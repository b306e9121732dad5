package unnamed;

public class LocalizedStrings {
}
