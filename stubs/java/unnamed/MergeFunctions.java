// Stand-in for Integer::sum as a Kotlin function object (map merge of counts).
package unnamed;

public final class MergeFunctions {
    public static final Acceptor intMerger = new Acceptor() {
        @Override
        public Object invoke(Object a, Object b) {
            return ((Number) a).intValue() + ((Number) b).intValue();
        }
    };
}
