package unnamed;

public class PreviewContent {
}
