package unnamed;

// The state of a file upload: bytes done of total, active while it runs. Each is its own value (no equals), so the
// browser, keyed on it, reloads at the end of each upload, even of one as large as the last.
public final class UploadProgress {
    public final long done;
    public final long total;
    public final String name;
    public final boolean active;

    public UploadProgress(long done, long total, String name, boolean active) {
        this.done = done;
        this.total = total;
        this.name = name;
        this.active = active;
    }

    @Override
    public String toString() {
        return "UploadProgress(done=" + done + ", total=" + total + ", name=" + name + ", active=" + active + ")";
    }
}
