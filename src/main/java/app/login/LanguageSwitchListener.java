/*
 * Applies the switch state to the AppConfig environment first, then persists it as
 * CACHE_ENVIRONMENT_BASE in the PREF_LANGUAGE_NAME preference file.
 */
package app.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.config.AppConfig;

/** Listens to changes of the production switch and stores the chosen environment in the shared preferences */
public final class LanguageSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Updated before persisting, so the running session switches even when no context is
        // available and nothing is stored.
        AppConfig.INSTANCE.setEnvironment(isChecked);
        final Context context = fragment.requireBaseActivity();
        final SharedPreferences sharedPreferences;
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE.
            sharedPreferences = context.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
        } else {
            sharedPreferences = null;
        }

        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updatedEditor = editor.putBoolean("CACHE_ENVIRONMENT_BASE", isChecked);
                if (updatedEditor != null) {
                    // apply() writes asynchronously and reports no failure, unlike commit().
                    updatedEditor.apply();
                }
            }
        }



    }

    public LanguageSwitchListener(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
