// Stand-in for a painter-like icon type (type only).
package unnamed;

public interface Icon {
}
