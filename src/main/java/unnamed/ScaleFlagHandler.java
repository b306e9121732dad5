package unnamed;

public class ScaleFlagHandler {
}
