package unnamed;

public class PanelContent {
}
