// Stand-in for kotlinx.coroutines' CoroutineStart.
package unnamed;

public enum xz {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
