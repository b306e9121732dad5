// The security level the dialog aims at (a Compose mutableIntStateOf).
package unnamed;

public class oi1 extends da1 {
    public oi1(int value) { super(value); }

    public int getIntValue() { return (Integer) getValue(); }

    public void setIntValue(int value) { setValue(value); }
}
