/*
 * Persists the list of favourite servers: the list itself is a JSON array in private preferences,
 * while passwords and channel passwords are kept as encrypted JSON arrays in secret preferences,
 * matched to list entries by position. loadFavorites rebuilds the entries and, when passwords are
 * still found inline in the list, moves them into the secret store through saveFavorites. Helpers
 * group favourites by folder and compare server addresses after normalising them, and a separate
 * helper shows or hides the window's system bars depending on the platform version.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

public abstract class FavoritesStore {
    /**
     * Groups favourites by folder string in the order each folder is first seen, since the map
     * keeps insertion order; each group becomes a Parameter of folder and list. For folders a, b,
     * a the result is (a, [first, third]) then (b, [second]). One group yields a one-element list
     * and an empty input yields DefaultServers.EMPTY.
     */
    public static List groupByFolder(List list) {
        list.getClass();
        LinkedHashMap map = new LinkedHashMap<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String folder = ((Favorite) element).folder;
            Object group = map.get(folder);
            if (group == null) {
                ArrayList arrayList = new ArrayList<>();
                map.put(folder, arrayList);
                group = arrayList;
            }
            ((List) group).add(element);
        }
        if (map.size() != 0) {
            Iterator entries = map.entrySet().iterator();
            if (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                if (!entries.hasNext()) {
                    return ArrayUtils.singletonList(new Parameter(entry.getKey(), entry.getValue()));
                }
                ArrayList arrayList = new ArrayList<>(map.size());
                arrayList.add(new Parameter(entry.getKey(), entry.getValue()));
                do {
                    Map.Entry nextEntry = (Map.Entry) entries.next();
                    arrayList.add(new Parameter(nextEntry.getKey(), nextEntry.getValue()));
                } while (entries.hasNext());
                return arrayList;
            }
        }
        return DefaultServers.EMPTY;
    }

    /**
     * Any exception while loading, including malformed JSON or a JSONException from the secret
     * arrays, makes the whole call return DefaultServers.EMPTY rather than a partial list.
     */
    public static List loadFavorites(Context context) {
        context.getClass();
        List list;
        try {
            int i = 0;
            JSONArray array = new JSONArray(context.getSharedPreferences("favorites", Context.MODE_PRIVATE).getString("list", "[]"));
            IntProgression progression = MathUtil.progression(0, array.length());
            int inlinePasswords;
            l1:
            {
                l2:
                {
                    // Scans for any entry that still carries a password key; finding one sets
                    // inlinePasswords to 1, and only then are passwords taken from the entries
                    // instead of the secret array.
                    if (!(progression instanceof Collection) || !((Collection) progression).isEmpty()) {
                        Iterator iterator = progression.iterator();
                        do {
                            if (!((IntIterator) iterator).hasNext) {
                                break l2;
                            }
                        } while (!array.getJSONObject(((IntIterator) iterator).nextInt()).has("password"));
                        inlinePasswords = 1;
                        break l1;
                    }
                }
                inlinePasswords = 0;
            }
            JSONArray passwords = inlinePasswords != 0 ? new JSONArray() : readFavoritePasswords(context, "favorites", "favorites/passwords");
            // Channel passwords are always read from the secret store and looked up by entry
            // index, so optString yields an empty string where the array is shorter than the list.
            JSONArray channelPasswords = readFavoritePasswords(context, "favoriteChannels", "favorites/channelPasswords");
            IntProgression indices = MathUtil.progression(0, array.length());
            ArrayList loaded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator iterator = indices.iterator();
            while (((IntIterator) iterator).hasNext) {
                int nextInt = ((IntIterator) iterator).nextInt();
                JSONObject jSONObject = array.getJSONObject(nextInt);
                String address = jSONObject.optString("address");
                address.getClass();
                String name = jSONObject.optString("name");
                name.getClass();
                String nickname = jSONObject.optString("nickname");
                nickname.getClass();
                String password;
                if (inlinePasswords != 0) {
                    String encrypted = jSONObject.optString("password");
                    encrypted.getClass();
                    // A password that fails to decrypt is logged and replaced with an empty
                    // string, so one bad entry does not abort the load.
                    try {
                        if (false) {
                            throw (CryptoException) null;
                        }
                        ByteListDecoder.INSTANCE.getClass();
                        password = PasswordCipher.decrypt(encrypted, "favorites/password");
                    } catch (CryptoException ex) {
                        SimpleDateFormat format = ChatLog.format;
                        ChatLog.log("A favourite's password can't be read: " + ex.getMessage(), true);
                        password = "";
                    }
                } else {
                    password = passwords.optString(nextInt);
                }
                password.getClass();
                boolean optBoolean = jSONObject.optBoolean("auto");
                int filePort = jSONObject.optInt("filePort", 0);
                Integer port = filePort;
                // Only ports 1 to 65535 are kept; the default 0, a negative value or 70000 all
                // become null.
                if (1 > filePort || filePort >= 65536) {
                    port = null;
                }
                String channel = jSONObject.optString("channel");
                channel.getClass();
                String channelPassword = channelPasswords.optString(nextInt);
                channelPassword.getClass();
                // i is reused below as the index of the filtering loop, so it must start at 0
                // there.
                i = 0;
                int channelId = jSONObject.optInt("channelId", 0);
                String folder = jSONObject.optString("folder");
                folder.getClass();
                String identity = jSONObject.optString("identity");
                identity.getClass();
                loaded.add(new Favorite(address, name, nickname, password, optBoolean, port, channel, channelPassword, channelId, folder, identity));
            }
            // Blank-address entries are dropped only after construction, so the password indices
            // above still line up with the stored array.
            ArrayList filtered = new ArrayList<>();
            list = filtered;
            int size = loaded.size();
            while (i < size) {
                Object obj = loaded.get(i);
                i++;
                if (!StringUtils.isBlank(((Favorite) obj).address)) {
                    filtered.add(obj);
                }
            }
            // Passwords stored inline in the list are moved to the secret preferences
            if (inlinePasswords != 0) {
                // Saving rewrites the list without password keys, so the next load takes the
                // secret-store path.
                saveFavorites(context, list);
            }
        } catch (Exception e) {
            list = DefaultServers.EMPTY;
        }
        return list;
    }

    public static String normalizeAddress(String s) {
        return StringUtils.removeSuffix(
                StringUtils.removeSuffix(
                        StringUtils.removePrefix(StringUtils.trim(s).toString().toLowerCase(Locale.ROOT), "ts3server://"),
                        "/"),
                ":9987");
    }

    /**
     * A missing secret is treated as an empty array; a CryptoException is logged and also gives an
     * empty array, while a JSONException from malformed stored text goes to the caller.
     */
    public static JSONArray readFavoritePasswords(Context context, String key, String secretName) throws JSONException {
        try {
            if (false) {
                throw (CryptoException) null;
            }
            String stored;
            return new JSONArray((stored = AppHelpers.migrateAndReadString(AppHelpers.getSecretsPreferences(context), key, secretName, null)) == null ? "[]" : stored);
        } catch (CryptoException ex) {
            SimpleDateFormat format = ChatLog.format;
            ChatLog.log("The favourites' passwords can't be read: " + ex.getMessage(), true);
            return new JSONArray();
        }
    }

    public static boolean isSameServer(String first, String second) {
        first.getClass();
        second.getClass();
        return normalizeAddress(first).equals(normalizeAddress(second));
    }

    /**
     * The secret preferences are committed synchronously before the list is written with apply,
     * and any Throwable, checked ones included, is rethrown unchanged through rethrow.
     */
    public static void saveFavorites(Context context, List list) {
        try {
            context.getClass();
            list.getClass();
            JSONArray jSONArray = new JSONArray();
            // Walks backwards to the last favourite marked auto; only that index is saved with
            // auto true, so flags true, false, true save as false, false, true. With none marked,
            // autoIndex stays -1 and every entry saves false.
            ListIterator listIterator = list.listIterator(list.size());
            int autoIndex;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    autoIndex = -1;
                    break;
                }
                if (((Favorite) listIterator.previous()).auto) {
                    autoIndex = listIterator.nextIndex();
                    break;
                }
            }
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative after int overflow, which is reported instead of
                // writing a wrong index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Favorite favorite = (Favorite) next;
                JSONObject jSONObject = new JSONObject();
                String address = favorite.address;
                String identity = favorite.identity;
                String folder = favorite.folder;
                String channel = favorite.channel;
                JSONObject object = jSONObject.put("address", StringUtils.trim(address).toString()).put("name", StringUtils.trim(favorite.name).toString()).put("nickname", StringUtils.trim(favorite.nickname).toString()).put("auto", index == autoIndex);
                Number filePort = favorite.filePort;
                if (filePort != null) {
                    object.put("filePort", filePort.intValue());
                }
                if (!StringUtils.isBlank(channel)) {
                    object.put("channel", StringUtils.trim(channel).toString());
                }
                // channelId is written only when positive and a channel name is present; identity,
                // unlike the other text fields, is stored untrimmed.
                if (!StringUtils.isBlank(channel)) {
                    int channelId = favorite.channelId;
                    if (channelId > 0) {
                        object.put("channelId", channelId);
                    }
                }
                if (!StringUtils.isBlank(folder)) {
                    object.put("folder", StringUtils.trim(folder).toString());
                }
                if (!StringUtils.isBlank(identity)) {
                    object.put("identity", identity);
                }
                jSONArray.put(object);
                index = nextIndex;
            }
            SharedPreferences.Editor edit = AppHelpers.getSecretsPreferences(context).edit();
            l2:
            {
                l3:
                {
                    // If every password is empty the secret key is removed; otherwise all
                    // passwords, empty ones included, are stored in list order as one encrypted
                    // array so index n still belongs to entry n.
                    if (!list.isEmpty()) {
                        Iterator checkIterator = list.iterator();
                        do {
                            if (!checkIterator.hasNext()) {
                                break l3;
                            }
                        } while (((Favorite) checkIterator.next()).password.length() == 0);
                        edit.getClass();
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator passwordIterator = list.iterator();
                        while (passwordIterator.hasNext()) {
                            arrayList.add(((Favorite) passwordIterator.next()).password);
                        }
                        String json = new JSONArray(arrayList).toString();
                        json.getClass();
                        AppHelpers.putEncryptedString(edit, "favorites", "favorites/passwords", json);
                        break l2;
                    }
                }
                edit.remove("favorites");
            }
            // Channel passwords follow the same rule under their own key, and each of the three
            // exit paths commits the secret editor before replacing the stored list.
            if (!list.isEmpty()) {
                Iterator checkIterator = list.iterator();
                do {
                    if (!checkIterator.hasNext()) {
                        edit.remove("favoriteChannels");
                        edit.commit();
                        context.getSharedPreferences("favorites", Context.MODE_PRIVATE).edit().putString("list", jSONArray.toString()).apply();
                        return;
                    }
                } while (((Favorite) checkIterator.next()).channelPassword.length() == 0);
                edit.getClass();
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator passwordIterator = list.iterator();
                while (passwordIterator.hasNext()) {
                    arrayList.add(((Favorite) passwordIterator.next()).channelPassword);
                }
                String json = new JSONArray(arrayList).toString();
                json.getClass();
                AppHelpers.putEncryptedString(edit, "favoriteChannels", "favorites/channelPasswords", json);
                edit.commit();
                context.getSharedPreferences("favorites", Context.MODE_PRIVATE).edit().putString("list", jSONArray.toString()).apply();
                return;
            }
            edit.remove("favoriteChannels");
            edit.commit();
            context.getSharedPreferences("favorites", Context.MODE_PRIVATE).edit().putString("list", jSONArray.toString()).apply();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void setSystemBarsShown(Window window, boolean shown) {
        // API 35 and above and API 30 and above each use their own helper; older versions fall
        // back to editing the decor view's system UI visibility flags.
        int i = Build.VERSION.SDK_INT;
        if (i >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ImmersiveHelper.applySystemBars35(window, shown);
            return;
        }
        if (i >= Build.VERSION_CODES.R) {
            ImmersiveHelper.applySystemBars30(window, shown);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // -1793 is the bitwise complement of 1792, so showing clears exactly the bits that
        // hiding sets, leaving the others intact.
        decorView.setSystemUiVisibility(shown ? systemUiVisibility & -1793 : systemUiVisibility | 1792);
    }

    /**
     * Casting to the erased type parameter lets a checked Throwable be thrown without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
