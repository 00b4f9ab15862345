/*
 * Static ActiveAndroid queries over QuestionORM rows: by test number, all rows, or one row picked
 * at random.
 */
package minh095.vocabulary.grammartest.model.pojo;

import com.activeandroid.query.Select;

import java.util.List;
import java.util.Random;

public class QuestionQuery {

    public static List<QuestionORM> findByTestNumber(String testNumber) {
        return new Select()
                .from(QuestionORM.class)
                .where("test_number = ?", testNumber)
                .execute();
    }

    public static List<QuestionORM> getAll() {
        return new Select().
                from(QuestionORM.class)
                .execute();
    }

    public static QuestionORM getRandom() {
        Random rand = new Random();

        List<QuestionORM> list = getAll();

        // nextInt(size) returns an index from 0 to size-1; with an empty table it throws, because
        // nextInt requires a positive bound.
        int num = rand.nextInt(list.size());

        return list.get(num);
    }

}
