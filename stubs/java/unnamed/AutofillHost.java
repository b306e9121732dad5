// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class AutofillHost {
    public android.view.autofill.AutofillManager autofillManager() { return null; }
}
