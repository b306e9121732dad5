package unnamed;

public class Sections {
}
