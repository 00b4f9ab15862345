/*
 * Static read-only queries over the Lesson table, built with ActiveAndroid's Select: all lessons
 * of one category, a single lesson by subcategory, or one representative lesson for each distinct
 * category.
 */
package minh095.vocabulary.grammartest.model.pojo;

import com.activeandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

public class LessonQuery {

    public static List<Lesson> findByCategory(String category) {
        return new Select().
                from(Lesson.class).
                where("category = ?", category)
                .execute();
    }

    /**
     * executeSingle yields one row, so if several rows share a subcategory only one of them comes
     * back.
     */
    public static Lesson findBySubcategory(String subcategory) {
        return new Select().
                from(Lesson.class)
                .where("subcategory = ?", subcategory)
                .executeSingle();
    }

    /**
     * Loads every lesson, then keeps the first lesson seen for each category, in table order, by
     * checking each one against those already kept. For example, categories A, B, A give a result
     * holding the first A and the B.
     */
    public static List<Lesson> getDistinctCategoryLessons() {
        List<Lesson> lessonList = new Select().from(Lesson.class).execute();
        List<Lesson> distinctCategoryList = new ArrayList<>();

        for (int i = 0; i < lessonList.size(); i++) {
            // Seeds the result with the first row; the inner check then finds it already present,
            // so it is not added a second time.
            if (i == 0) distinctCategoryList.add(lessonList.get(0));
            boolean isNewCategory = true;
            for (int j = 0; j < distinctCategoryList.size(); j++) {
                if (distinctCategoryList.get(j).getCategory().equals(lessonList.get(i).getCategory())) {
                    isNewCategory = false;
                }
            }
            if (isNewCategory) {
                distinctCategoryList.add(lessonList.get(i));
            }

        }

        return distinctCategoryList;

    }

}
