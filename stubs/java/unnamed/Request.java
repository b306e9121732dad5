// Stand-in for a pending request of an androidx controller and OkHttp's Request (type only).
package unnamed;

public class Request {
}
