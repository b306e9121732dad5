// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class InsetsImpl {
    public InsetValues[] overriddenInsets;
    public Object rootData;
    public Object rootFlags;
    public InsetsImpl(Object p0) {}
    protected InsetsImpl() {}
    public InsetsSnapshot build() { return null; }
    public Object prepare() { return null; }
    public void setMandatorySystemGestureInsets(InsetValues p0) {  }
    public void setStableInsets(InsetValues p0) {  }
    public void setSystemGestureInsets(InsetValues p0) {  }
    public void setSystemWindowInsets(InsetValues p0) {  }
    public void setTappableElementInsets(InsetValues p0) {  }
}
