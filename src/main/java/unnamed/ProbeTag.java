package unnamed;

public class ProbeTag {
}
