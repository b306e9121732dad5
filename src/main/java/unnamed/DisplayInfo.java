package unnamed;

public class DisplayInfo {
}
