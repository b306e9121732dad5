package unnamed;

public enum ActivationMode {
    PTT;
}
