package unnamed;

// The state of a running file upload: bytes done of total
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
    public boolean equals(Object o) {
        if (!(o instanceof UploadProgress)) return false;
        UploadProgress p = (UploadProgress) o;
        return done == p.done && total == p.total && active == p.active && java.util.Objects.equals(name, p.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(done, total, name, active);
    }

    @Override
    public String toString() {
        return "UploadProgress(done=" + done + ", total=" + total + ", name=" + name + ", active=" + active + ")";
    }
}
