package unnamed;

// The channel whose files the browser shows
public interface FileEntryInfo {
}
