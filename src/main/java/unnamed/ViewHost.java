package unnamed;

public class ViewHost {
}
