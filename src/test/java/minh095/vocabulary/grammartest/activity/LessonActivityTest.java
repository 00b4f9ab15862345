/*
 * Checks LessonActivity and SubLessonActivity against the seeded database. It covers the listed
 * categories and topics, the activity each row starts and its extras, the language spinner's
 * effect on translations and whether the choice persists, the drawer extra, the hidden ad
 * containers, and SpinnerAdapter's one-off selected entry. The start helper builds an activity
 * through setup and idles the main looper so RecyclerView rows exist before tests read them. The
 * texts helper reads one text view from each laid-out row.
 */
package minh095.vocabulary.grammartest.activity;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import minh095.vocabulary.grammartest.R;
import minh095.vocabulary.grammartest.adapter.SpinnerAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LessonActivityTest {

    private static LessonActivity start(Intent intent) {
        LessonActivity activity = Robolectric.buildActivity(LessonActivity.class, intent).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only attached rows are read, so the result holds what is on screen, not every adapter
        // item.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = (TextView) list.getChildAt(i).findViewById(id);
            // null marks an invisible view, whatever text it still holds, so a hidden translation
            // can be asserted as null.
            texts.add(view.getVisibility() == View.VISIBLE ? view.getText().toString() : null);
        }
        return texts;
    }

    @Test
    public void listsEachCategoryOnceAndOpensItsLessons() {
        LessonActivity activity = start(null);
        RecyclerView lessons = activity.findViewById(R.id.rvLesson);
        // Each category appears once, even though several lessons share it.
        assertEquals(List.of("Animals", "Colors", "Food"), texts(lessons, R.id.tvLesson));

        // Row 1 is "Colors". Clicking it starts SubLessonActivity with the category text as
        // lesson_number.
        lessons.getChildAt(1).findViewById(R.id.layoutContent).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubLessonActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Colors", started.getStringExtra("lesson_number"));
    }

    @Test
    public void subLessonListsTheCategorysLessons() {
        SubLessonActivity activity = Robolectric.buildActivity(SubLessonActivity.class,
                new Intent().putExtra("lesson_number", "Animals")).setup().get();
        ListView list = activity.findViewById(R.id.lvSubLesson);
        assertEquals("Animals", activity.getTitle());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Pets", list.getAdapter().getItem(0));
        assertEquals("Farm Animals", list.getAdapter().getItem(1));
    }

    @Test
    public void grammarTopicStartsItsTest() {
        LessonActivity activity = start(null);
        RecyclerView topics = activity.findViewById(R.id.rvGrammar);
        // The topic text is numbered from 1, while the number_grammar extra counts from 0.
        assertEquals("1) Regular Verbs", texts(topics, R.id.tvGrammar).get(0));

        topics.getChildAt(1).findViewById(R.id.layoutContent).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GrammarActivity.class.getName(), started.getComponent().getClassName());
        // The second row gives index 1 and a title without the number prefix.
        assertEquals(1, started.getIntExtra("number_grammar", -1));
        assertEquals("Irregular Verbs", started.getStringExtra("title"));
    }

    @Test
    public void languageChoiceShowsAndHidesTranslations() {
        LessonActivity activity = start(null);
        Spinner spinner = activity.findViewById(R.id.spinnerLanguage);
        RecyclerView lessons = activity.findViewById(R.id.rvLesson);
        RecyclerView topics = activity.findViewById(R.id.rvGrammar);

        // Position 1 is "vi", following the order in which setupLanguageSpinner adds the
        // languages.
        spinner.setSelection(1);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("Động vật", texts(lessons, R.id.tvLessonTranslate).get(0));
        assertEquals("Động từ có quy tắc", texts(topics, R.id.tvLessonTranslate).get(0));
        // The saved language is where the Spinner opens next time.
        assertEquals(1, start(null).<Spinner>findViewById(R.id.spinnerLanguage).getSelectedItemPosition());

        // Choosing English again hides the translations, so they read as null.
        spinner.setSelection(0);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(null, texts(lessons, R.id.tvLessonTranslate).get(0));
        assertEquals(null, texts(topics, R.id.tvLessonTranslate).get(0));
    }

    @Test
    public void openDrawerExtraOpensTheDrawer() {
        DrawerLayout closed = (DrawerLayout) start(null).findViewById(R.id.drawerLayout);
        assertFalse(closed.isDrawerOpen(GravityCompat.START));
        // The drawer state is checked on two fresh activities; without the extra, the drawer stays
        // closed.
        DrawerLayout open = (DrawerLayout) start(new Intent().putExtra("open_drawer", true)).findViewById(R.id.drawerLayout);
        assertTrue(open.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void adRowsAndPlainRowsEndWithTheAdContainerHidden() {
        LessonActivity activity = start(null);
        for (int list : new int[]{R.id.rvLesson, R.id.rvGrammar}) {
            RecyclerView rows = activity.findViewById(list);
            // Row 0 asks for an ad, row 1 shows none.
            for (int row = 0; row < 2; row++) {
                // Whether or not a row asks for an ad, the container must end up gone, since no ad
                // loads in the test environment.
                assertEquals(View.GONE, rows.getChildAt(row).findViewById(R.id.frameNativeAdsInList).getVisibility());
            }
        }
    }

    @Test
    public void spinnerShowsASelectedEntryOnceThenTheItemAtItsPosition() {
        // The two items are built by hand so the adapter is tested apart from the activity.
        List<SpinnerAdapter.SpinnerItem> items = new ArrayList<>();
        for (String name : new String[]{"en", "fr"}) {
            SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
            item.setName(name);
            item.setLabel(name.toUpperCase());
            item.setCountryCode2(name);
            items.add(item);
        }
        SpinnerAdapter adapter = new SpinnerAdapter(RuntimeEnvironment.getApplication(), R.layout.layout_spinner_item, items);
        // selectEntry returns the item's position, here 1.
        assertEquals(1, adapter.selectEntry(items.get(1)));
        // The first getView call shows the selected entry, "FR", even though it is asked for
        // position 0.
        View collapsed = adapter.getView(0, null, null);
        assertEquals("FR", ((TextView) collapsed.findViewById(R.id.text1)).getText().toString());
        // Reusing the view now shows the item at its own position, "EN", so the selected entry is
        // shown only once.
        adapter.getView(0, collapsed, null);
        assertEquals("EN", ((TextView) collapsed.findViewById(R.id.text1)).getText().toString());
    }
}
