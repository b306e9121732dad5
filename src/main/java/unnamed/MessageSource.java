package unnamed;

/** Pages of older chat messages. */
public interface MessageSource {
    boolean hasMore();

    java.util.List loadFrom(Integer anchorId);
}
