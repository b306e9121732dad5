package unnamed;

/** Writes an identity as the text of an identity file. */
public interface IdentityCodec {
    String encode(String nickname);
}
