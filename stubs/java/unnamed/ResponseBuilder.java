// Stand-in for OkHttp's Response.Builder (type only).
package unnamed;

public class ResponseBuilder {
}
