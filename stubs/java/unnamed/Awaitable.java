// Stand-in for kotlin.jvm.functions.Function2 under another name (see Acceptor).
package unnamed;

public interface Awaitable extends Acceptor {
}
