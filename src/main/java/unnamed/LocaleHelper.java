package unnamed;

import android.app.Application;
import android.app.LocaleManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's own language: the per-app language chosen in the system settings (Android 13 and
 * later), or the "language" setting (a language tag) on older releases; null follows the system.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static Locale getLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocaleManager manager = context.getSystemService(LocaleManager.class);
            LocaleList locales = manager != null ? manager.getApplicationLocales() : LocaleList.getEmptyLocaleList();
            return locales.isEmpty() ? null : locales.get(0);
        }
        String tag = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("language", null);
        return tag == null || tag.isEmpty() ? null : Locale.forLanguageTag(tag);
    }

    /** Makes the application's resources (and the default locale) follow the chosen language. */
    public static void apply(Application app) {
        Locale locale = getLocale(app);
        if (locale == null) {
            return;
        }
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(app.getResources().getConfiguration());
        configuration.setLocales(new LocaleList(locale));
        app.getResources().updateConfiguration(configuration, app.getResources().getDisplayMetrics());
    }
}
