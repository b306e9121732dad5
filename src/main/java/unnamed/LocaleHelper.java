package unnamed;

public class LocaleHelper {
}
