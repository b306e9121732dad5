package unnamed;

import android.app.Activity;
import android.view.View;

/** Applies the edge-to-edge window setup; run at start and again on configuration changes. */
public final class DecorSetup implements Runnable {
    public final WindowStrategy strategy;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View decorView;

    public DecorSetup(WindowStrategy strategy, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View decorView) {
        this.strategy = strategy;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        this.strategy.setUp(this.activity.getWindow());
    }
}
