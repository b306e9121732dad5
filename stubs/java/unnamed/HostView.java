// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class HostView {
    public AutofillId getAutofillId() { return null; }
    public Object setImportantForAutofill(int p0) { return null; }
}
