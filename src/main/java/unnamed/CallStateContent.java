package unnamed;

public class CallStateContent {
}
