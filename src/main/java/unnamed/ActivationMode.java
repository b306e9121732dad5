package unnamed;

/** How the microphone opens: by voice, by push-to-talk, or always. Saved by name. */
public enum ActivationMode {
    VOICE, PTT, CONTINUOUS
}
