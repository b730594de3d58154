/*
 * Lists a quiz's recorded answers in result_list rows, one row per UserAnswerClass. getItem and
 * getCount read the list passed to the constructor directly, and getView fills a recycled or newly
 * inflated row with the numbered question, the chosen and correct answers, and a tick or cross
 * image.
 */
package com.vellelia.completebiology;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ResultAdapter extends ArrayAdapter<UserAnswerClass> {

    private List<UserAnswerClass> objects;
    private Context mContext;
    private LayoutInflater inflater;

    public ResultAdapter(Context context, int textViewResourceId, List<UserAnswerClass> objects) {
        super(context, textViewResourceId, objects);
        mContext = context;
        this.objects = objects;

    }

    @Override
    public UserAnswerClass getItem(int position){
        return objects.get(position);
    }


    @Override
    public int getCount(){

        return objects.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        View view;

        inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled row from the list view is reused, and a new one is inflated only when none is
        // offered.
        if(convertView == null){

            view = inflater.inflate(R.layout.result_list, null);

        }else {

            view = convertView;

        }
        System.out.println("The position in the area "+ position);
        TextView quizQuestion = view.findViewById(R.id.myquestion);
        TextView yourAnswer = view.findViewById(R.id.youranswer);
        TextView correctAnswer = view.findViewById(R.id.correctanswer);
        ImageView markSign = view.findViewById(R.id.imagesign);

        UserAnswerClass quizObject = objects.get(position);

        // Positions start at 0, so the first row is labelled "1) ".
        quizQuestion.setText( (position + 1) + ") "+quizObject.getQuestion());
        yourAnswer.setText("Your Answer: " + quizObject.getUserAnswer());
        correctAnswer.setText("Correct Answer: "+ quizObject.getCorrectAnswer());

        // One of the two images is set on every call, so a recycled row never keeps the previous
        // item's mark; equal answers get the tick and all others the cross.
        if (quizObject.getUserAnswer() == quizObject.getCorrectAnswer()) {

            markSign.setImageResource(R.drawable.tick);

        } else {


            markSign.setImageResource(R.drawable.cross);
        }


        return view;
    }
}
