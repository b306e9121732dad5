// Stand-in for a Compose UI layout enum (written from its callers).
package unnamed;

public enum SizeModeV3 {
    Min,Max
}
