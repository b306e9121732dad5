// Stand-in for kotlin.Unit (written from its callers): mo2.a, Unit.INSTANCE and UnitValue.INSTANCE are this one object.
package unnamed;

public final class mo2 implements Unit, UnitValue {
    public static final mo2 a = new mo2();
    public static final mo2 VALUE = a;

    private mo2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
