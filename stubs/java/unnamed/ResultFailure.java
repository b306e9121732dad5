// Stand-in for kotlin.Result.Failure under another name.
package unnamed;

public class ResultFailure extends FailedResult {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
