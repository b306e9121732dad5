// Stand-in for OkHttp's StreamResetException.
package unnamed;

public class dc2 extends java.io.IOException {
    public dc2(int errorCode) {
        super("stream was reset: " + errorCode);
    }
}
