package unnamed;

/** A lazy list item's content: controller, provider, state and scope. */
public final class ItemContent {
    public final ListController controller;
    public final ItemProvider provider;
    public final Object itemState;
    public final Object itemScope;

    public ItemContent(ListController controller, ItemProvider provider, Object itemState, Object itemScope) {
        this.controller = controller;
        this.provider = provider;
        this.itemState = itemState;
        this.itemScope = itemScope;
    }
}
