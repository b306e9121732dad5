package unnamed;

public class IdentityCodec {
}
