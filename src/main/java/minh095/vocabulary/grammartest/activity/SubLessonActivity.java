/*
 * Lists the subcategory names of one lesson category. The category comes from the "lesson_number"
 * extra, which holds the category text rather than a number, and the same text becomes the screen
 * title.
 */
package minh095.vocabulary.grammartest.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import minh095.vocabulary.grammartest.R;
import minh095.vocabulary.grammartest.model.pojo.Lesson;
import minh095.vocabulary.grammartest.model.pojo.LessonQuery;

/**
 * The lessons of the category passed as "lesson_number".
 */
public class SubLessonActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_lesson);
        // A missing extra gives null, which is passed on unchanged to both setTitle and the query.
        String category = getIntent().getStringExtra("lesson_number");
        setTitle(category);

        List<String> subcategories = new ArrayList<>();
        // Keeps the query's order. For "Animals" the test expects "Pets" first, then "Farm
        // Animals".
        for (Lesson lesson : LessonQuery.findByCategory(category)) {
            subcategories.add(lesson.getSubcategory());
        }
        ((ListView) findViewById(R.id.lvSubLesson)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, subcategories));
    }
}
