package unnamed;

/** Something that can be written out as identity export text. */
public interface IdentityCodec {
    String encode();
}
