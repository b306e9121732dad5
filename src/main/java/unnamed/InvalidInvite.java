package unnamed;

import java.io.Serializable;

// A failed result (kotlin.Result.Failure under another name): holds the exception in place of the value
public class InvalidInvite extends FailedResult implements Serializable {
    public final Throwable exception;

    public InvalidInvite(Throwable exception) {
        super(exception);
        this.exception = exception;
    }
}
