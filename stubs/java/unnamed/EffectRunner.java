// Stand-in for the Compose runtime's LaunchedEffectImpl / DisposableEffectImpl: a remembered effect
// that starts when remembered and stops when forgotten.
package unnamed;

public final class EffectRunner implements RememberObserver {
    public static final Object DISPOSABLE_SCOPE = new Object();
    final boolean launched;
    final Object block;
    JobBase job;
    Object onDispose;

    EffectRunner(boolean launched, Object block) {
        this.launched = launched;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        if (launched) job = Jobs.launch(new ContextScope(Dispatchers.MAIN), null, block, 3);
        else onDispose = Fn.call1(block, DISPOSABLE_SCOPE);
    }

    @Override
    public void onForgotten() {
        if (job != null) job.cancel(null);
        job = null;
        Object d = onDispose;
        onDispose = null;
        disposeResult(d);
    }

    /** Runs what a disposable effect body returned (DisposableEffectResult, Runnable or a public dispose()). */
    static void disposeResult(Object d) {
        if (d instanceof DisposableEffectResult) ((DisposableEffectResult) d).dispose();
        else if (d instanceof Runnable) ((Runnable) d).run();
        else if (d != null && d != mo2.a) {
            try {
                java.lang.reflect.Method m = d.getClass().getMethod("dispose");
                m.setAccessible(true);
                m.invoke(d);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("effect result without dispose(): " + d.getClass().getName(), e);
            }
        }
    }

    /** Remembers an effect keyed by keys: new keys forget the old effect and start block. */
    static void remember(Object composer, boolean launched, Object block, Object... keys) {
        ak0 c = (ak0) composer;
        c.startGroup(launched ? -1371986847 : -1239538271);
        boolean changed = false;
        for (Object k : keys) changed |= c.changed(k);
        Object old = c.rememberedValue();
        if (changed || old == ComposerSentinels.EMPTY) c.updateRememberedValue(new EffectRunner(launched, block));
        c.endGroup();
    }
}
