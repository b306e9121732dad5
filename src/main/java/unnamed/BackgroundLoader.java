package unnamed;

/** What AudioIdentityManager does for its callers in the background and on their behalf. */
public interface BackgroundLoader {
    void load(LoadCallback callback);

    String importIdentity(String displayName, String description, String privateKey);

    Boolean loadSetting();
}
