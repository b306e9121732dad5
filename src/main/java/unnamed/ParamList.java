package unnamed;

import java.util.ArrayList;

/** A vector path being built: its nodes in order (move, line, curve, close ...). */
public class ParamList extends ArrayList {
    public final ArrayList nodes = this;

    public ParamList(byte kind) {
    }

    public ParamList() {
    }

    private ParamList node(String op, float... values) {
        Object[] entry = new Object[values.length + 1];
        entry[0] = op;
        for (int i = 0; i < values.length; i++) entry[i + 1] = values[i];
        add(entry);
        return this;
    }

    public ParamList moveTo(float x, float y) { return node("M", x, y); }
    public ParamList lineTo(float x, float y) { return node("L", x, y); }
    public ParamList lineToRelative(float x, float y) { return node("l", x, y); }
    public ParamList horizontalLineTo(float x) { return node("H", x); }
    public ParamList horizontalLineToRelative(float x) { return node("h", x); }
    public ParamList verticalLineToRelative(float y) { return node("v", y); }
    public ParamList curveTo(float a, float b, float c, float d, float e, float f) { return node("C", a, b, c, d, e, f); }
    public ParamList curveToRelative(float a, float b, float c, float d, float e, float f) { return node("c", a, b, c, d, e, f); }
    public ParamList reflectiveCurveTo(float a, float b, float c, float d) { return node("S", a, b, c, d); }
    public ParamList reflectiveCurveToRelative(float a, float b, float c, float d) { return node("s", a, b, c, d); }
    public ParamList close() { return node("Z"); }
}
