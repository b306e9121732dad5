package unnamed;

/** One SRV answer: the target host name and the value AddressResolver uses as the port. */
public final class DnsRecord {
    public final String name;
    public final int priority;

    public DnsRecord(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return name + ":" + priority;
    }
}
