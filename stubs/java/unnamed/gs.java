// Stand-in for Compose foundation's RowMeasurePolicy under a renamed name: a horizontal LinearLayout
// (also typed Action where a present caller holds it as one).
package unnamed;

public class gs extends GroupPolicy implements Action {
    public gs(Object arrangement, Object alignment) {
        super(ROW, arrangement, alignment);
    }

    @Override
    public Object invoke() {
        return this;
    }
}
