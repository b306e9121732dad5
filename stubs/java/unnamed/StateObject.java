// Stand-in for the Compose runtime's snapshot StateRecord (unused by the plain stand-in).
package unnamed;

public class StateObject {
}
