// Stand-in for Compose UI's ContentDrawScope under a renamed name: e the canvas draw scope, a() draws the
// content, A(dp) converts to px.
package unnamed;

public class fx0 {
    public xm e = new xm();
    public float density = 1f;

    public void a() {
    }

    public float A(float dp) {
        return dp * density;
    }
}
