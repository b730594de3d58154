package com.vellelia.completebiology;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the answers that QuizPageActivity left in BridgeClass, in question order, and the score.
 */
public class QuizResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_result);

        SparseArray<UserAnswerClass> answers = BridgeClass.instance().cache;
        List<UserAnswerClass> list = new ArrayList<UserAnswerClass>();
        int right = 0;
        // A SparseArray keeps its keys in ascending order, so valueAt walks the questions in turn.
        for (int i = 0; i < answers.size(); i++) {
            UserAnswerClass answer = answers.valueAt(i);
            list.add(answer);
            right += answer.getIsAnswer();
        }

        ((TextView) findViewById(R.id.quizscore)).setText(getString(R.string.quiz_score, right, list.size()));
        ((ListView) findViewById(R.id.resultlist)).setAdapter(new ResultAdapter(this, R.layout.result_list, list));
    }
}
