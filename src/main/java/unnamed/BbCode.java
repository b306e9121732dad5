package unnamed;

public class BbCode {
}
