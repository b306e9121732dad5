package unnamed;

public class Toaster {
}
