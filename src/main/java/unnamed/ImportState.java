package unnamed;

/** Running totals of one sound pack import, checked against its limits. */
public final class ImportState {
    public int fileCount;
    public long totalBytes;
}
