/*
 * Runs a multiple-choice quiz screen. onCreate fetches a random question list from
 * TutorialBackend, initializeComponents binds the views, and showQuestions renders the question at
 * index questioncounts with its four comma-separated options. The Next button scores the checked
 * option against the parsed correct answer, stores a UserAnswerClass in allScores keyed by that
 * index, and advances through displayMoreQuestions, while Previous steps both counters back and
 * redraws. quizcount is the 1-based number shown to the user and questioncounts the 0-based list
 * index, and the handlers change them together. After the last question the score map is placed in
 * BridgeClass's cache and QuizResultActivity is started.
 */
package com.vellelia.completebiology;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class QuizPageActivity extends AppCompatActivity {

    /**
     * questionNumbering shows the "Question n of total" label, and mainQuestion shows the question
     * text rendered from HTML.
     */
    private TextView questionNumbering, mainQuestion;

    private RadioGroup radioGroup;
    private ImageView imageQuestion;

    private RadioButton firstRadioButton, secondRadioButton, thirdRadioButton, fourthRadioButton;
    private Button submitButton, previousButton;

    /**
     * The question on screen; the Next handler and addNewAnswer read it, so it is reassigned
     * before every showQuestions call.
     */
    private QuizQuestionObject currentQuestion;

    /**
     * quizcount is the 1-based number displayed, questioncounts the 0-based index into quizList
     * and the key into allScores, and quizTotalCount the list size captured once in onCreate.
     */
    private int quizcount, questioncounts, quizTotalCount;

    private ArrayList<QuizQuestionObject> quizList;
    private AdView mAdView;

    /**
     * One UserAnswerClass per question index; put replaces an existing key, so answering a
     * question again after Previous overwrites its entry instead of adding one.
     */
    private SparseArray<UserAnswerClass> allScores;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_page);

        //lock the screen to portrait
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Get tracker.
        Tracker t = ((AnalyticsApplication) getApplication()).getTracker(
                AnalyticsApplication.TrackerName.APP_TRACKER);
        // Set screen name.

        t.setScreenName(getClass().getSimpleName());
        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());



        // Start on the first question: display number 1, list index 0.
        quizcount = 1;
        questioncounts = 0;
        allScores = new SparseArray<UserAnswerClass>();

        //Retrieve the quiz questions
        TutorialBackend.getInstance().init(this);
        // init runs first so the backend has this context before the random questions are
        // requested.
        quizList = TutorialBackend.getInstance().getRandomQuizQuestions();

        // Fixed for the whole quiz; with 20 questions the valid indexes are 0 to 19 and results
        // open after the 20th submit.
        quizTotalCount = quizList.size();

        System.out.println("The size of the question " + quizList.size());
        if (quizList != null) {
            // initializeComponents has to run before showQuestions, which writes into the views
            // it looks up.
            currentQuestion = quizList.get(questioncounts);
            initializeComponents();
            showQuestions();

        }

        //navigation buttons
        submitButton = findViewById(R.id.nextquiz);
        previousButton = findViewById(R.id.previousquiz);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                questioncounts--;
                quizcount--;

                // Clamp at the start: on the first question quizcount goes 1 to 0 and back to 1,
                // questioncounts 0 to -1 and back to 0, so Previous simply redraws question 1.
                if (quizcount < 1) {
                    quizcount = 1;
                }

                if (questioncounts < 0) {
                    questioncounts = 0;
                }

                if (allScores == null) {
                    allScores.remove(questioncounts);
                }

                // The question is shown again with no option checked, because showQuestions clears
                // the radio group.
                previousQuizQuestion();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The group reports View.NO_ID when nothing is checked, and getSelectedAnswer turns
                // that into 0.
                int radioSelected = radioGroup.getCheckedRadioButtonId();
                int answerchoosen = getSelectedAnswer(radioSelected);
                String correctAnswer = currentQuestion.getCorrectanswer();
                // correctanswer must hold a plain integer, or parseInt throws
                // NumberFormatException, and it is compared with getSelectedAnswer's 1 to 4
                // numbering.
                int realAnswer = Integer.parseInt(correctAnswer);

                if (radioGroup.getCheckedRadioButtonId() == View.NO_ID) {
                    //no option chosen: record the question as wrong
                    addNewAnswer(answerchoosen, realAnswer, 0);
                    displayMoreQuestions();
                } else if (questioncounts > quizTotalCount) {
                    Toast toast = Toast.makeText(getApplicationContext(), "Exam Over", Toast.LENGTH_LONG);
                    toast.show();

                    BridgeClass.instance().cache = allScores;

                    Intent intent = new Intent(QuizPageActivity.this, QuizResultActivity.class);
                    startActivity(intent);


                } else if (questioncounts <= quizTotalCount) {
                    // A match stores flag 1 and anything else flag 0; for example the third button
                    // gives 3, which scores 1 when correctanswer is "3".
                    if (answerchoosen == realAnswer)
                        addNewAnswer(answerchoosen, realAnswer, 1);
                    else
                        addNewAnswer(answerchoosen, realAnswer, 0);


                    displayMoreQuestions();


                }

            }
        });

        mAdView = findViewById(R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz_page, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * String.split drops trailing empty strings, so "a,b,,," yields only two elements.
     */
    public String[] convertStringToArray(String mstring) {

        return mstring.split(",");

    }

    //map the checked radio button to the option number, 0 when none is checked
    private int getSelectedAnswer(int radioSelected) {
        // Button ids map in order: radio0 to 1, radio1 to 2, radio2 to 3, radio3 to 4, and any
        // other id, including View.NO_ID, stays 0.
        int answerSelected = 0;
        if (radioSelected == R.id.radio0) {
            answerSelected = 1;
        }

        if (radioSelected == R.id.radio1) {
            answerSelected = 2;
        }

        if (radioSelected == R.id.radio2) {
            answerSelected = 3;
        }

        if (radioSelected == R.id.radio3) {
            answerSelected = 4;
        }


        return answerSelected;
    }


    //Method to move to the next question
    private void displayMoreQuestions() {
        // Both counters advance before the end test; with 10 questions, submitting index 9 raises
        // questioncounts to 10, and since 10 >= 10 the results open instead of calling
        // quizList.get(10).
        quizcount++;
        questioncounts++;
        System.out.println("Value of the quiz number " + quizcount);
        if (questioncounts >= quizTotalCount) {
            Toast toast = Toast.makeText(getApplicationContext(), "You have answered your last question", Toast.LENGTH_LONG);
            toast.show();
            //launch the result activity
            BridgeClass.instance().cache = allScores;

            // allScores itself is handed over through BridgeClass's cache just above, not as an
            // intent extra.
            Intent intent = new Intent(this, QuizResultActivity.class);
            startActivity(intent);
        } else {

            currentQuestion = quizList.get(questioncounts);
            showQuestions();
        }


    }

    //update the all score with the user answer
    private void addNewAnswer(int answerchoosen, int realAnswer, int isAnswer) {
        // The record holds the question text, the chosen number (0 when none), the correct number
        // and the 1/0 flag; it is keyed by questioncounts, so this must run before
        // displayMoreQuestions increments it.
        UserAnswerClass userAnswer = new UserAnswerClass(currentQuestion.getQuestion(), answerchoosen, realAnswer, isAnswer);


        allScores.put(questioncounts, userAnswer);
    }

    //Implement the showing of the questions
    private void showQuestions() {
        // For example, the third of 20 questions reads "Question 3 of 20".
        questionNumbering.setText("Question " + quizcount + " of " + quizTotalCount);
        mainQuestion.setText(Html.fromHtml(currentQuestion.getQuestion()));

        System.out.println("Show image link " + currentQuestion.getImage());

        String imageName = currentQuestion.getImage();

        if (imageName != null) {
            //load the image from the assets
            loadImageQuestion(imageName);

        } else {
            // A question without an image must not keep the previous question's picture.
            imageQuestion.setImageDrawable(null);
        }

        // The string must split into at least four parts, or index 3 throws
        // ArrayIndexOutOfBoundsException; a comma inside an option's text splits that option in
        // two.
        String[] answerOptions = convertStringToArray(currentQuestion.getPossibleanswers());

        // Clearing before the new options appear stops the previous question's choice from being
        // submitted as this question's answer.
        radioGroup.clearCheck();

        firstRadioButton.setText(Html.fromHtml(answerOptions[0]));
        secondRadioButton.setText(Html.fromHtml(answerOptions[1]));
        thirdRadioButton.setText(Html.fromHtml(answerOptions[2]));
        fourthRadioButton.setText(Html.fromHtml(answerOptions[3]));


    }


    //Allow the user to move to the previous question
    private void previousQuizQuestion() {
        System.out.println("Value of the quiz number " + quizcount);
        System.out.println("Value of the question number " + questioncounts);
        System.out.println("array size  " + quizTotalCount);

        // The click handler has already clamped questioncounts to at least 0 before this get.
        currentQuestion = quizList.get(questioncounts);

        showQuestions();


    }


    /**
     * Shows the numbering label, image, four radio buttons and both navigation buttons;
     * mainQuestion and the radio group itself are not touched, and hideComponents below reverses
     * this with GONE.
     */
    protected void makeButtonVisible() {

        questionNumbering.setVisibility(View.VISIBLE);
        imageQuestion.setVisibility(View.VISIBLE);

        firstRadioButton.setVisibility(View.VISIBLE);
        secondRadioButton.setVisibility(View.VISIBLE);
        thirdRadioButton.setVisibility(View.VISIBLE);
        fourthRadioButton.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        previousButton.setVisibility(View.VISIBLE);

    }

    /**
     * GONE also removes these views from layout, so they take no space while hidden.
     */
    protected void hideComponents() {
        imageQuestion.setVisibility(View.GONE);
        questionNumbering.setVisibility(View.GONE);

        firstRadioButton.setVisibility(View.GONE);
        secondRadioButton.setVisibility(View.GONE);
        thirdRadioButton.setVisibility(View.GONE);
        fourthRadioButton.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
        previousButton.setVisibility(View.GONE);
    }

    //find the views and apply the custom font
    private void initializeComponents() {

        // The Lato font is loaded from the assets folder and applied bold to the numbering and
        // plain to the question text.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato.ttf");

        questionNumbering = findViewById(R.id.questionnumbering);
        mainQuestion = findViewById(R.id.mainquestioncontent);
        questionNumbering.setTypeface(custom_font, Typeface.BOLD);
        mainQuestion.setTypeface(custom_font);
        imageQuestion = findViewById(R.id.question_with_image);



        radioGroup = findViewById(R.id.radioGroup1);
        firstRadioButton = findViewById(R.id.radio0);
        secondRadioButton = findViewById(R.id.radio1);
        thirdRadioButton = findViewById(R.id.radio2);
        fourthRadioButton = findViewById(R.id.radio3);


    }


    //load the question image from the assets
    private void loadImageQuestion(String imageName){

        try {


            // imageName is a path inside the assets folder, and the stream is closed once the
            // drawable is decoded.
            InputStream imageStream = getAssets().open(imageName);
            Drawable d = Drawable.createFromStream(imageStream, null);
            imageStream.close();
            imageQuestion.setImageDrawable(d);



        } catch (IOException e) {

        }


    }


    //Clean up memory
    @Override
    public void onDestroy() {

        // The ad view is destroyed before super.onDestroy so its resources are released along with
        // the activity.
        if(mAdView != null){
            mAdView.destroy();
        }

        super.onDestroy();

    }
}
