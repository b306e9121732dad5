// Stand-in for a piece of the Kotlin standard library (written from its callers).
package unnamed;

public class ParamHelpers {
}
