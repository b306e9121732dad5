package unnamed;

public class Participant {
}
