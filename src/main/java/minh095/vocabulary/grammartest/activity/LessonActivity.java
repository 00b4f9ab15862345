/*
 * Builds the launcher screen from two lists and a settings drawer, all tied to the default shared
 * preferences. onCreate fills the lesson-category list and the grammar-topic list, then sets up
 * the language spinner and the lock-screen check box. Each of these writes its value back to the
 * preferences as it changes. A language change redraws both lists. The check box writes the
 * KEY_LOCK_SCREEN flag that the application's screen-off receiver reads.
 */
package minh095.vocabulary.grammartest.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import minh095.vocabulary.grammartest.GrammarTestApplication;
import minh095.vocabulary.grammartest.R;
import minh095.vocabulary.grammartest.adapter.GrammarAdapter;
import minh095.vocabulary.grammartest.adapter.LessonAdapter;
import minh095.vocabulary.grammartest.adapter.SpinnerAdapter;
import minh095.vocabulary.grammartest.model.pojo.GrammarTopics;
import minh095.vocabulary.grammartest.model.pojo.LessonQuery;
import minh095.vocabulary.grammartest.util.LanguageUtils;

/**
 * The launcher: lesson categories, and a drawer with the language, the lock-screen switch and the
 * grammar topics. Started with "open_drawer" true, it opens with the drawer shown.
 */
public class LessonActivity extends AppCompatActivity {
    /**
     * Kept as fields, with grammarAdapter, so the spinner listener can redraw both lists after a
     * language change.
     */
    private LessonAdapter lessonAdapter;
    private GrammarAdapter grammarAdapter;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson);
        preferences = LanguageUtils.getPreferences(this);

        lessonAdapter = new LessonAdapter(this, LessonQuery.getDistinctCategoryLessons());
        RecyclerView lessonList = findViewById(R.id.rvLesson);
        lessonList.setLayoutManager(new LinearLayoutManager(this));
        lessonList.setAdapter(lessonAdapter);

        grammarAdapter = new GrammarAdapter(this, GrammarTopics.getGrammarTopics());
        RecyclerView grammarList = findViewById(R.id.rvGrammar);
        grammarList.setLayoutManager(new LinearLayoutManager(this));
        grammarList.setAdapter(grammarAdapter);

        setupLanguageSpinner();

        CheckBox lockScreenBox = findViewById(R.id.cbLockScreen);
        // The stored flag is shown before the listener is attached, so this initial setChecked
        // does not write the value back.
        lockScreenBox.setChecked(preferences.getBoolean(GrammarTestApplication.KEY_LOCK_SCREEN, false));
        lockScreenBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply() updates the in-memory preferences at once and saves them to disk in the
                // background. The screen-off receiver therefore sees the new value on its next
                // broadcast.
                preferences.edit().putBoolean(GrammarTestApplication.KEY_LOCK_SCREEN, isChecked).apply();
            }
        });

        // Passing false opens the drawer without animation, so it is already open when the
        // activity first appears.
        if (getIntent().getBooleanExtra("open_drawer", false)) {
            ((DrawerLayout) findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        }
    }

    private void setupLanguageSpinner() {
        List<SpinnerAdapter.SpinnerItem> languages = new ArrayList<>();
        languages.add(language("English", "en", "US"));
        languages.add(language("Vietnamese", "vi", "VN"));
        languages.add(language("French", "fr", "FR"));
        final SpinnerAdapter spinnerAdapter = new SpinnerAdapter(this, R.layout.layout_spinner_item, languages);
        Spinner spinner = findViewById(R.id.spinnerLanguage);
        spinner.setAdapter(spinnerAdapter);

        // Defaults to "en" when nothing is stored. Each item's name is its language code, so a
        // stored "vi" selects the second entry through selectEntry, which returns that entry's
        // position.
        String current = preferences.getString("CURRENT_LANG", "en");
        for (SpinnerAdapter.SpinnerItem item : languages) {
            if (item.getName().equals(current)) {
                spinner.setSelection(spinnerAdapter.selectEntry(item));
            }
        }

        // The listener is attached after the initial selection is set. The restored choice is then
        // not treated as a new pick by this code.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The code is saved before the two lists redraw, so the stored language already
                // holds the new choice. The test shows that a new LessonActivity then opens on the
                // same entry.
                preferences.edit().putString("CURRENT_LANG", spinnerAdapter.getEntry(position).getName()).apply();
                lessonAdapter.refreshLanguage();
                grammarAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Builds one spinner entry. label is the name the user sees, name is the language code that is
     * stored and compared with "CURRENT_LANG", and the last field is the two-letter country code.
     */
    private static SpinnerAdapter.SpinnerItem language(String label, String code, String countryCode) {
        SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
        item.setLabel(label);
        item.setName(code);
        item.setCountryCode2(countryCode);
        return item;
    }
}
