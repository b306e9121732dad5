// Stand-in for the Compose runtime's Composer.Empty sentinel: the one object rememberedValue() gives for an empty slot.
package unnamed;

public final class tl extends Toaster implements EmptySentinel, Sentinel, EmptyMarker, Marker, EmptyValue {
    @Override
    public String toString() {
        return "Empty";
    }
}
