package unnamed;

/** The recorder's event callbacks as ClientController makes them (kinds 21 and 22 of GateEvents). */
public final class AudioCallbacks extends GateEvents {
    public AudioCallbacks(byte kind) {
        super(kind);
    }
}
