package unnamed;

public class ListCache {
}
