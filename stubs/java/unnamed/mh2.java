// Stand-in for Compose UI's text delegate (style, density, font resolver) as AppHelpers.updateCaret reads it.
package unnamed;

public class mh2 {
    public Object b, d, e;
}
