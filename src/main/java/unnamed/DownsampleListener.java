package unnamed;

public class DownsampleListener {
}
