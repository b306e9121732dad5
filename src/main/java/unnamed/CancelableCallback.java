package unnamed;

/** The two answers of a confirm dialog. */
public interface CancelableCallback {
    void onConfirm();

    void onCancel();
}
