/*
 * Drives GrammarActivity through test "1" by tapping answers, then checks the result list. The
 * answer helper finds buttons by their text because the activity shuffles them for each question,
 * and it checks along the way that every "-" slot is hidden. The test answers right exactly when a
 * question's answerThree is "-". With the seeded test, this gives a wrong row first and a right
 * row second.
 */
package minh095.vocabulary.grammartest.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import minh095.vocabulary.grammartest.R;
import minh095.vocabulary.grammartest.model.pojo.QuestionORM;
import minh095.vocabulary.grammartest.model.pojo.QuestionQuery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GrammarActivityTest {

    /**
     * The order of the ids does not matter, since answer scans all four buttons.
     */
    private static final int[] ANSWERS = {R.id.btnAnswerOne, R.id.btnAnswerTwo, R.id.btnAnswerThree, R.id.btnAnswerFour};

    /** Taps the correct answer, or a wrong one, of the question on screen, checking that "-" slots are hidden. */
    private static void answer(GrammarActivity activity, QuestionORM question, boolean right) {
        Button chosen = null;
        for (int id : ANSWERS) {
            Button button = activity.findViewById(id);
            String text = button.getText().toString();
            assertEquals(text.equals("-") ? View.GONE : View.VISIBLE, button.getVisibility());
            // A "-" slot is never chosen. If several buttons match, the last one scanned wins; if
            // none match, chosen stays null.
            if (!text.equals("-") && text.equals(question.getCorrectAnswer()) == right) {
                chosen = button;
            }
        }
        chosen.performClick();
    }

    @Test
    public void topicOneAnsweredRightThenWrongShowsColouredResults() {
        GrammarActivity activity = Robolectric.buildActivity(GrammarActivity.class,
                new Intent().putExtra("number_grammar", 0).putExtra("title", "Regular Verbs")).setup().get();
        assertEquals("Regular Verbs", activity.getTitle());
        TextView questionView = activity.findViewById(R.id.tvQuestion);

        for (QuestionORM question : QuestionQuery.findByTestNumber("1")) {
            assertEquals(question.getQuestion(), questionView.getText().toString());
            // Right or wrong is picked from whether answerThree is "-". This mixes outcomes
            // without depending on button positions.
            answer(activity, question, question.getAnswerThree().equals("-"));
        }
        // Lets the RecyclerView lay out its rows before the test reads them.
        shadowOf(activity.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.layoutQuestion).getVisibility());
        RecyclerView results = activity.findViewById(R.id.rvResult);
        assertEquals(3, results.getAdapter().getItemCount());
        TextView wrong = (TextView) results.getChildAt(0);
        assertTrue(wrong.getText().toString().startsWith("Yesterday I ___ football with my friends.\n"));
        // Any wrong answer passes here, since which wrong button is tapped depends on the shuffle;
        // only the correct "played" is ruled out.
        assertNotEquals("Yesterday I ___ football with my friends.\nplayed", wrong.getText().toString());
        // Expected colours: red for a row answered wrong, green for a row answered right.
        assertEquals(Color.RED, wrong.getCurrentTextColor());
        TextView right = (TextView) results.getChildAt(1);
        assertEquals("She ___ her homework every evening.\nfinishes", right.getText().toString());
        assertEquals(Color.GREEN, right.getCurrentTextColor());
    }
}
