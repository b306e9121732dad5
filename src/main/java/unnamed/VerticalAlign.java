package unnamed;

// A vertical alignment inside a row
public interface VerticalAlign {
}
