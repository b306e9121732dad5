package unnamed;

import java.util.List;

/**
 * The share sheet's options: for the camera its resolution, whether the phone's sound goes with it and
 * whether both cameras are shared (the choice index 1), for the screen whether its sound goes with it
 * (not offered while secondaryMuted).
 */
public final class SettingsRenderer implements ComposeSlot, Acceptor {
    public final Object[] args;

    public SettingsRenderer(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7};
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean screen = (Boolean) ((MutableState) args[3]).getValue();
        MutableState cameras = (MutableState) args[4];
        MutableState resolution = (MutableState) args[5];
        MutableState cameraSound = (MutableState) args[6];
        MutableState screenSound = (MutableState) args[7];
        ak0 c = (ak0) composer;
        c.startGroup(screen ? 1 : 2);
        if (screen) {
            AppViews.checkbox(composer, AppViews.string(composer, R.string.stream_audio), (Boolean) screenSound.getValue(), !(Boolean) args[2], null,
                    screenSound::setValue);
        } else {
            AppViews.row(composer, null, () -> {
                for (Object o : (List) args[1]) {
                    Integer height = (Integer) o;
                    c.startGroup(height);
                    AppViews.clickableText(composer, height + "p", null, height.equals(resolution.getValue()), () -> resolution.setValue(height));
                    c.endGroup();
                }
            });
            AppViews.checkbox(composer, AppViews.string(composer, R.string.stream_audio), (Boolean) cameraSound.getValue(), !(Boolean) args[0], null,
                    cameraSound::setValue);
            AppViews.checkbox(composer, AppViews.string(composer, io.github.syratia.pocketts.R.string.both_cameras), Integer.valueOf(1).equals(cameras.getValue()),
                    true, null, both -> cameras.setValue(both ? 1 : 0));
        }
        c.endGroup();
        return UnitValue.INSTANCE;
    }
}
