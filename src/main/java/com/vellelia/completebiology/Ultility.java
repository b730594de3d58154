package com.vellelia.completebiology;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Ultility
{


    /**
     * Returns 0 when the activity has no extras or the key is absent. Bundle.getInt also defaults
     * to 0. The context must be an Activity.
     */
    public static int getId(Context context, String identBy)
    {
        //The parent page passes on an id that points to the unique record of what the user is viewing.
        int topicid = 0;
        Intent myIntent = ((Activity) context).getIntent();// get the intent
        Bundle extras = myIntent.getExtras();//this is the holder , holds whatever values passed through.

        if (extras != null)
        {
            topicid = extras.getInt(identBy);
        }
        return topicid;
    }
}
