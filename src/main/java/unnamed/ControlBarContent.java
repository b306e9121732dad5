package unnamed;

public class ControlBarContent {
}
