package unnamed;

public class CommunicationDeviceListener {
}
