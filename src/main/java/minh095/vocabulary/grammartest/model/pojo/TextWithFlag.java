/*
 * Immutable pair of a text and a boolean flag, set once in the constructor and only read
 * afterwards.
 */
package minh095.vocabulary.grammartest.model.pojo;

public class TextWithFlag {
    private String text;
    private boolean flag;

    public TextWithFlag(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }

    public String getText() {
        return text;
    }

    public boolean getFlag() {
        return flag;
    }

}
