package unnamed;

public enum ImageFormat {
    GIF, JPG, PNG, WEBP;
}
