// Stand-in for a Compose UI holder type (what AppHelpers.wrapAction returns; qo2 is the implementation).
package unnamed;

public class vx0 {
}
