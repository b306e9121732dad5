package unnamed;

public class InfoLabelBlock {
}
