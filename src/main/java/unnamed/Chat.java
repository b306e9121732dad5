package unnamed;

public class Chat {
}
