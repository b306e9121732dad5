package unnamed;

public class ChatTabsContent {
}
