// A list item's callback (kind 14): selects the item's channel in the selection state.
package unnamed;

public final class PairLambda extends Callback implements Action {
    public final ChannelInfo channel;
    public final Object state;
    public final byte kind;

    public PairLambda(ChannelInfo channel, Object state, byte kind) {
        this.channel = channel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((IntState) state).setIntValue(channel.id);
        return mo2.a;
    }

    @Override
    public Object invoke(Object ignored) {
        return invoke();
    }
}
