// Stand-in for the Compose runtime's rememberSaveable holder: the remembered value, registered with the
// activity's saved state while it is in the composition.
package unnamed;

public final class SaveableEntry implements RememberObserver {
    final SaveableRegistry registry;
    final String key;
    final Object value;

    SaveableEntry(SaveableRegistry registry, String key, Object value) {
        this.registry = registry;
        this.key = key;
        this.value = value;
    }

    Object saved() {
        return value instanceof ValueHolder ? ((ValueHolder) value).held : value;
    }

    @Override
    public void onRemembered() {
        if (registry != null) registry.register(key, this::saved);
    }

    @Override
    public void onForgotten() {
        if (registry != null) registry.unregister(key);
    }

    /** rememberSaveable(keys, init): init's value, or the value saved before a recreation. */
    static Object remember(Object[] keys, Object init, Object composer) {
        ak0 c = (ak0) composer;
        c.startGroup(-202514318);
        String key = Long.toString(c.compoundKeyHash, 36);
        boolean changed = false;
        if (keys != null) for (Object k : keys) changed |= c.changed(k);
        Object e = c.rememberedValue();
        if (changed || !(e instanceof SaveableEntry)) {
            SaveableRegistry registry = (SaveableRegistry) c.consume(CompositionLocals.LocalSaveableRegistry);
            Object restored = registry == null ? null : registry.consumeRestored(key);
            Object value = Fn.call0(init);
            if (restored != null) {
                if (value instanceof ValueHolder) ((ValueHolder) value).held = restored;
                else value = restored;
            }
            e = new SaveableEntry(registry, key, value);
            c.updateRememberedValue(e);
        }
        c.endGroup();
        return ((SaveableEntry) e).value;
    }
}
