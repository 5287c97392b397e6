/*
 * Runs one page of a memorize-then-answer test. A question figure is shown during a ten-second
 * countdown. The screen then switches to a layout with four option images and a fifteen-second
 * countdown, and the answer is scored when that countdown runs out. Progress across pages is kept
 * in PrefsHelper rather than in the activity: categori_name_id picks the block, hasmap_next holds
 * the next question index, categori_name_id_temp counts pages and the test_response_* keys count
 * outcomes. Each page ends by relaunching this activity, or by opening sonuclar once the page
 * counter equals questionCount.
 */
package com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import quiz.data.question.images.ImageMapFactory;
import common.assets.images.loader.ImageLoader;
import com.quiz.app.prefs.PrefsHelper;
import common.exam.app.listeners.OptionAClickListener;
import common.exam.app.listeners.OptionBClickListener;
import common.exam.app.listeners.OptionCClickListener;
import common.exam.app.listeners.OptionDClickListener;
import common.exam.app.listeners.NextButtonClickListener;

import com.app.progresviews.ProgressWheel;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.R;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.sonuclar;

import java.util.HashMap;

public class sorusayfasi_gorsel_hafiza extends Activity {
    public ProgressWheel progressWheel;
    public ImageView s_soru, s_soru_cevap_a, s_soru_cevap_b, s_soru_cevap_c, s_soru_cevap_d;
    public RelativeLayout r_layout_a, r_layout_b, r_layout_c, r_layout_d;
    public Button nextBtn;
    public HashMap<Integer, HashMap<Integer, Integer>> questionImages = new HashMap<>();
    public HashMap<Integer, String> answerKey = new HashMap<>();
    /**
     * Index of the question on screen into questionImages and answerKey; it is set in onCreate and
     * advanced by one when the options are shown.
     */
    public Integer questionIndex = 0;
    /**
     * Compared as text with the categori_name_id_temp page counter to decide when the run ends.
     */
    public String questionCount = "0";
    public String userAnswer = "";
    public String optionA = "a";
    public String optionB = "b";
    public String optionC = "c";
    public String optionD = "d";
    /**
     * Countdown state: the Percent fields drive the progress wheel, the Seconds fields the text,
     * and each tick subtracts the Step from its Percent.
     */
    public Integer memorizePercent;
    public Integer answerPercent;
    public Integer memorizeSeconds;
    public Integer memorizeStep;
    public Integer answerSeconds;
    public Integer answerStep;
    public Runnable memorizeRunnable;
    public Runnable answerRunnable;
    /**
     * Runs the answer countdown, while memorizeHandler runs the memorize countdown; both are
     * cleared in onBackPressed and onDestroy.
     */
    public Handler handler = new Handler();
    public Integer blockEnd = questionIndex;
    public Handler memorizeHandler = new Handler();
    /**
     * Gap between countdown ticks, so each tick is one second.
     */
    public Integer delayMillis = 1000;

    /**
     * Scores the question just shown and moves on. It reads answerKey at questionIndex - 1 because
     * the memorize step already advanced questionIndex after loading the options. An empty
     * userAnswer means no option was chosen and counts as a pass. The stored counters must hold
     * numeric strings, or Integer.valueOf throws.
     */
    public static void completeQuestion(sorusayfasi_gorsel_hafiza activity) {
        Context context = activity.getApplicationContext();
        String responseKey;
        if (activity.userAnswer.equals("")) {
            responseKey = "test_response_pas";
        } else if (activity.answerKey.get(activity.questionIndex - 1).equals(activity.userAnswer)) {
            responseKey = "test_response_ok";
        } else {
            responseKey = "test_response_err";
        }
        int responseCount = Integer.valueOf(PrefsHelper.read(context, responseKey));
        responseCount = responseCount + 1;
        PrefsHelper.save(activity.getApplicationContext(), responseKey, String.valueOf(responseCount));

        // The page counter was raised by one in this page's onCreate. With questionCount "4", the
        // fourth page opens the results screen. The comparison is plain string equality on the
        // decimal text.
        if (PrefsHelper.read(activity.getApplicationContext(), "categori_name_id_temp").equals(activity.questionCount))
        {
            Intent i = new Intent(activity.getApplicationContext(), sonuclar.class);
            activity.startActivityForResult(i, 0);
            activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            activity.finish();
        }else{
            // Starts a fresh instance of this activity for the next question. Its onCreate resumes
            // from the hasmap_next value saved when these options were shown.
            Intent i = new Intent(activity.getApplicationContext(), sorusayfasi_gorsel_hafiza.class);
            activity.startActivityForResult(i, 0);
            activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userAnswer = "";
        optionA = "a";
        optionB = "b";
        optionC = "c";
        optionD = "d";
        setContentView(R.layout.activity_sorusayfasi_gorsel_hafiza_tam_ekran_soru);


        Log.d("datakontrol",PrefsHelper.read(getApplicationContext(),"categori_name"));
        Log.d("datakontrol",PrefsHelper.read(getApplicationContext(),"categori_name_id"));
        Log.d("datakontrol",PrefsHelper.read(getApplicationContext(),"categori_name_id_temp"));

        int pageCount;
        // Counts pages: each page raises the stored counter by one, for example "3" becomes "4".
        // The stored value must be numeric text.
        pageCount = Integer.valueOf(PrefsHelper.read(getApplicationContext(),"categori_name_id_temp"));
        pageCount = pageCount+1;
        PrefsHelper.save(this,"categori_name_id_temp",String.valueOf(pageCount));

        // An empty hasmap_next starts at the first question of the block. Example:
        // categori_name_id 3 gives blockEnd 12 and questionIndex 8, so questions 8 to 11 are
        // used. Otherwise resume from the index saved by the previous page.
        if(PrefsHelper.read(getApplicationContext(),"hasmap_next").equals(""))
        {
            if(PrefsHelper.read(getApplicationContext(),"categori_name").equals(getString(R.string.m4)))
            {
                blockEnd = (Integer.valueOf(PrefsHelper.read(getApplicationContext(),"categori_name_id")))*4;
                questionIndex = blockEnd-4;
            }
            else {
                blockEnd = (Integer.valueOf(PrefsHelper.read(getApplicationContext(),"categori_name_id")))*8;
                questionIndex = blockEnd-8;}
        }
        else {
            if(PrefsHelper.read(getApplicationContext(),"categori_name").equals(getString(R.string.m4)))
            {
                questionIndex = Integer.valueOf(PrefsHelper.read(sorusayfasi_gorsel_hafiza.this, "hasmap_next"));
                blockEnd = (Integer.valueOf(PrefsHelper.read(getApplicationContext(),"categori_name_id")))*4;
            }
            else {
                questionIndex = Integer.valueOf(PrefsHelper.read(sorusayfasi_gorsel_hafiza.this, "hasmap_next"));
                blockEnd = (Integer.valueOf(PrefsHelper.read(getApplicationContext(),"categori_name_id")))*8;}

        }

        Log.d("datakontrol",String.valueOf(questionIndex));
        Log.d("datakontrol",String.valueOf(blockEnd));


        // The image map and answer key are loaded only for the m4 category, which is the category
        // the cover page sends to this screen.
        if(PrefsHelper.read(getApplicationContext(),"categori_name").equals(getString(R.string.m4))) {
            // Each inner map holds the question figure under key 0 and the option images for a to
            // d under keys 1 to 4. Every index the run can reach needs an entry here.
            questionImages = ImageMapFactory.categoryM4Images();
            answerKey = new HashMap<Integer, String>();

            // The answer key is indexed by question number to match questionImages. Its values are
            // compared with userAnswer in completeQuestion, so each entry should be one of "a",
            // "b", "c" or "d".
            ImageLoader.putAnswers(0,answerKey,"a",1,"d",2,"a",3,"d");
            ImageLoader.putAnswers(4,answerKey,"d",5,"b",6,"b",7,"c");
            ImageLoader.putAnswers(8,answerKey,"a",9,"c",10,"b",11,"d");

            ImageLoader.putAnswers(12,answerKey,"a",13,"c",14,"d",15,"b");
            ImageLoader.putAnswers(16,answerKey,"c",17,"d",18,"a",19,"d");
            ImageLoader.putAnswers(20,answerKey,"d",21,"d",22,"d",23,"c");

            ImageLoader.putAnswers(24,answerKey,"d",25,"a",26,"a",27,"d");
            ImageLoader.putAnswers(28,answerKey,"a",29,"d",30,"b",31,"a");
            ImageLoader.putAnswers(32,answerKey,"a",33,"a",34,"c",35,"c");

            ImageLoader.putAnswers(36,answerKey,"a",37,"c",38,"b",39,"c");
            ImageLoader.putAnswers(40,answerKey,"b",41,"d",42,"c",43,"d");
            ImageLoader.putAnswers(44,answerKey,"a",45,"c",46,"d",47,"c");

            ImageLoader.putAnswers(48,answerKey,"c",49,"b",50,"d",51,"a");
            ImageLoader.putAnswers(52,answerKey,"c",53,"a",54,"a",55,"b");
            ImageLoader.putAnswers(56,answerKey,"c",57,"c",58,"c",59,"d");

            ImageLoader.putAnswers(60,answerKey,"d",61,"a",62,"c",63,"c");
            ImageLoader.putAnswers(64,answerKey,"c",65,"b",66,"d",67,"c");
            ImageLoader.putAnswers(68,answerKey,"d",69,"d",70,"c",71,"a");

            ImageLoader.putAnswers(72,answerKey,"a",73,"b",74,"a",75,"c");
            ImageLoader.putAnswers(76,answerKey,"b",77,"a",78,"c",79,"b");
            ImageLoader.putAnswers(80,answerKey,"d",81,"d",82,"d",83,"a");

            ImageLoader.putAnswers(84,answerKey,"b",85,"d",86,"c",87,"a");
            ImageLoader.putAnswers(88,answerKey,"c",89,"b",90,"b",91,"a");
            ImageLoader.putAnswers(92,answerKey,"d",93,"a",94,"d",95,"a");
            // Ends the run after four pages.
            questionCount = "4";

        }




        s_soru = findViewById(R.id.image_soru);
        progressWheel = findViewById(R.id.wheelprogress);
        progressWheel.setPercentage(350);
        // Shows the memorized figure, which is key 0 of this question's map, before the countdown
        // starts.
        ImageLoader.setImage(questionImages.get(questionIndex).get(0), getResources(), s_soru);


        // Clearing pending runs before posting keeps one chain running. The zero delay makes the
        // first tick run on the next main-loop pass and show 10 at once.
        memorizeHandler.removeCallbacks(memorizeRunnable);
        memorizeHandler.postDelayed(memorizeRunnable,0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Both countdowns are stopped so a pending tick cannot swap layouts or score after leaving
        // the page. Clearing hasmap_next makes the next run start from the top of its block.
        handler.removeCallbacks(answerRunnable);
        memorizeHandler.removeCallbacks(memorizeRunnable);
        PrefsHelper.save(sorusayfasi_gorsel_hafiza.this, "hasmap_next","");

        Intent i = new Intent(getApplicationContext(),MainActivity.class);
        startActivityForResult(i, 0);
        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
        finish();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Also reached after completeQuestion calls finish, which stops any tick still queued on
        // either Handler.
        handler.removeCallbacks(answerRunnable);
        memorizeHandler.removeCallbacks(memorizeRunnable);
    }

    public sorusayfasi_gorsel_hafiza() {
        // Both countdowns drain the full 360 to 0: 10 ticks of 36 while memorizing and 15 ticks of
        // 24 while answering.
        answerPercent = memorizePercent = 360;
        memorizeSeconds = 10;
        memorizeStep = 36;
        answerSeconds = 15;
        answerStep = 24;
        // Countdown while the question image is shown; then switches to the answer screen
        memorizeRunnable = new Runnable() {
            @Override
            public void run() {
                // The current value is shown before the zero check, so the text runs 10, 9, down
                // to 0 over about ten seconds.
                progressWheel.setStepCountText(String.valueOf(memorizeSeconds));
                progressWheel.setPercentage(memorizePercent);
                if(memorizeSeconds == 0)
                {
                    progressWheel.setStepCountText("0");
                    progressWheel.setPercentage(0);
                    // Replacing the layout makes the old view references stale, so every view
                    // below must be looked up again before it is used.
                    setContentView(R.layout.activity_sorusayfasi_gorsel_hafiza);
                    progressWheel = findViewById(R.id.wheelprogress);
                    progressWheel.setPercentage(350);
                    s_soru = findViewById(R.id.image_soru);
                    s_soru_cevap_a = findViewById(R.id.image_soru_cevap_a);
                    s_soru_cevap_b = findViewById(R.id.image_soru_cevap_b);
                    s_soru_cevap_c = findViewById(R.id.image_soru_cevap_c);
                    s_soru_cevap_d = findViewById(R.id.image_soru_cevap_d);
                    r_layout_a= findViewById(R.id.ok1);
                    r_layout_b= findViewById(R.id.ok2);
                    r_layout_c= findViewById(R.id.ok3);
                    r_layout_d= findViewById(R.id.ok4);
                    nextBtn = findViewById(R.id.next);

                    handler.removeCallbacks(answerRunnable);
                    handler.removeCallbacks(memorizeRunnable);
                    // The answer countdown starts at the same moment the options appear.
                    handler.postDelayed(answerRunnable,0);
                    // Covers the memorized figure with the question drawable while the options are
                    // on screen.
                    s_soru.setImageDrawable(getResources().getDrawable(R.drawable.question));
                    ImageLoader.setImage(questionImages.get(questionIndex).get(1), getResources(), s_soru_cevap_a);
                    ImageLoader.setImage(questionImages.get(questionIndex).get(2), getResources(), s_soru_cevap_b);
                    ImageLoader.setImage(questionImages.get(questionIndex).get(3), getResources(), s_soru_cevap_c);
                    ImageLoader.setImage(questionImages.get(questionIndex).get(4), getResources(), s_soru_cevap_d);
                    // The index advances only after the options for the current index have been
                    // loaded. For example, index 8 shows the options of question 8 and saves "9"
                    // for the next page.
                    questionIndex = questionIndex + 1;
                    PrefsHelper.save(sorusayfasi_gorsel_hafiza.this, "hasmap_next",String.valueOf(questionIndex));

                    // Each listener receives this activity instance, so it works on this page's
                    // fields.
                    s_soru_cevap_a.setOnClickListener(new OptionAClickListener(sorusayfasi_gorsel_hafiza.this));
                    s_soru_cevap_b.setOnClickListener(new OptionBClickListener(sorusayfasi_gorsel_hafiza.this));
                    s_soru_cevap_c.setOnClickListener(new OptionCClickListener(sorusayfasi_gorsel_hafiza.this));
                    s_soru_cevap_d.setOnClickListener(new OptionDClickListener(sorusayfasi_gorsel_hafiza.this));
                    nextBtn.setOnClickListener(new NextButtonClickListener(sorusayfasi_gorsel_hafiza.this));

                }else {
                    // One tick: 9 seconds and 324 percent after the first, and so on. The runnable
                    // reposts itself until memorizeSeconds reaches 0.
                    memorizeSeconds = memorizeSeconds - 1;
                    memorizePercent = memorizePercent - memorizeStep;
                    memorizeHandler.postDelayed(memorizeRunnable, delayMillis);
                }
            }
        };
        // Countdown for answering; when it runs out the question is scored
        answerRunnable = new Runnable() {
            @Override
            public void run() {
                progressWheel.setStepCountText(String.valueOf(answerSeconds));
                progressWheel.setPercentage(answerPercent);
                // At zero the runnable does not repost, so the countdown stops. Scoring then uses
                // whatever userAnswer holds, and an empty value counts as a pass.
                if(answerSeconds == 0)
                {
                    progressWheel.setStepCountText("0");
                    progressWheel.setPercentage(0);
                    completeQuestion(sorusayfasi_gorsel_hafiza.this);
                }else {
                    answerSeconds = answerSeconds - 1;
                    // Example: 360, 336, 312, down to 0 after 15 ticks.
                    answerPercent = answerPercent - answerStep;
                    handler.postDelayed(answerRunnable, delayMillis);
                }
            }};

    }
}
