package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/** A text-classifier menu entry. */
public class ClassifierEntry {
    public int actionIndex;
    public TextClassification classification;
    public Drawable icon;
}
