package unnamed;

public class TrackRendererArgs {
}
