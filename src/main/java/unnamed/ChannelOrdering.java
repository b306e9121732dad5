package unnamed;

/** The order value that puts a channel last under a parent (after its last sibling). */
public final class ChannelOrdering {
    public static int orderFor(ServerSession session, ChannelInfo channel, int parentId) {
        int last = 0;
        java.util.List channels = ((CallState) ClientController.state.getValue()).channels;
        for (Object item : flatten(channels)) {
            ChannelInfo c = (ChannelInfo) item;
            if (c.parentId == parentId && (channel == null || c.id != channel.id)) last = c.id;
        }
        return last;
    }

    static java.util.List flatten(java.util.List nodes) {
        java.util.ArrayList out = new java.util.ArrayList();
        if (nodes == null) return out;
        for (Object item : nodes) {
            ChannelNode node = (ChannelNode) item;
            out.add(node.info);
            out.addAll(flatten((java.util.List) node.children));
        }
        return out;
    }
}
