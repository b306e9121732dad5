package unnamed;

public class DeviceListItems {
}
