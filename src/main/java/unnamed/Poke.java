package unnamed;

/** A poke as shown in the call screen: id, time, sender and text. */
public final class Poke {
    public final long id;
    public final long time;
    public final String senderName;
    public final String text;

    public Poke(long id, long time, String senderName, String text) {
        this.id = id;
        this.time = time;
        this.senderName = senderName;
        this.text = text;
    }
}
