// Stand-in for the Compose UI holder AppHelpers.wrapAction fills: an action and its default value.
package unnamed;

public class qo2 extends vx0 {
    public si0 e;
    public eh1 f;
}
