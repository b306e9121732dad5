package unnamed;

public class StatusEntry {
}
