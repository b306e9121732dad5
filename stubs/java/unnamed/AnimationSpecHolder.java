// Stand-in for a sheet content argument (type only).
package unnamed;

public class AnimationSpecHolder {
}
