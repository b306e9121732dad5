package unnamed;

public class RendererRelease {
}
