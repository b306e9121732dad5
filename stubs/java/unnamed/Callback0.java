// Stand-in for a Kotlin function reference type () -> Unit under a renamed name.
package unnamed;

public interface Callback0 extends Action {
}
