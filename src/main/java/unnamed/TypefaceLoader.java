/*
 * A four-argument function whose kind byte picks one of two jobs. Kind 0 resolves a Typeface from
 * family, weight, style and synthesis through the target resolver's loader, and returns it. Any
 * other kind starts a file upload for the target channel: it first records the upload progress in
 * the shared client state, then gives the work to the client command executor, and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

public final class TypefaceLoader implements QuadFunction {
    public final byte kind;
    public final Object target;

    public TypefaceLoader(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                FontResolver resolver = (FontResolver) this.target;
                FontFamilyValue family = (FontFamilyValue) obj;
                FontWeightValue weight = (FontWeightValue) obj2;
                FontStyleValue style = (FontStyleValue) obj3;
                FontSynthesisValue synthesis = (FontSynthesisValue) obj4;
                FontLoader loader = resolver.loader;
                int styleValue = style.value;
                int synthesisValue = synthesis.value;
                // Style and synthesis are unwrapped to their int values before they reach the
                // loader, which must be a TypefaceFactory or the cast fails.
                TypefaceResult result = ((TypefaceFactory) loader).create(family, weight, styleValue, synthesisValue);
                Typeface typeface;
                if (!(result instanceof TypefaceResult)) {
                    TypefaceCacheEntry entry = new TypefaceCacheEntry(result, resolver.cache);
                    resolver.cache = entry;
                    Object value = entry.value;
                    typeface = (Typeface) value;
                } else {
                    Object value = result.value;
                    typeface = (Typeface) value;
                }
                return typeface;
            }
            default: {
                ChannelInfo channelInfo = (ChannelInfo) this.target;
                String str = (String) obj;
                Uri uri = (Uri) obj2;
                long longValue = ((Long) obj3).longValue();
                boolean booleanValue = ((Boolean) obj4).booleanValue();
                // When there is no app context, no application context or no voice session,
                // nothing is started, but Unit is still returned.
                Context context = ClientController.appContext;
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        int channelId = channelInfo.id;
                        VoiceSession session = ClientController.voiceSession;
                        if (session != null) {
                            // The file name is the part of the string after the last '/', or the
                            // whole string if it has no '/'. For example, 'docs/a.png' gives
                            // 'a.png'.
                            String fileName = StringUtils.substringAfterLast(str, '/', str);
                            ClientController.logoutPending = false;
                            EventBus eventBus = ClientController.state;
                            Object value;
                            // A compare-and-set loop: it reads the state again and retries until
                            // no other writer has changed it in between. The stored state becomes
                            // a copy holding a new UploadProgress built from 0, the Long argument
                            // and the file name, and concurrent updates are not lost.
                            while (!eventBus.compareAndSet(value = eventBus.getValue(),
                                    CallState.copy((CallState) value, null, null, null, null, 0, 0, null, false, false, null, null,
                                    null, null, null, 0, 0, null, null, false, false, null, false, null, null, null,
                                    null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null,
                                    new UploadProgress(0L, longValue, fileName, true), null, -1, 1023))) {
                            }
                            // The upload starts only after the state has been updated. It gets the
                            // URI, the Long value, the file name, the session, the channel id, the
                            // original path string and the Boolean flag.
                            ClientController.commandExecutor.execute(new UploadTask(applicationContext, uri, longValue, fileName, session, channelId, str, booleanValue));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
