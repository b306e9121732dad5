package unnamed;

public class WindowStrategyApi35 {
}
