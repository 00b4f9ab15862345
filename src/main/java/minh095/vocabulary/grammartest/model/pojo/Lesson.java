/*
 * Maps one row of the ActiveAndroid table Lesson, which holds a category, a subcategory within it,
 * a score and a learn_at string. Only score and learnAt have setters, so category and subcategory
 * are filled only when the ORM loads a row.
 */
package minh095.vocabulary.grammartest.model.pojo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "Lesson")
public class Lesson extends Model{
    @Column(name = "subcategory")
    private String subcategory;

    @Column(name = "category")
    private String category;

    @Column(name = "score")
    private int score;

    /**
     * Kept as a String, so whatever format is passed to setLearnAt is stored and returned
     * unchanged.
     */
    @Column(name = "learn_at")
    private String learnAt;

    public String getSubcategory() {
        return subcategory;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getCategory() {
        return category;
    }

    public String getLearnAt() {
        return learnAt;
    }

    public void setLearnAt(String learnAt) {
        this.learnAt = learnAt;
    }

}
