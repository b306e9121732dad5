package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Hidden marker view in the decor view; re-runs the window setup when the configuration changes. */
public final class ProbeView extends View {
    public final DecorSetup setup;

    public ProbeView(DecorSetup setup, Context context) {
        super(context);
        this.setup = setup;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.setup.run();
    }
}
