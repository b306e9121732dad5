package unnamed;

public class WindowStrategyApi30 {
}
