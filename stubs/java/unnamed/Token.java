// Stand-in for kotlinx.coroutines' resume token (a Symbol).
package unnamed;

public class Token {
}
