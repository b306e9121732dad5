// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ActionRowContent {
    public ActionRowContent(Object p0, byte p1) {}
    protected ActionRowContent() {}
}
