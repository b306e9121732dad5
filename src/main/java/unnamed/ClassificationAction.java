package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.textclassifier.TextClassification;

/** Runs a text classification's action from the text toolbar (kind 20). */
public final class ClassificationAction implements Action {
    public final Context context;
    public final TextClassification classification;
    public final byte kind;

    public ClassificationAction(Context context, TextClassification classification, byte kind) {
        this.context = context;
        this.classification = classification;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!classification.getActions().isEmpty()) {
            try {
                classification.getActions().get(0).getActionIntent().send();
            } catch (PendingIntent.CanceledException ignored) {
            }
        }
        return UnitValue.INSTANCE;
    }
}
