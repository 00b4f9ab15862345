/*
 * Shows a full-screen multiple-choice question in an overlay window while the service runs, and
 * dismisses it once the user taps the correct answer. onCreate inflates the layout and fills it
 * from a random QuestionORM, hides the navigation bar, adds the view to the WindowManager, and
 * then starts listening for call state; an exception anywhere in that chain tears the overlay
 * down. Every dismissal goes through removeLockView, which removes the view and stops the service:
 * a correct answer, a ringing call, the confirmed disable dialog, or a failed setup. onDestroy
 * then unregisters the call listener if one was registered.
 */
package minh095.vocabulary.grammartest.service;

import android.app.Service;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import minh095.vocabulary.grammartest.R;
import minh095.vocabulary.grammartest.activity.LessonActivity;
import minh095.vocabulary.grammartest.model.pojo.QuestionORM;
import minh095.vocabulary.grammartest.model.pojo.QuestionQuery;
import minh095.vocabulary.grammartest.util.AdHelper;
import minh095.vocabulary.grammartest.util.PurchaseStatus;

public class DisplayService extends Service implements View.OnClickListener {

    /**
     * Set in onCreate only after setupViews returns; removeLockView checks it for null because a
     * failure in setupViews leaves it unset.
     */
    WindowManager windowManager;
    /**
     * Root of the inflated overlay. It is the view added to and removed from the window manager,
     * and the one whose system UI flags are toggled.
     */
    View lockView;

    private Button buttonOne;
    private Button buttonTwo;
    private Button buttonThree;
    private Button buttonFour;
    private Button buttonDisable;
    private TextView questionView;
    /**
     * Question shown on the current overlay; each answer click compares the tapped button's text
     * with its correct answer.
     */
    private QuestionORM currentQuestion;
    private CallStateListener callStateListener;

    /**
     * Returns null, so clients cannot bind to the service; it can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The order matters: setupViews creates lockView, which both hideSystemUi and addView
        // need, and the call listener is registered only after the overlay is on screen.
        try {
            setupViews();
            hideSystemUi();

            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

            // TYPE_PRIORITY_PHONE places the view above normal app windows. NOT_TOUCH_MODAL lets
            // touches outside it reach the windows behind, and WATCH_OUTSIDE_TOUCH reports those
            // touches as outside events. This constructor sizes the window MATCH_PARENT in both
            // directions.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_PRIORITY_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT);
            // Anchors the window at the top right; with a full-screen size this matters only if
            // the width or height changes.
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            windowManager.addView(lockView, layoutParams);

            registerCallListener();
        } catch (Exception ex) {
            // Handles any failure, such as an empty question table in setupViews or addView
            // throwing. It removes whatever was attached and stops the service, so the service
            // does not keep running without an overlay.
            removeLockView();
        }
    }

    /**
     * Sets sticky immersive mode with the navigation bar hidden. The flags are applied to lockView
     * itself, and only on KitKat or later, where IMMERSIVE_STICKY exists.
     */
    private void hideSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

            lockView.setSystemUiVisibility(uiOptions);
        }
    }


    // Returns the indices 0..3 in random order.
    public static List<Integer> generateRandomOrder() {
        List<Integer> list = new ArrayList<>();

        // Rejection sampling: draws 0 to 3 repeatedly and keeps only values not yet in the list,
        // so the loop ends once all four are present. For example, the draws 2, 2, 0, 3, 0, 1 give
        // [2, 0, 3, 1].
        while (list.size() < 4) {
            // Seeds the empty list; the same pass then draws a second number, which is discarded
            // if it repeats the seed.
            if (list.size() == 0) {
                int randomNum = new Random().nextInt(4);
                list.add(randomNum);
            }
            int randomNum = new Random().nextInt(4);
            boolean isNew = true;
            for (int i = 0; i < list.size(); i++) {
                if (randomNum == list.get(i)) {
                    isNew = false;
                }
            }
            if (isNew) {
                list.add(randomNum);
            }
        }
        return list;
    }

    @Override
    public void onDestroy() {
        // Only a completed setup registered the call listener.
        if (callStateListener != null) {
            TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            // LISTEN_NONE stops the callbacks, so the listener, which calls back into this
            // service, no longer fires after the service is destroyed.
            manager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    /**
     * Subscribes only to call-state changes. The field keeps the instance so that the same object
     * can later be passed to listen with LISTEN_NONE.
     */
    private void registerCallListener() {
        callStateListener = new CallStateListener();
        TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        manager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Only RINGING has an effect: it calls removeLockView, which takes the overlay down and stops
     * the service. Idle, off-hook and any other state do nothing.
     */
    private class CallStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: {
                    break;
                }
                case TelephonyManager.CALL_STATE_OFFHOOK: {
                    break;
                }
                case TelephonyManager.CALL_STATE_RINGING: {
                    removeLockView();
                    break;
                }
                default: {
                    break;
                }
            }
        }

    }

    /**
     * Inflates the overlay with a null parent, since it is attached directly to the window
     * manager. It then wires all five buttons to this service's onClick and fills the question and
     * the answers from one random database question.
     */
    private void setupViews() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        lockView = inflater.inflate(R.layout.activity_lockscreen, null);
        buttonOne = lockView.findViewById(R.id.btnLockOne);
        buttonTwo = lockView.findViewById(R.id.btnLockTwo);
        buttonThree = lockView.findViewById(R.id.btnLockThree);
        buttonFour = lockView.findViewById(R.id.btnLockFour);
        buttonDisable = lockView.findViewById(R.id.btnDisableLockScreen);
        questionView = lockView.findViewById(R.id.tvQuestionLockScreen);
        // Shows the current system wallpaper behind the question.
        ImageView wallpaper = lockView.findViewById(R.id.wallpaper);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable = wallpaperManager.getDrawable();
        wallpaper.setBackground(wallpaperDrawable);


        buttonOne.setOnClickListener(this);
        buttonTwo.setOnClickListener(this);
        buttonThree.setOnClickListener(this);
        buttonFour.setOnClickListener(this);
        buttonDisable.setOnClickListener(this);

        // getRandom throws on an empty question table; onCreate's catch then removes the overlay
        // and stops the service.
        currentQuestion = QuestionQuery.getRandom();
        questionView.setText(currentQuestion.getQuestion());

        // Index 3 always holds the correct answer, and generateRandomOrder moves it to a random
        // button. For example, the order [2, 0, 3, 1] puts it on buttonThree.
        String[] answers = new String[]{currentQuestion.getAnswerOne(),
                currentQuestion.getAnswerTwo(),
                currentQuestion.getAnswerThree(),
                currentQuestion.getCorrectAnswer()};

        List<Integer> order = generateRandomOrder();

        buttonOne.setText(answers[order.get(0)]);
        buttonTwo.setText(answers[order.get(1)]);
        buttonThree.setText(answers[order.get(2)]);
        buttonFour.setText(answers[order.get(3)]);


        // "-" marks an unused answer slot
        if (buttonOne.getText().toString().equals("-")) {
            buttonOne.setVisibility(View.GONE);
        } else buttonOne.setVisibility(View.VISIBLE);

        if (buttonTwo.getText().toString().equals("-")) {
            buttonTwo.setVisibility(View.GONE);
        } else buttonTwo.setVisibility(View.VISIBLE);


        if (buttonThree.getText().toString().equals("-")) {
            buttonThree.setVisibility(View.GONE);
        } else buttonThree.setVisibility(View.VISIBLE);


        if (buttonFour.getText().toString().equals("-")) {
            buttonFour.setVisibility(View.GONE);
        } else buttonFour.setVisibility(View.VISIBLE);



        // Ad loading is optional: any exception, including a missing container, is swallowed so
        // the quiz still shows. The ad is requested only when PurchaseStatus.isPurchased returns
        // false.
        try {
            LinearLayout adContainer = lockView.findViewById(R.id.native_ad_container);
            if (!PurchaseStatus.isPurchased(getApplicationContext())) {
                AdHelper.showNativeAd(getApplicationContext(), adContainer, getString(R.string.facebook_native_ad_all), true);
            }
        } catch (Exception e) {
            //Ignore
        }
    }

    /**
     * Reapplies the immersive and fullscreen-layout flags without HIDE_NAVIGATION, which brings
     * the navigation bar back before the view is removed.
     */
    private void restoreSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            lockView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Reached from onCreate's catch, the ringing listener or a click. The null checks cover a
     * setup that failed before windowManager or lockView was set. stopSelf runs in every case, so
     * the service stops no matter how far setup got.
     */
    public void removeLockView() {
        if (windowManager != null && lockView != null) {
            restoreSystemUi();
            // getWindowToken stays null until the view is attached, so a view that addView never
            // accepted is not removed; the catch covers a view the window manager no longer
            // tracks.
            if (lockView.getWindowToken() != null) {
                try {
                    windowManager.removeView(lockView);
                } catch (IllegalArgumentException ex) {
                    // view was not attached
                }
            }
        }

        stopSelf();
    }

    /**
     * Each answer button compares its current label with the correct answer's text. A match
     * dismisses the overlay. A miss relabels that button and gives it the wrong-answer border, so
     * tapping it again fails again.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // The disable button asks for confirmation first. OK opens LessonActivity in a fresh
            // task with open_drawer set and then removes the overlay; Cancel only closes the
            // dialog.
            case R.id.btnDisableLockScreen:
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                Intent i = new Intent(DisplayService.this, LessonActivity.class);
                                // NEW_TASK is required to start an activity from a service
                                // context, and CLEAR_TASK clears any task the activity would join
                                // before it starts.
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.putExtra("open_drawer", true);
                                startActivity(i);
                                removeLockView();

                                break;

                            default:
                                break;
                        }
                    }
                };

                AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.myDialog)
                        .setTitle(getString(R.string.app_name))
                        .setIcon(R.drawable.icon_256)
                        .setMessage("\nYou can enable / disable in the application .OK to confirm redirected .")
                        .setPositiveButton("OK", dialogClickListener)
                        .setNegativeButton("Cancel", dialogClickListener)
                        .create();

                // A service has no activity window, so the dialog is given the system alert window
                // type so that it can appear from this context.
                alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                alertDialog.show();
                break;

            case R.id.btnLockOne:
                if (buttonOne.getText().toString().equals(currentQuestion.getCorrectAnswer())) removeLockView();
                else {
                    buttonOne.setText("Wrong ^^!");
                    buttonOne.setBackground(ContextCompat.getDrawable(this, R.drawable.border_question_false));
                }
                break;

            case R.id.btnLockTwo:
                if (buttonTwo.getText().toString().equals(currentQuestion.getCorrectAnswer())) removeLockView();
                else {
                    buttonTwo.setText("Wrong ^^!");
                    buttonTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.border_question_false));
                }
                break;

            case R.id.btnLockThree:
                if (buttonThree.getText().toString().equals(currentQuestion.getCorrectAnswer())) removeLockView();
                else {
                    buttonThree.setText("Wrong ^^!");
                    buttonThree.setBackground(ContextCompat.getDrawable(this, R.drawable.border_question_false));
                }
                break;

            case R.id.btnLockFour:
                if (buttonFour.getText().toString().equals(currentQuestion.getCorrectAnswer())) removeLockView();
                else {
                    buttonFour.setText("Wrong ^^!");
                    buttonFour.setBackground(ContextCompat.getDrawable(this, R.drawable.border_question_false));

                }

                break;
        }


    }


}
