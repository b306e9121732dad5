package unnamed;

import android.content.Context;

import io.github.syratia.pocketts.R;

import java.util.List;

/**
 * The settings' identities: folded by the saved "identitiesOpen" flag
 * (PreferenceToggleAction), one row per identity with its level, default mark and users; make
 * default (DispatchTask 13), raise the level (AppHelpers.securityLevelDialog), export
 * (DispatchFunction 5 on a created document), delete (MultiActionTask 2), and the new identity
 * form (SettingsContent; created by AudioIdentityManager.createIdentity, or imported from a file
 * through p2 kind 6).
 */
final class IdentitiesSection {
    private IdentitiesSection() {
    }

    static void show(ak0 c, AudioIdentityManager manager) {
        Context context = AppViews.context(c);
        da1 open = (da1) AppViews.remember(c, () -> new da1(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("identitiesOpen", false)));
        da1 deleting = AppViews.state(c, null);
        da1 raising = AppViews.state(c, null);
        da1 exporting = AppViews.state(c, null);
        da1 message = AppViews.state(c, null);
        da1 creating = AppViews.state(c, Boolean.FALSE);
        da1 name = AppViews.state(c, "");
        da1 nickname = AppViews.state(c, "");
        da1 withKey = AppViews.state(c, Boolean.FALSE);
        da1 privateKey = AppViews.state(c, "");
        da1 formError = AppViews.state(c, null);
        Action refresh = AppViews.action(Recomposer::invalidate);
        String saved = AppViews.string(c, R.string.identity_saved);
        LauncherDelegate exporter = ComposeUtils.rememberLauncher(new ValueConverter((byte) 8), AppViews.listener(uri -> {
            Object row = exporting.getValue();
            return row instanceof IdentityEntry
                    ? new DispatchFunction(message, manager, new IdentityRef(((IdentityEntry) row).id), saved, (byte) 5).invoke(uri) : null;
        }), c);
        Action closeForm = AppViews.action(() -> {
            creating.setValue(Boolean.FALSE);
            name.setValue("");
            nickname.setValue("");
            privateKey.setValue("");
            withKey.setValue(Boolean.FALSE);
            formError.setValue(null);
        });
        LauncherDelegate importer = ComposeUtils.rememberLauncher(new ValueConverter((byte) 1),
                new p2(manager, closeForm, name, nickname, formError), c);

        boolean expanded = (Boolean) open.getValue();
        AppViews.clickableText(c, (expanded ? "\u25BE " : "\u25B8 ") + AppViews.string(c, R.string.caption_identities), null, expanded,
                () -> new PreferenceToggleAction(manager, open, (byte) 1).invoke());
        AppViews.optionalText(c, (String) message.getValue());
        c.startGroup(expanded ? 1 : 2);
        if (expanded) {
            List rows = manager.listIdentities();
            for (Object o : rows) {
                IdentityRow row = (IdentityRow) o;
                c.startMovableGroup(501, row.id);
                String title = row.displayName + " (" + row.description + ")" + (row.isDefault ? " \u2605" : "");
                AppViews.text(c, title, null, 15, row.isDefault);
                String level = row.securityLevel == null ? row.error : AppViews.string(c, R.string.identity_level, row.securityLevel, row.usageCount);
                AppViews.text(c, level, null, 13, false);
                AppViews.row(c, null, () -> {
                    AppViews.button(c, AppViews.string(c, R.string.make_default), !row.isDefault, null, () -> {
                        new DispatchTask(manager, row, new da1(Boolean.FALSE), (byte) 13).execute();
                        refresh.invoke();
                    });
                    AppViews.button(c, AppViews.string(c, R.string.raise_level),
                            row.securityLevel != null, null, () -> raising.setValue(row));
                    AppViews.button(c, AppViews.string(c, R.string.export), row.securityLevel != null, null, () -> {
                        exporting.setValue(row);
                        exporter.dispatch(row.displayName + ".ini");
                    });
                    AppViews.button(c, AppViews.string(c, R.string.delete), true, null, () -> deleting.setValue(row));
                });
                c.endGroup();
            }
            AppViews.button(c, AppViews.string(c, R.string.new_identity), true, null, () -> creating.setValue(Boolean.TRUE));
        }
        c.endGroup();

        Object toDelete = deleting.getValue();
        c.startGroup(toDelete instanceof IdentityRow ? 11 : 12);
        if (toDelete instanceof IdentityRow) {
            IdentityRow row = (IdentityRow) toDelete;
            AppViews.dialog(c, () -> deleting.setValue(null), () -> {
                AppViews.text(c, AppViews.string(c, R.string.delete_identity, row.displayName), null, 15, false);
                AppViews.row(c, null, () -> {
                    AppViews.button(c, AppViews.string(c, R.string.cancel), true, null, () -> deleting.setValue(null));
                    AppViews.button(c, AppViews.string(c, R.string.delete), true, null,
                            () -> new MultiActionTask(manager, row, refresh, deleting).invoke());
                });
            });
        }
        c.endGroup();

        Object toRaise = raising.getValue();
        c.startGroup(toRaise instanceof IdentityRow ? 13 : 14);
        if (toRaise instanceof IdentityRow) {
            IdentityRow row = (IdentityRow) toRaise;
            Action close = AppViews.action(() -> {
                raising.setValue(null);
                Recomposer.invalidate();
            });
            AppHelpers.securityLevelDialog(row.securityLevel, null, row.id, close, close, c, 0, 2);
        }
        c.endGroup();

        boolean formOpen = (Boolean) creating.getValue();
        c.startGroup(formOpen ? 15 : 16);
        if (formOpen) {
            AppViews.dialog(c, () -> closeForm.invoke(), () -> {
                Fn.call3(new SettingsContent(new SettingsConfig((String) formError.getValue()), name, nickname, withKey, manager,
                        AppViews.state(c, null), AppViews.state(c, null), AppViews.state(c, null), AppViews.state(c, null)), AppViews.scope(), c, 0);
                if ((Boolean) withKey.getValue()) {
                    c.startGroup(21);
                    AppViews.field(c, AppViews.string(c, R.string.private_key), (String) privateKey.getValue(), false, true, null, privateKey::setValue);
                    c.endGroup();
                } else {
                    c.startGroup(22);
                    c.endGroup();
                }
                AppViews.row(c, null, () -> {
                    AppViews.button(c, AppViews.string(c, R.string.import_from_file), true, null, () -> importer.dispatch(new String[]{"*/*"}));
                    AppViews.button(c, AppViews.string(c, R.string.cancel), true, null, () -> closeForm.invoke());
                    AppViews.button(c, AppViews.string(c, R.string.create_identity), ((String) name.getValue()).trim().length() > 0, null, () -> {
                        String key = ((String) privateKey.getValue()).trim();
                        String error = manager.createIdentity(((String) name.getValue()).trim(), ((String) nickname.getValue()).trim(),
                                (Boolean) withKey.getValue() && key.length() > 0 ? key : null);
                        if (error == null) {
                            closeForm.invoke();
                        } else {
                            formError.setValue(error);
                        }
                    });
                });
            });
        }
        c.endGroup();
    }
}
