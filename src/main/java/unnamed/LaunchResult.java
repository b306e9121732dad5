package unnamed;

/** The outcome of an activity launch, delivered to the activity on its runner. */
public class LaunchResult {
    public final int resultCode;
    public final android.content.Intent data;

    public LaunchResult(int resultCode, android.content.Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
