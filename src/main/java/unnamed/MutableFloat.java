package unnamed;

/** A float that can be read and written (sheet offset and height). */
public interface MutableFloat {
    float get();

    void set(float value);
}
