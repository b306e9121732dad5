package unnamed;

public class ProbeView {
}
