/*
 * Wraps platform calls for edge effects, display cutouts and view translation so callers on
 * different platform levels get one API. The two translation methods work as a pair:
 * sendTranslationRequests builds a text request for each virtual view node that has translation
 * data, and applyTranslationResponses feeds the translated text back through each node's
 * text-substitution action.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

public abstract class EdgeEffectCompat {

    /**
     * Tries the constructor that takes an attribute set, passing null; if that throws anything, it
     * falls back to the context-only constructor.
     */
    public static EdgeEffect create(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Keys in the responses are virtual node ids, narrowed to int to look up nodes in
     * data.getNodes().
     */
    public static void applyTranslationResponses(TaskData data, LongSparseArray responses) {
        int size = responses.size();

        for(int i = 0; i < size; i++) {
            ViewNode viewNode;
            long id = responses.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(id);
            TranslationResponseValue responseValue;

            // Any missing link is skipped without error: no response, no text value, no text, no
            // node, no translation data, or no substitution action.
            if(response == null
                || (responseValue = TranslationUtils.textValue(response)) == null) {
                continue;
            }

            CharSequence responseText = responseValue.getText();

            if(responseText == null
                || (viewNode = (ViewNode) data.getNodes().get((int)id)) == null) {
                continue;
            }

            ViewTranslation viewTranslation = viewNode.translation;

            if(viewTranslation == null) {
                continue;
            }

            TranslationState targetView = viewTranslation.state;
            TranslationKey originalValue = TranslationKeys.textSubstitution;

            TranslationValue actionValue = (TranslationValue)targetView.config.get(originalValue);
            ChangeListener onValueUpdated;

            if(actionValue == null
                || (onValueUpdated = (ChangeListener)actionValue.action) == null) {
                continue;
            }

            TextValue value = new TextValue(responseText.toString());
            // The Boolean the action returns is not used, so a rejected substitution goes
            // unnoticed here.
            Boolean result = (Boolean) onValueUpdated.invoke(value);
        }
    }

    public static Path getCutoutPath(DisplayCutout cutout) {
        return cutout.getCutoutPath();
    }

    /**
     * Any Throwable, including a missing-method error on platforms without getDistance, gives 0.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            return 0f;
        }
    }

    /**
     * Each request is keyed by the host view's autofill id plus the node's translation id, and is
     * handed to the consumer as soon as it is built.
     */
    public static void sendTranslationRequests(TaskData targetView, long[] virtualIds, Consumer consumer) {
        for(long virtualId : virtualIds) {
            ViewNode viewNode = (ViewNode) targetView.getNodes().get((int) virtualId);

            if(viewNode == null) {
                continue;
            }

            ViewTranslation viewTranslation = viewNode.translation;

            if(viewTranslation == null) {
                continue;
            }

            AutofillId autofillId = targetView.view.getAutofillId();
            ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, viewTranslation.id);
            TranslationState state = viewTranslation.state;
            TranslationKey translationKey = TranslationKeysDefaults.text;

            List list = (List) state.config.get(translationKey);

            if(list == null) {
                continue;
            }

            // A node's text parts are joined with newlines, so a list of "a" and "b" is sent as
            // "a\nb".
            String joined = TextJoiner.joinToString(list, "\n", null, 62);
            TranslationRequestValue requestValue = TranslationRequestValue.forText(new TextValue(joined));
            builder.setValue("android:text", requestValue);
            consumer.accept(builder.build());
        }
    }

    /**
     * On fallback the older onPull is used, and the full x is reported as consumed because that
     * call returns no amount.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float x, float y) {
        try {
            return edgeEffect.onPullDistance(x, y);
        } catch (Throwable e) {
            edgeEffect.onPull(x, y);
            return x;
        }
    }
}
