package unnamed;

public class VoiceSection {
}
