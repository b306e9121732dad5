// Stand-in for the owner object a view tree keeps under a tag (AppHelpers.findViewOwner looks it up).
package unnamed;

public class g11 {
}
