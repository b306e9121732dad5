// Stand-in for Compose UI's SolidColor brush under a renamed name: a(alpha, size, paint) applies the colour.
package unnamed;

public class j92 {
    public final long color;

    public j92(long color) {
        this.color = color;
    }


    public void a(float alpha, long size, n8 paint) {
        int argb = ColorUtils.argb(color);
        int a = Math.round(((argb >>> 24) & 0xff) * alpha);
        paint.a.setColor(a << 24 | argb & 0xffffff);
        if (paint.d != null) paint.f(null);
    }
}
