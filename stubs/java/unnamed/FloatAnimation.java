// Stand-in for an animation spec of a float (no animation in the plain stand-in).
package unnamed;

public class FloatAnimation {
}
