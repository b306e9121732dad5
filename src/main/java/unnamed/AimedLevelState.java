// The security level the dialog aims at (a Compose mutableIntStateOf).
package unnamed;

public class AimedLevelState extends da1 {
    public AimedLevelState(int value) { super(value); }

    public int getIntValue() { return (Integer) getValue(); }

    public void setIntValue(int value) { setValue(value); }
}
