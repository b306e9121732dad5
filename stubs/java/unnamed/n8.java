// Stand-in for Compose UI's AndroidPaint under a renamed name: a the android Paint; b blend mode,
// d shader, e path effect as last set.
package unnamed;

import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Shader;

public class n8 {
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int b = 3;
    public Object d;
    public Object e;

    /** Style: 1 stroke, else fill. */
    public void m(int style) {
        a.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void f(Object shader) {
        d = shader;
        a.setShader((Shader) shader);
    }

    public void d(int blendMode) {
        b = blendMode;
    }

    public void l(float width) {
        a.setStrokeWidth(width);
    }

    /** Stroke cap: 0 butt, 1 round, 2 square. */
    public int a() {
        return a.getStrokeCap().ordinal();
    }

    public void j(int cap) {
        a.setStrokeCap(Paint.Cap.values()[cap]);
    }

    /** Stroke join: 0 miter, 1 round, 2 bevel. */
    public int b() {
        return a.getStrokeJoin().ordinal();
    }

    public void k(int join) {
        a.setStrokeJoin(Paint.Join.values()[join]);
    }

    public void h(Object pathEffect) {
        e = pathEffect;
        a.setPathEffect((PathEffect) pathEffect);
    }

    /** Filter quality: 0 none, else filtered. */
    public void g(int quality) {
        a.setFilterBitmap(quality != 0);
    }
}
