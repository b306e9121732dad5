/*
 * Computes a view's transform as a 4x4 float matrix. It starts from the view-to-screen matrix
 * given by transformMatrixToGlobal, then shifts it by the root view's window location minus its
 * screen location so that it maps into window coordinates. Finally it rewrites outMatrix in place
 * from Android's row-major 3x3 values into 16 column-major values.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewTransform {
    public static final ViewTransform INSTANCE = new ViewTransform();

    /**
     * outMatrix needs at least 16 elements and reusableArray at least 2; windowMatrix is
     * overwritten.
     */
    public final void computeWindowMatrix(View view, float[] outMatrix, Matrix windowMatrix, int[] reusableArray) {
        windowMatrix.reset();
        view.transformMatrixToGlobal(windowMatrix);

        ViewParent parent = view.getParent();
        // Climbs to the topmost View ancestor, whose screen and window locations give the window
        // offset.
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }

        view.getLocationOnScreen(reusableArray);
        int xOnScreen = reusableArray[0];
        int yOnScreen = reusableArray[1];

        view.getLocationInWindow(reusableArray);

        // Example: a root at (0, 100) on screen and at (0, 0) in its window gives a translation of
        // (0, -100).
        float postX = reusableArray[0] - xOnScreen;
        float postY = reusableArray[1] - yOnScreen;
        windowMatrix.postTranslate(postX, postY);
        windowMatrix.getValues(outMatrix);
        // Expand the 3x3 values into a column-major 4x4 matrix.
        float v1 = outMatrix[0];
        float v2 = outMatrix[1];
        float v3 = outMatrix[2];
        float v4 = outMatrix[3];
        float v5 = outMatrix[4];
        float v6 = outMatrix[5];
        float v7 = outMatrix[6];
        float v8 = outMatrix[7];
        float v9 = outMatrix[8];
        // The 3x3 rows become the x, y and w rows of the 4x4; the z row and column stay identity,
        // so the translation lands in elements 12 and 13.
        outMatrix[0] = v1;
        outMatrix[1] = v4;
        outMatrix[2] = 0.0F;
        outMatrix[3] = v7;
        outMatrix[4] = v2;
        outMatrix[5] = v5;
        outMatrix[6] = 0.0F;
        outMatrix[7] = v8;
        outMatrix[8] = 0.0F;
        outMatrix[9] = 0.0F;
        outMatrix[10] = 1.0F;
        outMatrix[11] = 0.0F;
        outMatrix[12] = v3;
        outMatrix[13] = v6;
        outMatrix[14] = 0.0F;
        outMatrix[15] = v9;
    }
}
