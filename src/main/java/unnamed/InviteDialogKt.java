// The invite dialog: server and invite details, the "use password" choice, Cancel and Connect (written from ConnectionScreen and ServerInfoLambda).
package unnamed;

public abstract class InviteDialogKt {
    public static void showInviteDialog(Invite invite, String nickname, String serverName, ChangeListener join, Callback0 dismiss, Object composer, int changed) {
        ak0 c = (ak0) composer;
        c.startReplaceGroup(-2135412);
        Object state = c.rememberedValue();
        if (state == ComposerSentinels.EMPTY) {
            state = new da1(Boolean.FALSE);
            c.updateRememberedValue(state);
        }
        MutableState usePassword = (MutableState) state;
        Runnable onDismiss = () -> Fn.call0(dismiss);
        ViewNodes.dialog(composer, onDismiss, null, () -> MaterialViews.group(composer, true, Mods.padding(null, 20f, 16f, 20f, 12f), () -> {
            // While connected the dialog names the current server; the invite's own address is in the header card.
            c.startReplaceGroup(-2135413);
            if (serverName != null) MaterialViews.text(composer, serverName, null, ContentDefaults.Title, MaterialViews.sp(18));
            c.endGroup(false);
            Fn.call3(new ServerInfoLambda(nickname, invite, invite.address, usePassword, (byte) 10), MaterialViews.scope(), composer, 6);
            MaterialViews.group(composer, false, null, () -> {
                MaterialViews.button(composer, Rects.stringResource(R.string.cancel, composer), true, dismiss, null);
                MaterialViews.button(composer, Rects.stringResource(R.string.connect, composer), true,
                        (Runnable) () -> join.invoke(usePassword.getValue()), null);
            });
        }));
        c.endGroup(false);
    }
}
