// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class StreamController {
    public boolean attached;
    public IndicationFactory indication;
    public IndicationNode indicationNode;
    public Object peers;
    public Request pending;
    public SlotMap slots;
    public Object activate() { return null; }
    public Object deactivate() { return null; }
    public Object performClick() { return null; }
    public Object scope() { return null; }
    public Object undelegate(Object p0) { return null; }
    public Object updateIndication() { return null; }
}
