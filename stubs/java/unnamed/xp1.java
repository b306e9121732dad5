// Stand-in for OkHttp's ExchangeCodec.Carrier (type only).
package unnamed;

public interface xp1 {
}
