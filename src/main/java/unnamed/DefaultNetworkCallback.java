package unnamed;

public class DefaultNetworkCallback {
}
