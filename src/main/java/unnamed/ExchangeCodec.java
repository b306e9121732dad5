/*
 * Declares what one request/response exchange needs: writing request headers, creating a body sink
 * of a given content length, reading response headers and the reported content length, and
 * cancelling.
 */
package unnamed;

import java.io.IOException;

public interface ExchangeCodec {
    xp1 h();

    void writeRequestHeaders(Request request) throws IOException;

    Sink createRequestBody(Request request, long contentLength);

    void c();

    void d();

    ResponseBuilder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response response);

    Source b(Response response);

    void cancel();
}
