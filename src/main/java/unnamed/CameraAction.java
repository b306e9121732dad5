package unnamed;

/** The share sheet's camera choice (height, with sound, both cameras), run once the CAMERA permission is there. */
public final class CameraAction implements Action {
    public final int resolution;
    public final boolean withSound;
    public final boolean dual;

    public CameraAction(int resolution, boolean withSound, boolean dual) {
        this.resolution = resolution;
        this.withSound = withSound;
        this.dual = dual;
    }

    @Override
    public final Object execute() {
        ClientController.getSession().dualCamera = dual;
        return new CameraSelectionAction(resolution, withSound).a();
    }
}
