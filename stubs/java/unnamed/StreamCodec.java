// Stand-in for OkHttp's Http1ExchangeCodec as its response-body sources see it (written from its callers).
package unnamed;

public class StreamCodec {
    public Source source;
}
