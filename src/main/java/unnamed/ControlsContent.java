package unnamed;

public class ControlsContent {
}
