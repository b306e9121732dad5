package unnamed;

public class PhoneCallMonitor {
}
