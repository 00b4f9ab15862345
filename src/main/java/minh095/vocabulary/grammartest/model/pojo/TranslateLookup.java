/*
 * Finds the stored translation of an English text into a given language, returning null when no
 * Translate row matches both values.
 */
package minh095.vocabulary.grammartest.model.pojo;

import com.activeandroid.query.Select;

public class TranslateLookup {
    public static String findTranslation(String textEn, String lang) {
        Translate translate = new Select().from(Translate.class).where("lang = ? AND text_en = ?", lang, textEn).executeSingle();
        if (translate != null) {
            return translate.getTextTranslate();
        }
        return null;
    }
}
