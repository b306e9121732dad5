// Stand-in for a content scope handed to a lambda (type only); C's scope object implements it.
package unnamed;

public interface ContentScope {
}
