package unnamed;

public class FrameRenderArgs {
}
