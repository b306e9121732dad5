package unnamed;

/** Progress of raising an identity's security level: the last result event, and the stop flag. */
public final class SecurityConfig {
    public static final MutableState2 eventBus = StateFlowKt2.mutableStateFlow(null);
    public static volatile boolean stopped;

    private SecurityConfig() {}
}
