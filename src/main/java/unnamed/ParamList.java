package unnamed;

public class ParamList {
}
