package unnamed;

// A pair of values: a command parameter (name, value) or any two values (first, second)
public class Parameter {
    public final Object first;
    public final Object second;
    public final Object name;
    public final Object value;
    public final Object maxSize;
    public final Object quality;

    public Parameter(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.name = first;
        this.value = second;
        this.maxSize = first;
        this.quality = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Parameter)) return false;
        Parameter p = (Parameter) o;
        return java.util.Objects.equals(first, p.first) && java.util.Objects.equals(second, p.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
