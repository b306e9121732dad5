package unnamed;

public class FavoriteLoader {
}
