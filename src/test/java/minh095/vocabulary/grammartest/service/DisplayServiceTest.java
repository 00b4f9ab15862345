/*
 * Checks the lock-screen quiz service. It tests that the screen-off receiver starts the service
 * only while the lock-screen flag is set. It also covers how the quiz view reacts to a right or
 * wrong answer, a ringing call, destruction, the disable button and the purchase flag. The start
 * helper creates the service and idles the main looper so its view is attached. shown treats a
 * window token on lockView as the quiz being on screen.
 */
package minh095.vocabulary.grammartest.service;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import minh095.vocabulary.grammartest.R;
import minh095.vocabulary.grammartest.activity.LessonActivity;
import minh095.vocabulary.grammartest.model.pojo.QuestionORM;
import minh095.vocabulary.grammartest.model.pojo.QuestionQuery;
import minh095.vocabulary.grammartest.util.LanguageUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DisplayServiceTest {
    private static final int[] ANSWERS = {R.id.btnLockOne, R.id.btnLockTwo, R.id.btnLockThree, R.id.btnLockFour};

    private static DisplayService start() {
        DisplayService service = Robolectric.buildService(DisplayService.class).create().get();
        shadowOf(service.getMainLooper()).idle();
        return service;
    }

    /** The shown answer button that holds the correct answer, or a wrong one. */
    private static Button answer(DisplayService service, boolean right) {
        // Finds the correct answer by matching the shown question text among all stored questions;
        // with duplicate texts, the last match wins.
        String question = ((TextView) service.lockView.findViewById(R.id.tvQuestionLockScreen)).getText().toString();
        String correct = null;
        for (QuestionORM candidate : QuestionQuery.getAll()) {
            if (candidate.getQuestion().equals(question)) {
                correct = candidate.getCorrectAnswer();
            }
        }
        for (int id : ANSWERS) {
            Button button = service.lockView.findViewById(id);
            // Hidden slots are skipped, so a "-" button is never returned as the wrong answer.
            if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(correct) == right) {
                return button;
            }
        }
        // Reached when no shown button lies on the requested side, for example when no stored
        // question matches the text on screen.
        throw new AssertionError("no such answer");
    }

    private static boolean shown(DisplayService service) {
        // A view holds a window token only while it is attached to a window.
        return service.lockView.getWindowToken() != null;
    }

    @Test
    public void screenOffStartsTheQuizOnlyWhileTheBoxIsChecked() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(app.getMainLooper()).idle();
        // With the flag unset, the screen-off receiver starts no service.
        assertNull(shadowOf(app).getNextStartedService());

        LessonActivity activity = Robolectric.setupActivity(LessonActivity.class);
        // Clicking the unchecked box checks it, and the activity's listener stores the flag the
        // receiver reads.
        activity.findViewById(R.id.cbLockScreen).performClick();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(app.getMainLooper()).idle();
        assertEquals(DisplayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void rightAnswerRemovesTheQuiz() {
        DisplayService service = start();
        assertTrue(shown(service));
        answer(service, true).performClick();
        shadowOf(service.getMainLooper()).idle();
        assertFalse(shown(service));
        // A right answer both removes the view and stops the service.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void wrongAnswerIsMarked() {
        DisplayService service = start();
        Button wrong = answer(service, false);
        wrong.performClick();
        // The tapped wrong button is relabelled and given the false-answer border. The quiz stays
        // up and the service keeps running.
        assertEquals("Wrong ^^!", wrong.getText().toString());
        assertEquals(R.drawable.border_question_false, shadowOf(wrong.getBackground()).getCreatedFromResId());
        assertTrue(shown(service));
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void ringingCallRemovesTheQuiz() {
        DisplayService service = start();
        TelephonyManager telephony = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call is enough to close the quiz; the service reacts once the main looper
        // runs.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        shadowOf(service.getMainLooper()).idle();
        assertFalse(shown(service));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void destroyedQuizNoLongerHearsCalls() {
        ServiceController<DisplayService> controller = Robolectric.buildService(DisplayService.class).create();
        // Created and destroyed without idling. After destruction, a call must no longer reach the
        // service's phone listener.
        DisplayService service = controller.destroy().get();
        TelephonyManager telephony = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        shadowOf(service.getMainLooper()).idle();
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void disableThenOkOpensTheDrawer() {
        DisplayService service = start();
        service.lockView.findViewById(R.id.btnDisableLockScreen).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog opens LessonActivity with open_drawer set and stops the service.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(service.getMainLooper()).idle();

        Intent started = shadowOf(service.getApplication()).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("open_drawer", false));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void asksForAnAdOnlyWhileUnpaid() {
        // While unpaid, the container ends up hidden, as it does after a failed ad load. Once
        // "PURCHASED" is stored, the next start leaves the container visible.
        assertEquals(View.GONE, start().lockView.findViewById(R.id.native_ad_container).getVisibility());
        // commit() writes synchronously, so the next start already reads the paid flag.
        LanguageUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("PURCHASED", true).commit();
        assertEquals(View.VISIBLE, start().lockView.findViewById(R.id.native_ad_container).getVisibility());
    }

    @Test
    public void randomOrderHoldsEachIndexOnce() {
        List<Integer> order = DisplayService.generateRandomOrder();
        assertEquals(4, order.size());
        // Four indices, each of 0 to 3 exactly once, so every answer slot lands on one button.
        assertEquals(Set.of(0, 1, 2, 3), new HashSet<>(order));
    }
}
