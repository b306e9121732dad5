package unnamed;

public class PanelKey {
}
