/*
 * Shows the results of a finished exam on three ProgressWheel views. onCreate sets "hasmap_next"
 * to "0" and posts a runnable. One second later, the runnable picks a multiplier from the stored
 * category name and calls updateProgress. updateProgress scales the stored correct, passed and
 * wrong counts into wheel percentages and shows the raw counts as labels. next resets the counts
 * and opens sorusayfasi_random when the purchase flag is set, otherwise it returns to
 * MainActivity; next_ returns to MainActivity without resetting.
 */
package com.quadetia.sorubil_app_NNAT_nonverball_ability_test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.progresviews.ProgressWheel;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.MainActivity;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi_random;
import com.quiz.app.prefs.PrefsHelper;

public class sonuclar extends AppCompatActivity {
    /**
     * score is never changed, so next writes "0" to all three counters. multiplier is set by the
     * delayed runnable before it calls updateProgress.
     */
    public Integer score=0,multiplier=0;
    public ProgressWheel progressLeft,progressMiddle,progressRight;
    public Handler handler;
    public Runnable updateRunnable;
    public void next(View v) {
        // Both branches reset the counters the same way; only the next screen differs, and the
        // unpurchased branch also shows R.string.details.
        if (!PrefsHelper.read(getApplicationContext(),"test_response_L").equals("")){

            com.quiz.app.prefs.PrefsHelper.save(getApplication(),"test_response_err", String.valueOf(score));
            com.quiz.app.prefs.PrefsHelper.save(getApplication(),"test_response_ok", String.valueOf(score));
            com.quiz.app.prefs.PrefsHelper.save(getApplication(),"test_response_pas", String.valueOf(score));

            startActivityForResult(new Intent(getApplicationContext(), sorusayfasi_random.class), 0);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            finish();
        }else {

            com.quiz.app.prefs.PrefsHelper.save(getApplication(),"test_response_err", String.valueOf(score));
            com.quiz.app.prefs.PrefsHelper.save(getApplication(),"test_response_ok", String.valueOf(score));
            com.quiz.app.prefs.PrefsHelper.save(getApplication(),"test_response_pas", String.valueOf(score));

            startActivityForResult(new Intent(getApplicationContext(), MainActivity.class), 0);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            finish();
            Toast.makeText(this, getString(R.string.details), Toast.LENGTH_SHORT).show();
        }
    }
    public void next_(View v) {

            startActivityForResult(new Intent(getApplicationContext(), MainActivity.class), 0);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sonuclar);
        com.quiz.app.prefs.PrefsHelper.save(this,"hasmap_next","0");
        // The runnable is posted at the end of onCreate with a one-second delay, so the wheels
        // fill in after the layout appears.
        handler = new Handler();
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                // Stop this runnable
                handler.removeCallbacks(updateRunnable);

                // The category text chooses the scale: m4 or m3 gives 90, m8 gives 5, and any
                // other name gives 45.
                if (PrefsHelper.read(getApplicationContext(),"categori_name").equals(getString(R.string.m4))){
                    multiplier=90;
                    updateProgress();
                }else
                    if (PrefsHelper.read(getApplicationContext(),"categori_name").equals(getString(R.string.m3))){
                        multiplier=90;
                        updateProgress();
                    }else
                        if (PrefsHelper.read(getApplicationContext(),"categori_name").equals(getString(R.string.m8))){
                            multiplier=5;
                            updateProgress();
                        }else{
                            multiplier=45;
                            updateProgress();
                        }
            }
        };

// Run the runnable after one second.
        handler.postDelayed(updateRunnable, 1000);
    }

    public void updateProgress() {

        progressMiddle = findViewById(R.id.wheelprogress_orta);
        progressLeft = findViewById(R.id.wheelprogress_left);
        progressRight = findViewById(R.id.wheelprogress_right);
        // Each counter is parsed with Integer.valueOf, which throws NumberFormatException if the
        // stored text is empty or is not a whole number.
        Integer NOK_int=Integer.valueOf(com.quiz.app.prefs.PrefsHelper.read(getApplicationContext(),"test_response_ok")),
                NPAS_int=Integer.valueOf(com.quiz.app.prefs.PrefsHelper.read(getApplicationContext(),"test_response_pas")),
                NERR_int=Integer.valueOf(com.quiz.app.prefs.PrefsHelper.read(getApplicationContext(),"test_response_err")),
                middleScore=0,leftScore=0,rightScore=0;
        //orta
        middleScore=NOK_int*multiplier;
        //sol
        leftScore=NPAS_int*multiplier;
        //sag
        rightScore=NERR_int*multiplier;

        // The percentage is count × multiplier with no clamping. For example, 3 correct in an m4
        // category gives 270, and 3 in another category gives 135.
        progressMiddle.setPercentage(middleScore);
        progressLeft.setPercentage(leftScore);
        progressRight.setPercentage(rightScore);

        // The labels show the raw stored counts, not the scaled values.
        progressMiddle.setStepCountText(com.quiz.app.prefs.PrefsHelper.read(getApplicationContext(),"test_response_ok"));
        progressLeft.setStepCountText(com.quiz.app.prefs.PrefsHelper.read(getApplicationContext(),"test_response_pas"));
        progressRight.setStepCountText(com.quiz.app.prefs.PrefsHelper.read(getApplicationContext(),"test_response_err"));
    }
}
