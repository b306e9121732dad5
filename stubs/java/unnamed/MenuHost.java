// Stand-in for the text toolbar's host (type only).
package unnamed;

public class MenuHost {
}
