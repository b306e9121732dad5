package unnamed;

public class FavoriteStore {
}
