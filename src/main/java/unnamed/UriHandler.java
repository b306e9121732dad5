package unnamed;

public class UriHandler {
}
