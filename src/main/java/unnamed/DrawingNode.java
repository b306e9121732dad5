/*
 * A draw node that runs its painter on the scope before it draws the content.
 */
package unnamed;

public final class DrawingNode extends ModifierNode implements DrawNode {
    public ChangeListener painter;

    @Override
    public final void draw(DrawContext scope) {
        this.painter.invoke(scope);
        scope.drawContent();
    }
}
