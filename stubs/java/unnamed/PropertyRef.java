// Stand-in for a Kotlin property reference (type only).
package unnamed;

public class PropertyRef {
}
