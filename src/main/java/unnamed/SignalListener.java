package unnamed;

/** Receives a result (androidx ActivityResultCallback). */
public interface SignalListener {
    void onSignal(Object result);
}
