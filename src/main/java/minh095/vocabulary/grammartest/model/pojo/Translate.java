/*
 * Maps a row of the ActiveAndroid Translate table holding an English text, a language key and its
 * translation. TranslateLookup matches rows on lang and text_en and reads back text_translate.
 */
package minh095.vocabulary.grammartest.model.pojo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "Translate")
public class Translate extends Model {
    @Column(name = "lang")
    private String lang;

    @Column(name = "text_en")
    private String textEn;

    @Column(name = "text_translate")
    private String textTranslate;

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setTextEn(String textEn) {
        this.textEn = textEn;
    }

    public String getTextTranslate() {
        return textTranslate;
    }

    public void setTextTranslate(String textTranslate) {
        this.textTranslate = textTranslate;
    }
}
