/*
 * Runs one grammar test as a quiz. onCreate loads the questions whose test number is the topic
 * index plus one. showQuestion and onClick then take turns: each click records a result and
 * advances current until the list runs out. The shared state is the question list, the index
 * current and the growing results list. showQuestion hands that list to the result adapter only
 * once every question is answered.
 */
package minh095.vocabulary.grammartest.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import minh095.vocabulary.grammartest.R;
import minh095.vocabulary.grammartest.adapter.ResultAdapter;
import minh095.vocabulary.grammartest.model.pojo.QuestionORM;
import minh095.vocabulary.grammartest.model.pojo.QuestionQuery;
import minh095.vocabulary.grammartest.model.pojo.TextWithFlag;
import minh095.vocabulary.grammartest.service.DisplayService;

/**
 * The test of grammar topic "number_grammar" (counted from 0), one question at a time, then the
 * results: each question with the chosen answer, flagged true when it was the correct one.
 */
public class GrammarActivity extends AppCompatActivity implements View.OnClickListener {
    private List<QuestionORM> questions;
    private final List<TextWithFlag> results = new ArrayList<>();
    /**
     * Index of the question on screen. It reaches questions.size() when the quiz is over, which is
     * the signal showQuestion uses to switch to the results.
     */
    private int current;
    private TextView questionView;
    private Button[] answerButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar);
        setTitle(getIntent().getStringExtra("title"));
        // The topic index counts from 0 but test numbers count from 1, so number_grammar 1 loads
        // test "2". A missing extra gives 0 and loads test "1".
        questions = QuestionQuery.findByTestNumber(String.valueOf(getIntent().getIntExtra("number_grammar", 0) + 1));

        questionView = findViewById(R.id.tvQuestion);
        answerButtons = new Button[]{findViewById(R.id.btnAnswerOne), findViewById(R.id.btnAnswerTwo),
                findViewById(R.id.btnAnswerThree), findViewById(R.id.btnAnswerFour)};
        for (Button button : answerButtons) {
            button.setOnClickListener(this);
        }
        showQuestion();
    }

    private void showQuestion() {
        // This is also true on the first call when the test has no questions, so the result list
        // then opens empty.
        if (current >= questions.size()) {
            findViewById(R.id.layoutQuestion).setVisibility(View.GONE);
            RecyclerView resultList = findViewById(R.id.rvResult);
            resultList.setLayoutManager(new LinearLayoutManager(this));
            resultList.setAdapter(new ResultAdapter(results));
            resultList.setVisibility(View.VISIBLE);
            return;
        }
        QuestionORM question = questions.get(current);
        questionView.setText(question.getQuestion());
        // Index 3 holds the correct answer; the order decides which button shows it.
        String[] answers = new String[]{question.getAnswerOne(), question.getAnswerTwo(),
                question.getAnswerThree(), question.getCorrectAnswer()};
        // order.get(i) picks the answer that button i shows. With order [2, 0, 3, 1], button 0
        // shows answerThree and button 2 shows the correct answer.
        List<Integer> order = DisplayService.generateRandomOrder();
        for (int i = 0; i < answerButtons.length; i++) {
            String answer = answers[order.get(i)];
            answerButtons[i].setText(answer);
            // "-" marks an unused answer slot
            answerButtons[i].setVisibility(answer.equals("-") ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        QuestionORM question = questions.get(current);
        String answer = ((Button) view).getText().toString();
        // The answer is judged by the tapped button's text because the button order changes with
        // every question. The question and the chosen answer go on two lines of one result row.
        results.add(new TextWithFlag(question.getQuestion() + "\n" + answer, answer.equals(question.getCorrectAnswer())));
        current++;
        showQuestion();
    }
}
