package unnamed;

public class ProcessExitInfos {
}
