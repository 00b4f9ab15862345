package minh095.vocabulary.grammartest;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.activeandroid.ActiveAndroid;

import minh095.vocabulary.grammartest.service.DisplayService;
import minh095.vocabulary.grammartest.util.LanguageUtils;

/**
 * Opens the database and, while the "Lock screen" box is checked, shows the lock-screen quiz each
 * time the screen turns off.
 */
public class GrammarTestApplication extends Application {
    public static final String KEY_LOCK_SCREEN = "LOCK_SCREEN";

    @Override
    public void onCreate() {
        super.onCreate();
        ActiveAndroid.initialize(this);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (LanguageUtils.getPreferences(context).getBoolean(KEY_LOCK_SCREEN, false)) {
                    context.startService(new Intent(context, DisplayService.class));
                }
            }
        }, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }
}
