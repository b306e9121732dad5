package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Follows the default network for ClientController (registered once per process): which network
 * is active and whether it is validated.
 */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
        ClientController.activeNetwork = network;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        ClientController.activeNetwork = network;
        ClientController.networkValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    @Override
    public void onLost(Network network) {
        if (network.equals(ClientController.activeNetwork)) {
            ClientController.activeNetwork = null;
            ClientController.networkValidated = false;
        }
    }
}
