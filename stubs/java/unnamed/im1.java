// Stand-in for Compose UI's PointerEventPass.
package unnamed;

public class im1 {
}
