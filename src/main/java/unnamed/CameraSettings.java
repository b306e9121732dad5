package unnamed;

/** The stream manager's camera settings: the torch, switched off when a share ends. */
public final class CameraSettings {
    public final StreamManager manager;
    public final Torch torch;

    public CameraSettings(StreamManager manager) {
        this.manager = manager;
        this.torch = new Torch(manager);
    }

    public static final class Torch {
        public final StreamManager manager;

        public Torch(StreamManager manager) {
            this.manager = manager;
        }

        public final void disable() {
            manager.flashlightEnabled = false;
        }
    }
}
