package minh095.vocabulary.grammartest.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import minh095.vocabulary.grammartest.model.pojo.TranslateLookup;

public class LanguageUtils {

    /**
     * The app's settings: "CURRENT_LANG" holds the chosen language code.
     */
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Shows the translation of the English text into lang in the view, and hides the view when
     * there is none.
     */
    public static void translate(String text, TextView view, String lang) {
        String translation = TranslateLookup.findTranslation(text, lang);
        view.setText(translation);
        view.setVisibility(translation == null ? View.GONE : View.VISIBLE);
    }
}
