/*
 * Reads the formula id from the starting intent, initialises TutorialBackend with this activity,
 * loads that row from the "formula" table, then shows its symbols as the name and renders its HTML
 * description into styled text.
 */
package com.vellelia.completebiology;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

/**
 * Shows the formula whose _id comes in the extra "formulaId".
 */
public class SingleFormulaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_formula);

        int formulaId = Ultility.getId(this, "formulaId");
        TutorialBackend.getInstance().init(this);
        TutorialObject formula = TutorialBackend.getInstance().getFormulaById("formula", formulaId);

        ((TextView) findViewById(R.id.formulaname)).setText(formula.getSymbols());
        ((TextView) findViewById(R.id.formuladescription)).setText(Html.fromHtml(formula.getDescription()));
    }
}
