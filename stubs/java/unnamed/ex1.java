// Stand-in for the Compose runtime's SaveableStateRegistry under a renamed name (SaveableRegistry is one).
package unnamed;

public class ex1 {
}
