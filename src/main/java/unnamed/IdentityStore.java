package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

/**
 * Keeps the list of identities (key, name and nickname) in the general
 * settings and the identity keys in the encrypted preferences.
 */
public final class IdentityStore
{
  public final Context context;
  public final SharedPreferences settings;
  public final SharedPreferences keyStore;

  public IdentityStore(Context context) {
    this.context = context;
    this.settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    this.keyStore = AppHelpers.getSecretsPreferences(context);
  }

  /**
   * Returns the saved default key only if an identity with that key still exists; otherwise the
   * first identity's key. getIdentities never returns an empty list, so a first element always
   * exists.
   */
  public final String getDefaultIdentity() {
    var list = getIdentities();
    var id = settings.getString("defaultIdentity", null);
    Identity found = null;
    for (var n : (List<Identity>) list)
      if (n.key.equals(id)) {
        found = n;
        break;
      }
    if (found != null)
      return found.key;
    return ((Identity) CollectionUtils.first(list)).key;
  }

  /**
   * Never returns an empty list. An empty, missing or unreadable saved list is replaced on disk by
   * a list holding only the main identity.
   */
  public final List
  getIdentities() {
    var json = settings.getString("identities", null);
    if (json != null) {
      try {
        var array = new JSONArray(json);
        var range = MathUtil.until(0, array.length());
        var objects = new ArrayList<JSONObject>(CollectionsKt.collectionSizeOrDefault(range, 10));
        var iterator = (IntIterator) range.iterator();
        while (iterator.hasNext)
          objects.add(array.getJSONObject(iterator.nextInt()));
        var identities = new ArrayList<Identity>(CollectionsKt.collectionSizeOrDefault(objects, 10));
        // A missing "key" throws, and the whole list falls back to the main identity. Missing
        // "name" or "nickname" reads as an empty string.
        for (var n : objects)
          identities.add(new Identity(Objects.requireNonNull(n.getString("key")),
                  Objects.requireNonNull(n.optString("name")),
                  Objects.requireNonNull(n.optString("nickname"))));
        // A saved empty array falls through to the main identity as if nothing were saved.
        if (!identities.isEmpty())
          return identities;
      }
      catch (Exception e) {
        // An unreadable list falls back to the main identity below
      }
    }

    // Without a saved list, the main identity takes over the old nickname setting
    var nickname = settings.getString("nickname", "");
    // The main identity keeps the old nickname setting, or "" when it is unset.
    var legacy = new Identity("main",
            Objects.requireNonNull(context.getString(R.string.default_identity)),
            nickname != null ? nickname : "");
    // The new list is saved before the old nickname is removed, so the nickname is already copied
    // when its setting goes.
    saveIdentities(Lists.listOf(legacy));
    settings.edit().remove("nickname").apply();
    return Lists.listOf(legacy);
  }

  /**
   * Loads the key of the specified identity, or creates and saves a new key if
   * none is saved or the saved one can't be read
   */
  public final ClientIdentity
  loadIdentity(String id) {
    try {
      var keyStore = this.keyStore;
      String keyName;
      String path;
      String saved;
      try {
        // Lets the checked CryptoException be caught below
        if (false) {
          throw (CryptoException) null;
        }
        // The main identity keeps the key name "identity" and path "settings/identity". Any other
        // id gets ".id" or "/id" appended, e.g. "identity.work".
        boolean isMain = id.equals("main");
        keyName = "identity";
        String savedKey = isMain ? "identity" : "identity.".concat(id);
        boolean isMainPath = id.equals("main");
        path = "settings/identity";
        // Only the main identity is offered the general settings for migration; the others pass
        // null.
        saved = AppHelpers.migrateAndReadString(keyStore, savedKey,
                isMainPath ? "settings/identity" : "settings/identity/".concat(id),
                id.equals("main") ? settings : null);
      }
      catch (CryptoException e) {
        // A key that can't be decrypted is left in place and the call throws, so a new key never
        // overwrites it.
        ChatLog.log("The saved identity can't be decrypted, keeping it and not making a"
                + " new one: " + e.getMessage(), true);
        throw new IdentityUnavailableException(Objects.requireNonNull(
                context.getString(R.string.cant_access_identity_gone)));
      }
      // A value that decrypts but can't be parsed is replaced by a new key below.
      if (saved != null) {
        try {
          return AppHelpers.parseIdentity(saved);
        }
        catch (Exception e) {
          ChatLog.log("The saved identity couldn't be read, making a new one: "
                  + e.getMessage(), true);
        }
      }

      // No saved identity, or an unreadable one: make and save a new one
      var identity = AppHelpers.generateIdentity(8);
      // The new key goes under the same name and path that were read, overwriting any unreadable
      // value there.
      SharedPreferences.Editor editor = keyStore.edit();
      AppHelpers.putEncryptedString(editor, !id.equals("main") ? "identity.".concat(id) : keyName,
              !id.equals("main") ? "settings/identity/".concat(id) : path,
              identity.encode()).apply();
      ChatLog.log("Made a new identity (security level " + identity.securityLevel()
              + ")", true);
      return identity;
    }
    catch (Throwable e) {
      // Checked exceptions, including IdentityUnavailableException, reach the caller unchanged and
      // unwrapped.
      throw sneakyThrow(e);
    }
  }

  /** Same as loadIdentity; throws IdentityKeyException (unchecked) when the key can't be read. */
  public final ClientIdentity loadOrCreateKey(String id) {
    return loadIdentity(id);
  }

  /** The identity's key as export text. */
  public final IdentityCodec codecFor(String id) {
    return loadIdentity(id);
  }

  /** The key of the identity a connection uses: this one if known, else the default one. */
  public final String nameOf(String id) {
    return resolveIdentityKey(id);
  }

  public final Identity
  getIdentity(String id) {
    // An unknown id resolves to the default key, which getDefaultIdentity picks from the same
    // list.
    var key = resolveIdentityKey(id);
    for (var n : (List<Identity>) getIdentities())
      if (n.key.equals(key))
        return n;
    Failures.noSuchElement("Collection contains no element matching the predicate.");
    return null;
  }

  /** Returns the given identity key if it's known, or the default identity key otherwise */
  public final String
  resolveIdentityKey(String id) {
    Identity found = null;
    for (var n : (List<Identity>) getIdentities())
      if (n.key.equals(id)) {
        found = n;
        break;
      }
    if (found != null)
      return found.key;
    return getDefaultIdentity();
  }

  /**
   * Names and nicknames are trimmed when saved; keys are saved as given.
   */
  public final void saveIdentities(List identities) {
    try {
      var array = new JSONArray();
      for (var n : (List<IdentityEntry>) identities)
        array.put(new JSONObject().put("key", n.key).put("name",
                StringUtils.trim(n.name).toString()).put("nickname",
                StringUtils.trim(n.nickname).toString()));
      settings.edit().putString("identities", array.toString()).apply();
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * An unknown key rewrites the list unchanged.
   */
  public final void
  setNickname(String key, String nickname) {
    Iterable<IdentityEntry> identities = getIdentities();
    var updated = new ArrayList<IdentityEntry>(CollectionsKt.collectionSizeOrDefault(identities, 10));
    for (var n : identities) {
      if (n.key.equals(key))
        n = Identity.copy(n, null, StringUtils.trim(nickname).toString(), 3);
      updated.add(n);
    }
    saveIdentities(updated);
  }

  /** Rethrows any throwable without declaring it */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable is thrown as is. The return type
    // only lets callers write "throw sneakyThrow(e)".
    throw (T) thrown;
  }
}
