// Stand-in for a state object handed to sheet/image nodes (type only; written from its callers).
package unnamed;

public interface ImageSource {
}
