package unnamed;

import io.github.syratia.pocketts.R;

/**
 * Two button rows of the video views. The call form (isCamera, stream, ...): the share's camera
 * controls and stop. The share-sheet form (onToggleCamera, ...): the camera/screen choice.
 */
public final class ControlBarContent implements ComposeSlot, Acceptor {
    public final Object[] args;

    public ControlBarContent(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9};
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (args[0] instanceof Boolean) {
            // As CallScreen passes them: flip camera, next lens, rotation lock (setting, shown choice
            // or null, local toggle), torch (shown value or null, setter), stop sharing.
            boolean camera = (Boolean) args[0];
            Boolean rotateLocked = (Boolean) args[5];
            Boolean torchOn = (Boolean) args[7];
            AppViews.button(composer, AppViews.string(composer, R.string.flip_camera), camera && args[2] != null, null, () -> AppViews.call(args[2]));
            AppViews.button(composer, AppViews.string(composer, R.string.next_lens), camera && args[3] != null, null, () -> AppViews.call(args[3]));
            if (rotateLocked != null) {
                AppViews.button(composer, AppViews.string(composer, rotateLocked ? R.string.unlock_rotation : R.string.lock_rotation), true, null, () -> {
                    AppViews.call(args[4], !rotateLocked);
                    AppViews.call(args[6], !rotateLocked);
                });
            }
            if (torchOn != null) {
                AppViews.button(composer, AppViews.string(composer, torchOn ? R.string.torch_off : R.string.torch_on), true, null, () -> AppViews.call(args[8], !torchOn));
            }
            AppViews.button(composer, AppViews.string(composer, R.string.stop_share), args[9] != null, null, () -> AppViews.call(args[9]));
        } else {
            // The share sheet: camera or screen, then start. The camera share gets
            // the resolution, whether the phone's sound goes with it (hasPrimaryState) and whether
            // both cameras go (the camera choice index 1), the screen share whether its sound goes
            // with it (hasSecondaryState).
            MutableState screen = (MutableState) args[5];
            MutableState screenSound = (MutableState) args[6];
            MutableState resolution = (MutableState) args[8];
            MutableState cameraSound = (MutableState) args[9];
            boolean sharingScreen = (Boolean) screen.getValue();
            AppViews.row(composer, null, () -> {
                AppViews.clickableText(composer, AppViews.string(composer, R.string.share_camera), null, !sharingScreen, () -> screen.setValue(Boolean.FALSE));
                AppViews.clickableText(composer, AppViews.string(composer, R.string.share_screen), null, sharingScreen, () -> screen.setValue(Boolean.TRUE));
            });
            AppViews.row(composer, null, () -> {
                AppViews.button(composer, AppViews.string(composer, R.string.cancel), true, null, () -> AppViews.call(args[0]));
                AppViews.button(composer, AppViews.string(composer, R.string.start_share), true, null, () -> {
                    if ((Boolean) screen.getValue()) {
                        AppViews.call(args[2], screenSound.getValue());
                    } else {
                        Fn.call3(args[1], resolution.getValue(), cameraSound.getValue(), Integer.valueOf(1).equals(((MutableState) args[7]).getValue()));
                    }
                });
            });
        }
        return UnitValue.INSTANCE;
    }
}
