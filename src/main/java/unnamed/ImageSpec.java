package unnamed;

/** A server-hosted image link: channel id, path and name. */
public class ImageSpec {
    public final int id;
    public final String path;
    public final String name;

    public ImageSpec(int id, String path, String name) {
        this.id = id;
        this.path = path;
        this.name = name;
    }
}
