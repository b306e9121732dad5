// Stand-in for Compose's PointerInputScope as a slider's input producer gets it (type only).
package unnamed;

public interface ProducerScope {
}
