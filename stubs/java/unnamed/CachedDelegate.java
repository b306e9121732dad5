// Stand-in for ResourceCache's lazily made delegate (type only).
package unnamed;

public class CachedDelegate {
}
