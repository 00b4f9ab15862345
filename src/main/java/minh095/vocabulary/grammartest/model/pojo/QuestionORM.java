/*
 * Maps one row of the QuestionORM table to a question of a grammar test, read through getters
 * only. Rows are grouped by the text column test_number, which holds the topic number counted from
 * 1.
 */
package minh095.vocabulary.grammartest.model.pojo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * ActiveAndroid entity: a question of one grammar test, three wrong answers ("-" for an unused
 * slot) and the correct one.
 */
@Table(name = "QuestionORM")
public class QuestionORM extends Model {
    /**
     * Stored as text, so queries pass test numbers as strings such as "1".
     */
    @Column(name = "test_number")
    private String testNumber;

    @Column(name = "question")
    private String question;

    /**
     * This and the next wrong answer may hold "-", which both quiz screens treat as an unused slot
     * and hide.
     */
    @Column(name = "answer_one")
    private String answerOne;

    @Column(name = "answer_two")
    private String answerTwo;

    @Column(name = "answer_three")
    private String answerThree;

    @Column(name = "correct_answer")
    private String correctAnswer;

    public String getQuestion() {
        return question;
    }

    public String getAnswerOne() {
        return answerOne;
    }

    public String getAnswerTwo() {
        return answerTwo;
    }

    public String getAnswerThree() {
        return answerThree;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }
}
