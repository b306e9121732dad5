// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class RestartLambda {
    public RestartLambda(Object p0, int p1, byte p2) {}
    protected RestartLambda() {}
}
