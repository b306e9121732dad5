// Stand-in for OkHttp's Response (type only).
package unnamed;

public class Response {
}
