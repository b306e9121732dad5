// Stand-in for a piece of the Compose runtime under a renamed name (written from its callers).
package unnamed;

public class SaverScope {
    public Validator validator;
}
