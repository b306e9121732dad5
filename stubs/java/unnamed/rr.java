// Stand-in for Compose's ColorProducer.
package unnamed;

public interface rr {
    long a();
}
