/*
 * Bundles up to five captured values with a kind code, and f switches on that code to run one of
 * ten single-argument callbacks. They register a result callback, fill text-measuring input,
 * attach a popup view, declare chat list items and rename a favorites folder. The rest apply an
 * access lookup result, import an identity file, track a gesture delta, map a tap into rotated
 * content coordinates and draw a text cursor. Each constructor spreads its arguments over the
 * fields in its own order, and each case reads those fields back in the same order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class p2 implements dj0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 8: aspectRatio goes to fifth, rotation to second, onTap to fourth and tapPosition to
     * third, the slots case 8 reads.
     */
    public p2(sm1 sizeHolder, da1 aspectRatio, AtomicInteger rotation, hj0 onTap, da1 tapPosition) {
        this.kind = 8;
        this.first = sizeHolder;
        this.fifth = aspectRatio;
        this.second = rotation;
        this.fourth = onTap;
        this.third = tapPosition;
    }

    /**
     * Kind 2 stores its arguments in field order.
     */
    public p2(an1 layout, si0 onDismiss, dn1 properties, String tag, nw0 direction) {
        this.kind = 2;
        this.first = layout;
        this.second = onDismiss;
        this.third = properties;
        this.fourth = tag;
        this.fifth = direction;
    }

    /**
     * Kind 6: firstInput goes to fifth, secondInput to fourth and errorState to third.
     */
    public p2(AudioIdentityManager identityManager, si0 onImported, da1 firstInput, da1 secondInput, da1 errorState) {
        this.kind = 6;
        this.first = identityManager;
        this.second = onImported;
        this.fifth = firstInput;
        this.fourth = secondInput;
        this.third = errorState;
    }

    /**
     * Kind 5: the key goes to fourth, the pending value to fifth and the three targets to first,
     * second and third.
     */
    public p2(String accessKey, da1 pendingAccessResult, da1 showAccessResult, da1 accessResults, da1 errorMessage) {
        this.kind = 5;
        this.fourth = accessKey;
        this.fifth = pendingAccessResult;
        this.first = showAccessResult;
        this.second = accessResults;
        this.third = errorMessage;
    }

    /**
     * Kind 4: oldName goes to first and defaultName to fourth, so the two strings are not swapped
     * by position.
     */
    public p2(String defaultName, String oldName, hd data, da1 folded, da1 editingFolder) {
        this.kind = 4;
        this.fourth = defaultName;
        this.first = oldName;
        this.second = data;
        this.fifth = folded;
        this.third = editingFolder;
    }

    /**
     * The third parameter goes to fourth and the fourth to third. Kinds 0, 1, 3, 7 and any code
     * above 8 have no dedicated constructor and can only be built here.
     */
    public p2(Object first, Object second, Object fourth, Object third, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    @Override
    public final Object f(Object arg) {
        byte kind = this.kind;
        mo2 unit = mo2.a;
        Object fifth = this.fifth;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                j2 holder = (j2) first;
                mt registry = (mt) second;
                String key = (String) fourth;
                e2 contract = (e2) third;
                da1 callbackState = (da1) fifth;
                l50 scope = (l50) arg;
                q2 callback = new q2(callbackState, (byte) 0);
                Bundle pendingResults = registry.g;
                key.getClass();
                // registry.c runs on the key first, and then the callback and contract are stored
                // in registry.e under that key.
                registry.c(key);
                registry.e.put(key, new m2(callback, contract));
                LinkedHashMap parsedResults = registry.f;
                // A parsed result already waiting under the key is removed before it is handed to
                // the callback, so it is delivered only once.
                if (parsedResults.containsKey(key)) {
                    Object parsed = parsedResults.get(key);
                    parsedResults.remove(key);
                    callback.a(parsed);
                }
                // A raw result saved in the bundle is likewise removed, converted by contract.P
                // from its f and e fields and delivered; when both maps hold a result, the
                // callback receives two values in this order.
                c2 result = (c2) q00.C(key, pendingResults);
                if (result != null) {
                    pendingResults.remove(key);
                    callback.a(contract.P(result.f, result.e));
                }
                // holder.a gets an o2 built from the same registry, key and contract, and the r2
                // returned wraps the holder.
                holder.a = new o2(registry, key, contract, (byte) 1);
                return new r2(holder, (byte) 0);
            case 1:
                dj2 textValue = (dj2) first;
                f8 owner = (f8) second;
                iq0 measurer = (iq0) fourth;
                pc2 style = (pc2) third;
                uy density = (uy) fifth;
                p01 target = (p01) arg;
                j01 node = owner.a;
                target.h = textValue;
                target.i = measurer;
                target.c = style;
                target.d = density;
                // The last three inputs come from the owner's node and are all null when the owner
                // has no node.
                target.e = node != null ? node.t : null;
                target.f = node != null ? node.u : null;
                target.g = node != null ? (tq2) o51.l(node, lv.t) : null;
                return unit;
            case 2:
                an1 layout = (an1) first;
                si0 onDismiss = (si0) second;
                dn1 properties = (dn1) third;
                String tag = (String) fourth;
                nw0 direction = (nw0) fifth;
                l50 popupScope = (l50) arg;
                // The layout is added to layout.t with parameters layout.u before o configures it
                // with the dismiss callback, properties, tag and direction.
                layout.t.addView(layout, layout.u);
                layout.o(onDismiss, properties, tag, direction);
                return new r2(layout, (byte) 2);
            case 3:
                List filteredChats = (List) first;
                rm2 chatRoomSettings = (rm2) second;
                dj0 onJumpToBottom = (dj0) fourth;
                dj0 onNavigateToMessage = (dj0) third;
                dj0 onLoadMoreMessages = (dj0) fifth;
                lz0 listScope = (lz0) arg;
                listScope.getClass();
                ItemKeySelector keyFactory = new ItemKeySelector((byte) 0);
                int size = filteredChats.size();
                // All filteredChats.size() items are declared at once; keys come from c9 over an
                // ItemKeySelector of kind 0, and each item's content is a zo that captures the
                // list, the settings and the three callbacks.
                listScope.e.a(size, new jz0(new c9(keyFactory, filteredChats, (byte) 5), new zn(filteredChats, (byte) 1), new wt(802480018, true, new zo(filteredChats, chatRoomSettings, onJumpToBottom, onNavigateToMessage, onLoadMoreMessages))));
                return unit;
            case 4:
                String defaultName = (String) fourth;
                String oldName = (String) first;
                hd data = (hd) second;
                Context c = (Context) data.c;
                da1 folded = (da1) fifth;
                da1 editingFolder = (da1) third;
                String name = (String) arg;
                name.getClass();
                // Entering exactly the default name stores an empty folder name; pd2.s0 is then
                // applied and its result becomes the new name.
                if (name.equals(defaultName)) {
                    name = "";
                }
                String trimmed = pd2.s0(name).toString();
                // The folded set and its saved copy change only if the old folder was folded: the
                // old name is removed, the new one is added, and the set is written under "folded"
                // in the "favorites" preferences.
                if (((Set) folded.getValue()).contains(oldName)) {
                    folded.setValue(SetsKt.plus(SetsKt.minus((Set) folded.getValue(), oldName), trimmed));
                    Set value = (Set) folded.getValue();
                    value.getClass();
                    c.getClass();
                    c.getSharedPreferences("favorites", Context.MODE_PRIVATE).edit().putStringSet("folded", value).apply();
                }
                Iterable<Favorite> favorites = (List) data.b;
                favorites.getClass();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(favorites, 10));
                // Every favorite in oldName's folder is copied with the new folder name; others
                // are kept as they are, and list order does not change.
                for (Favorite favorite : favorites) {
                    if (Intrinsics.areEqual(favorite.folder, oldName)) {
                        favorite = Favorite.copy$default(favorite, null, 0, trimmed, 1535);
                    }
                    arrayList.add(favorite);
                }
                // Saved and published again, so the favorites shown follow the new folder name.
                ConnectionScreen.refreshFavorites(c, arrayList);
                // editingFolder is reset to null only after the favorites have been refreshed.
                editingFolder.setValue(null);
                return unit;
            case 5:
                String accessKey = (String) fourth;
                na2 pendingAccessResult = (da1) fifth;
                da1 showAccessResult = (da1) first;
                da1 accessResults = (da1) second;
                da1 errorMessage = (da1) third;
                ps1 accessResult = (ps1) arg;
                // A result whose key no longer matches the pending key is dropped, so a late reply
                // for an earlier key changes nothing.
                if (Intrinsics.areEqual((String) pendingAccessResult.getValue(), accessKey)) {
                    showAccessResult.setValue(accessKey);
                    Serializable resultValue = accessResult.e;
                    // On success the list is sorted by a ws built from ItemKeySelectors of kinds
                    // 23 and 24 before it is stored.
                    if (!(resultValue instanceof os1)) {
                        List list = (List) resultValue;
                        accessResults.setValue(CollectionsKt.sortedWith(list, new ws(new dj0[]{new ItemKeySelector((byte) 23), new ItemKeySelector((byte) 24)})));
                    }
                    // On failure the message is stored, or an empty string if the throwable has
                    // none.
                    Throwable failure = ps1.a(resultValue);
                    if (failure != null) {
                        String message = failure.getMessage();
                        errorMessage.setValue(message != null ? message : "");
                    }
                }
                return unit;
            case 6:
                AudioIdentityManager identityManager = (AudioIdentityManager) first;
                si0 onImported = (si0) second;
                na2 firstInput = (da1) fifth;
                na2 secondInput = (da1) fourth;
                da1 errorState = (da1) third;
                Uri uri = (Uri) arg;
                // A null uri leaves every state untouched.
                if (uri != null) {
                    String firstValue = (String) firstInput.getValue();
                    String secondValue = (String) secondInput.getValue();
                    Context context = identityManager.context;
                    // Both inputs are null-checked before the file is opened, so a null input
                    // throws instead of being read.
                    firstValue.getClass();
                    secondValue.getClass();
                    String content = null;
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream != null) {
                            String text;
                            try {
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                byte[] chunk = new byte[8192];
                                // Reads at most about 64 KiB of the file
                                while (buffer.size() < 65536) {
                                    // The limit is checked before each read, so a large file stops
                                    // after eight full 8192-byte chunks at exactly 65536 bytes; a
                                    // short read can let the buffer end up to one chunk past the
                                    // limit.
                                    int read = stream.read(chunk);
                                    if (read < 0) {
                                        break;
                                    }
                                    buffer.write(chunk, 0, read);
                                }
                                // The collected bytes are decoded using the charset named by cp.a.
                                text = buffer.toString(cp.a.name());
                            } catch (Throwable th) {
                                // closeFinally receives the stream and the error, then the error is
                                // rethrown to the outer handler, which logs it.
                                CloseableKt.closeFinally(stream, th);
                                throw th;
                            }
                            stream.close();
                            content = text;
                        }
                    } catch (Exception e) {
                        SimpleDateFormat dateFormat = ChatLog.dateFormat;
                        ChatLog.log("Couldn't read the identity file: " + e.getClass().getSimpleName(), true);
                    }
                    // importIdentity's return value becomes the error text; a null means success.
                    errorState.setValue(content == null ? context.getString(R.string.file_unreadable) : identityManager.importIdentity(firstValue, secondValue, content));
                    if (((String) errorState.getValue()) == null) {
                        // onImported runs only when the error state is null after this write.
                        onImported.a();
                    }
                }
                return unit;
            case 7:
                q81 gestureState = (q81) first;
                or0 accumulated = (or0) second;
                er1 newValue = (er1) fourth;
                yz1 scrollable = (yz1) third;
                dr1 changed = (dr1) fifth;
                // requested is the value the caller asked for, compared below with the value
                // actually produced.
                float requested = ((Float) arg).floatValue();
                // When q81.g yields no delta, nothing is updated and false is returned.
                m81 delta = q81.g(gestureState.g);
                boolean handled = true;
                if (delta != null) {
                    bs0 tracker = gestureState.e;
                    long time = delta.b;
                    // The offset packs two floats, the high 32 bits and the low 32 bits; each half
                    // is fed with the same timestamp into its own tracker, f or g.
                    long offset = delta.a;
                    ((dq2) tracker.f).a(Float.intBitsToFloat((int) (offset >> 32)), time);
                    ((dq2) tracker.g).a(Float.intBitsToFloat((int) (offset & 0xffffffffL)), time);
                    // accumulated.f keeps the running sum of deltas, and the new value is derived
                    // from that sum rather than from this one delta.
                    m81 total = ((m81) accumulated.f).a(delta);
                    accumulated.f = total;
                    newValue.e = scrollable.j(scrollable.f(total.a));
                    // changed.e is the negation of gf0.x applied to the gap between the derived
                    // value and the requested one.
                    changed.e = !gf0.x(newValue.e - requested);
                } else {
                    handled = false;
                }
                return handled;
            case 8:
                sm1 sizeHolder = (sm1) first;
                na2 aspectRatio = (da1) fifth;
                AtomicInteger rotation = (AtomicInteger) second;
                hj0 onTap = (hj0) fourth;
                da1 tapPosition = (da1) third;
                hd1 tap = (hd1) arg;
                // tap.a packs x in its high 32 bits and y in its low 32 bits as float bits.
                float tapX = Float.intBitsToFloat((int) (tap.a >> 32));
                float tapY = Float.intBitsToFloat((int) (tap.a & 0xffffffffL));
                // The B size packs width and height as two 32-bit integers, which become floats
                // here.
                float width = (int) (((df2) sizeHolder).B >> 32);
                float height = (int) (((df2) sizeHolder).B & 0xffffffffL);
                float ratio = ((Number) aspectRatio.getValue()).floatValue();
                fi1 relative = null;
                // A non-positive width, height or ratio leaves relative null, so the tap is
                // ignored.
                if (!(width <= 0.0f) && !(height <= 0.0f) && !(ratio <= 0.0f)) {
                    // Size of the content fitted into the available area
                    fi1 contentSize;
                    // For example, width 1000, height 500 and ratio 1.0 give 2 > 1, so the content
                    // is 500 by 500 with 250-pixel side margins; a tap at (500, 250) becomes (0.5,
                    // 0.5).
                    if (width / height > ratio) {
                        Float contentWidth = ratio * height;
                        Float contentHeight = height;
                        contentSize = new fi1(contentWidth, contentHeight);
                    } else {
                        Float contentWidth = width;
                        Float contentHeight = width / ratio;
                        contentSize = new fi1(contentWidth, contentHeight);
                    }
                    float shownWidth = ((Number) contentSize.e).floatValue();
                    float shownHeight = ((Number) contentSize.f).floatValue();
                    float relX = (tapX - (width - shownWidth) / 2.0f) / shownWidth;
                    float relY = (tapY - (height - shownHeight) / 2.0f) / shownHeight;
                    // Taps in the margins outside the fitted content fall outside 0..1 and are
                    // dropped.
                    if (0.0f <= relX && relX <= 1.0f && 0.0f <= relY && relY <= 1.0f) {
                        Float boxedX = relX;
                        Float boxedY = relY;
                        relative = new fi1(boxedX, boxedY);
                    }
                }
                if (relative != null) {
                    int marker = jd2.e;
                    // The raw tap is stored only for taps inside the content.
                    tapPosition.setValue(tap);
                    float x = ((Number) relative.e).floatValue();
                    float y = ((Number) relative.f).floatValue();
                    // The rotation is normalized into 0..359 before dividing, so -90 becomes 270
                    // and gives 3 turns; angles between multiples of 90 round down.
                    int turns = (rotation.get() % 360 + 360) % 360 / 90;
                    int step = 0;
                    // Rotates the normalized point by one quarter turn per step
                    while (step < turns) {
                        // Each turn maps (x, y) to (y, 1 - x), so one turn sends (0.2, 0.7) to
                        // (0.7, 0.8).
                        step++;
                        float previousY = y;
                        y = 1.0f - x;
                        x = previousY;
                    }
                    // onTap may be null; then only the stored tap position changes.
                    if (onTap != null) {
                        onTap.e(x, y);
                    }
                }
                return unit;
            default:
                i00 textField = (i00) first;
                kd1 offsetMapping = (kd1) second;
                dj2 selectionValue = (dj2) fourth;
                o01 layoutState = (o01) third;
                j92 brush = (j92) fifth;
                fx0 drawScope = (fx0) arg;
                drawScope.a();
                xm canvasScope = drawScope.e;
                float alpha = textField.c.g();
                // A fully transparent cursor draws nothing.
                if (alpha != 0.0f) {
                    long selection = selectionValue.b;
                    int cursorMarker = ck2.c;
                    // The high 32 bits of the selection hold the offset mapped through
                    // offsetMapping.k to find the cursor's position in the layout.
                    int cursorOffset = offsetMapping.k((int) (selection >> 32));
                    tj2 textLayout = layoutState.d();
                    // Without a text layout the cursor uses an empty rectangle at the origin.
                    br1 rect = textLayout != null ? textLayout.a.c(cursorOffset) : new br1(0.0f, 0.0f, 0.0f, 0.0f);
                    // The stroke is two units converted by drawScope.A, floored and never below 1.
                    float strokeWidth = (float) Math.floor(drawScope.A(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float left = rect.a;
                    float halfWidth = strokeWidth / 2.0f;
                    // The x position is clamped to halfWidth..canvasWidth - halfWidth; the lower
                    // bound is applied last, so it wins on a canvas narrower than the stroke.
                    float cursorX = left + halfWidth;
                    float maxX = Float.intBitsToFloat((int) (canvasScope.d() >> 32)) - halfWidth;
                    if (cursorX > maxX) {
                        cursorX = maxX;
                    }
                    if (cursorX < halfWidth) {
                        cursorX = halfWidth;
                    }
                    // Odd stroke widths are centered on half pixels
                    float lineX;
                    // For example, x = 10.3 gives 10.5 for a 1-pixel stroke, and rounds to 10.0
                    // for a 2-pixel stroke.
                    if (((int) strokeWidth) % 2 == 1) {
                        lineX = (float) Math.floor(cursorX) + 0.5f;
                    } else {
                        lineX = (float) Math.rint(cursorX);
                    }
                    float top = rect.b;
                    // start and end pack x with the top and bottom y into longs, the same
                    // two-float layout used for offsets above.
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = rect.d;
                    long end = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    vm canvas = canvasScope.e.c;
                    n8 paint = canvasScope.h;
                    // The paint is created once, cached in canvasScope.h and reused on later
                    // draws.
                    if (paint == null) {
                        paint = q00.f();
                        paint.m(1);
                        canvasScope.h = paint;
                    }
                    Paint nativePaint = paint.a;
                    // The brush applies the alpha and canvas size to the paint first; each setting
                    // below is then written only when the cached paint holds a different value.
                    brush.a(alpha, canvasScope.d(), paint);
                    if (!Intrinsics.areEqual(paint.d, null)) {
                        paint.f(null);
                    }
                    if (paint.b != 3) {
                        paint.d(3);
                    }
                    if (nativePaint.getStrokeWidth() != strokeWidth) {
                        paint.l(strokeWidth);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0f) {
                        nativePaint.setStrokeMiter(4.0f);
                    }
                    if (paint.a() != 0) {
                        paint.j(0);
                    }
                    if (paint.b() != 0) {
                        paint.k(0);
                    }
                    if (!Intrinsics.areEqual(paint.e, null)) {
                        paint.h(null);
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        paint.g(1);
                    }
                    // A single line is drawn from start to end.
                    canvas.m(start, end, paint);
                }
                return unit;
        }
    }
}
