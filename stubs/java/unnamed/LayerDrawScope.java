// Stand-in for Compose's ContentDrawScope (the members its callers use).
package unnamed;

public abstract class LayerDrawScope {
    public DrawArea area;

    public abstract void drawContent();

    public abstract Direction getLayoutDirection();

    public abstract float toPx(float dp);
}
