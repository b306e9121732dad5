package unnamed;

public class Param {
}
