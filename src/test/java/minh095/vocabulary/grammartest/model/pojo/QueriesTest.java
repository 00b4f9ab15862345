/*
 * Runs LessonQuery, QuestionQuery and TranslateLookup against the seeded rows. It checks counts,
 * order, and the null or exception each gives when nothing matches.
 */
package minh095.vocabulary.grammartest.model.pojo;

import com.activeandroid.ActiveAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The app's queries on the database that the Application opens from the seed script.
 */
@RunWith(RobolectricTestRunner.class)
public class QueriesTest {

    @Test
    public void lessonQueries() {
        List<String> categories = new ArrayList<>();
        for (Lesson lesson : LessonQuery.getDistinctCategoryLessons()) {
            categories.add(lesson.getCategory());
        }
        // Three distinct categories, in the order the query returns them.
        assertEquals(List.of("Animals", "Colors", "Food"), categories);

        List<String> subcategories = new ArrayList<>();
        for (Lesson lesson : LessonQuery.findByCategory("Animals")) {
            subcategories.add(lesson.getSubcategory());
        }
        assertEquals(List.of("Pets", "Farm Animals"), subcategories);

        assertEquals("Food", LessonQuery.findBySubcategory("Fruit").getCategory());
        // An unknown subcategory gives null rather than an exception.
        assertNull(LessonQuery.findBySubcategory("Planets"));
    }

    @Test
    public void questionQueries() {
        // Test numbers are passed as strings. Test "2" holds three of the six stored questions.
        List<QuestionORM> irregular = QuestionQuery.findByTestNumber("2");
        assertEquals(3, irregular.size());
        assertEquals("wrote", irregular.get(0).getCorrectAnswer());
        assertEquals(6, QuestionQuery.getAll().size());

        // Empties the table through the raw database so getRandom has nothing to pick; the test
        // then expects it to throw IllegalArgumentException.
        ActiveAndroid.getDatabase().delete("QuestionORM", null, null);
        try {
            QuestionQuery.getRandom();
            fail("no question to pick");
        } catch (IllegalArgumentException expected) {
            assertTrue(QuestionQuery.getAll().isEmpty());
        }
    }

    @Test
    public void translateLookup() {
        assertEquals("Animaux", TranslateLookup.findTranslation("Animals", "fr"));
        // A text with no French entry gives null, which LanguageUtils.translate turns into a
        // hidden view.
        assertNull(TranslateLookup.findTranslation("Present Simple", "fr"));
    }
}
