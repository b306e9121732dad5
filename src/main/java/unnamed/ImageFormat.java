package unnamed;

/** Picture formats the app recognises, with their file extension. */
public enum ImageFormat {
    PNG("png"), JPG("jpg"), GIF("gif"), WEBP("webp");

    public final String extension;

    ImageFormat(String extension) {
        this.extension = extension;
    }
}
