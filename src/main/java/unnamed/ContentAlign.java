package unnamed;

public class ContentAlign {
}
