package unnamed;

/**
 * Registered under ExceptionKeys.Key; handleException discards every exception it receives.
 */
public final class ExceptionHandlerElement extends ContextElement implements CoroutineExceptionHandler {
    // Holds this instance until another handler is stored here.
    private volatile Object _preHandler = this;

    public ExceptionHandlerElement() {
        super(ExceptionKeys.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
    }
}
