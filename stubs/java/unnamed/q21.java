// Stand-in for the Compose runtime's Saver's save half under a renamed name.
package unnamed;

public class q21 {
    public final hj0 save;

    public q21(hj0 save) {
        this.save = save;
    }
}
