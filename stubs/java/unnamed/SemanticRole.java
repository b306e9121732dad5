// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class SemanticRole {
    public SemanticRole(int p0) {}
    protected SemanticRole() {}
}
