package unnamed;

public class ImmersiveHelper {
}
