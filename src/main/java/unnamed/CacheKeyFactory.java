/*
 * Builds cache keys for image requests by one of three rules, picked by the kind byte given at
 * construction. Kind 0 keys only android.resource URIs. Kind 1 keys plain or file URIs that have a
 * path. Any other kind returns the URI's data field as it is.
 */
package unnamed;

public final class CacheKeyFactory implements CacheKeyer {
    public final byte kind;

    public CacheKeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String key(Object obj, RequestOptions options) {
        switch (this.kind) {
            // For a resource URI the key appends the uiMode night bits, for example 'uri:32' or
            // 'uri:16', so night and day resources get different keys.
            case 0: {
                ImageUri uri = (ImageUri) obj;
                if (Checks.areEqual(uri.scheme, "android.resource")) {
                    // Resources differ between night and day modes
                    return uri + ":" + (options.context.getResources().getConfiguration().uiMode & 0x30);
                }
                return null;
            }
            case 1: {
                ImageUri uri = (ImageUri) obj;
                String scheme = uri.scheme;
                String key = null;
                // The key stays null when the scheme is neither absent nor file, the path is null,
                // the file is an asset, the addLastModified extra is false, or no file path can be
                // derived.
                if ((scheme == null || scheme.equals("file")) && uri.path != null) {
                    // Asset files are left out; other files are keyed by their modification time
                    if ((!Checks.areEqual(uri.scheme, "file")
                            || !Checks.areEqual(CollectionUtils.firstOrNull(UriUtils.pathSegments(uri)), "android_asset"))
                            && (Boolean) Extras.get(options, FileKeys.addLastModified)) {
                        String filePath = UriUtils.filePath(uri);
                        if (filePath != null) {
                            FileStore fileSystem = options.fileSystem;
                            // The key is the URI, a dash and the last-modified value read through
                            // the request's file store, so an edited file gets a new key.
                            Long lastModified = (Long) fileSystem.metadata(PathParser.parse(filePath)).lastModified;
                            key = uri + "-" + lastModified;
                        }
                    }
                }
                return key;
            }
            default:
                return ((ImageUri) obj).data;
        }
    }
}
