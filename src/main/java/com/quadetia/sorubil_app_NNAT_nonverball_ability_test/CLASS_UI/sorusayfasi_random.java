/*
 * Runs one question of a fixed 70-question picture test per activity instance, chaining fresh
 * instances until the last question and then opening the results screen. onCreate builds a map
 * from question position to five drawables (the question and four options), loads the answer key
 * and reads the current position from the "hasmap_next" preference. Positions 65 to 69 first show
 * the question image alone on a 10-second countdown, then switch to the options with a placeholder
 * in the question slot and a 15-second countdown. Every other position goes straight to the
 * options with a 25-second countdown. When the answer countdown reaches zero, finishQuestion
 * grades cevap, increments a preference counter and launches the next step.
 */
package com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import quiz.data.question.images.ImageMapFactory;
import com.quiz.app.prefs.PrefsHelper;
import common.app.util.listeners.NextClickListener2;
import common.app.util.listeners.OptionAClickListener2;
import common.app.util.listeners.OptionBClickListener2;
import common.app.util.listeners.OptionCClickListener2;
import common.app.util.listeners.OptionDClickListener2;

import com.app.progresviews.ProgressWheel;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.R;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.sonuclar;

import java.util.HashMap;

/**
 * Each question is its own instance, so progress between questions lives only in the "hasmap_next"
 * and result-counter preferences, not in these fields.
 */
public class sorusayfasi_random extends Activity
{
    /**
     * These views are bound with findViewById after each setContentView, so they refer to
     * whichever layout is current; the question layout binds only prgwh and soru_resim.
     */
    public ProgressWheel prgwh;
    public ImageView soru_resim;
    public ImageView soru_resim_cevap_a;
    public ImageView soru_resim_cevap_b;
    public ImageView soru_resim_cevap_c;
    public ImageView soru_resim_cevap_d;
    /**
     * Bound in showAnswerScreen alongside the option images; nothing else in this class reads
     * them.
     */
    public RelativeLayout ok_a;
    public RelativeLayout ok_b;
    public RelativeLayout ok_c;
    public RelativeLayout ok_d;
    public Button button_next;

    // sorular
    public HashMap<Integer, HashMap<Integer, Integer>> dizi_resim = new HashMap<Integer, HashMap<Integer, Integer>>();
    //Doğru cevaplar
    public HashMap<Integer, String> dizi_resim_cozum = new HashMap<Integer, String>();
    // soru index
    public Integer index = 0;

    /**
     * The chosen answer, graded by finishQuestion; an empty string means nothing was chosen and is
     * counted as a pass rather than an error.
     */
    public String cevap = "";
    /**
     * Single-letter labels for the four options; graded answers are compared as strings against
     * the answer key with equals, so case and spelling must match it.
     */
    public String cevap_a = "a";
    public String cevap_b = "b";
    public String cevap_c = "c";
    public String cevap_d = "d";

    // soru gösterme sayacı: kalan saniye, ilerleme ve her adımdaki azalma
    public Integer pr1 = 360;
    /**
     * Ten ticks of 36 take pr1 from 360 to exactly 0, so the wheel empties at the same tick the
     * seconds reach zero.
     */
    public Integer sn1 = 10;
    public Integer adim1 = 36;
    // cevap verme sayacı: kalan saniye, ilerleme ve her adımdaki azalma
    public Integer pr2 = 360;
    /**
     * Fifteen ticks of 24 also take pr2 from 360 to exactly 0; onCreate overrides these two values
     * for non-memory questions.
     */
    public Integer sn2 = 15;
    public Integer adim2 = 24;

    /**
     * Question countdown on triger_soru. Each tick shows sn1 and pr1, then reschedules itself
     * delayMillis ms later. With the defaults that is 11 ticks, 10 down to 0, over about 10
     * seconds. At zero it does not reschedule, which ends the loop, and it switches to the answer
     * screen.
     */
    public Runnable Run_SORU = new Runnable()
    {
        @Override
        public void run()
        {
            prgwh.setStepCountText(String.valueOf(sn1));
            prgwh.setPercentage(pr1);
            if(sn1==0) {
                prgwh.setStepCountText("0");
                prgwh.setPercentage(0);
                // Run_SORU is not reposted on this path, so the question countdown stops here and
                // showAnswerScreen takes over with Run_CEVAP.
                showAnswerScreen();
            }
            else
            {
                // recursive...
                triger_soru.postDelayed(Run_SORU, delayMillis);
                // Decrementing after postDelayed is fine because the posted run happens later on
                // the same thread, so it already sees the new sn1 and pr1.
                sn1=sn1-1;
                pr1=pr1-adim1;
            }
        }
    };

    /**
     * Answer countdown on triger, shaped like Run_SORU: it shows sn2 and pr2, then reposts itself
     * every delayMillis until sn2 hits zero. With onCreate's 25 and 14 the wheel goes 360, 346,
     * and so on down to 24 at one second, then 360 - 25*14 = 10 at zero, which the zero branch
     * immediately overwrites with 0.
     */
    public Runnable Run_CEVAP = new Runnable()
    {
        @Override
        public void run()
        {
            prgwh.setStepCountText(String.valueOf(sn2));
            prgwh.setPercentage(pr2);
            if(sn2==0) {
                prgwh.setStepCountText("0");
                prgwh.setPercentage(0);
                // Timeout grades whatever cevap holds at this moment; if no option was picked,
                // cevap is still empty and finishQuestion records a pass.
                finishQuestion(sorusayfasi_random.this);
            }
            else
            {
                // recursive...
                triger.postDelayed(Run_CEVAP, delayMillis);
                // Same post-then-decrement order as Run_SORU; the next tick reads the updated
                // values.
                sn2=sn2-1;
                pr2=pr2-adim2;
            }
        }
    };

    /**
     * Both handlers are created while the activity is constructed on the main thread, so they post
     * to its Looper and the runnables may touch views; triger drives Run_CEVAP, triger_soru drives
     * Run_SORU.
     */
    public Handler triger = new Handler();
    public Handler triger_soru = new Handler();
    /**
     * Milliseconds between ticks, so each countdown step is about one second; read at run time, so
     * declaring it after the runnables is not a problem.
     */
    public Integer delayMillis = 1000;

    // cevabı değerlendir, sonucu kaydet ve sonraki soruya geç
    public static void finishQuestion(sorusayfasi_random activity)
    {
        // A countdown may still be pending when this runs; removing it prevents a later tick from
        // calling finishQuestion a second time and starting another activity.
        activity.triger.removeCallbacks(activity.Run_CEVAP);
        activity.triger.removeCallbacks(activity.Run_SORU);

        // Result keys are chosen in order: an empty cevap counts as a pass before any comparison,
        // so the answer key is consulted only when something was chosen.
        Context context = activity.getApplicationContext();
        String sonuc;
        if (activity.cevap.equals("")) {
            sonuc = "test_response_pas";
        } else if (activity.dizi_resim_cozum.get(activity.index - 1).equals(activity.cevap)) {
            sonuc = "test_response_ok";
        } else {
            sonuc = "test_response_err";
        }
        // Each result key holds a running count as text; Integer.valueOf throws
        // NumberFormatException if the stored value is not a decimal number, so these keys must be
        // initialised elsewhere before the first question.
        Integer sayac = Integer.valueOf(PrefsHelper.read(context, sonuc)) + 1;
        PrefsHelper.save(activity.getApplicationContext(), sonuc, String.valueOf(sayac));

        Intent intent;
        // "70" is stored after position 69, the last of the 70 questions, has been shown, so this
        // is the end of the run; any other value starts another instance for the next position.
        if (PrefsHelper.read(activity.getApplicationContext(), "hasmap_next").equals("70")) {
            // The category name is written before switching to the results screen, which can then
            // read it from the same preferences.
            PrefsHelper.save(activity.getApplicationContext(), "categori_name", "RANDOMIZE");
            intent = new Intent(activity.getApplicationContext(), sonuclar.class);
        } else {
            // A fresh instance of this class re-runs onCreate, which picks up the incremented
            // "hasmap_next" value as its new index.
            intent = new Intent(activity.getApplicationContext(), sorusayfasi_random.class);
        }
        // finish() after starting the next screen removes this instance, so the back stack does
        // not grow by one activity per question.
        activity.startActivityForResult(intent, 0);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        activity.finish();
    }

    /**
     * Order matters here: the position and question map must be set before the index > 64 branch,
     * since both paths read dizi_resim.get(index).
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // CEVAP BAŞLANGIÇ
        cevap="";
        cevap_a="a";
        cevap_b="b";
        cevap_c="c";
        cevap_d="d";

        // An empty preference means a fresh run starting at position 0; otherwise the stored text
        // is parsed, so it must be a valid integer, and the question map only covers positions 0
        // to 69.
        if(PrefsHelper.read(getApplicationContext(), "hasmap_next").equals("")) {
            index = 0;
        }
        else
        {index = Integer.valueOf(PrefsHelper.read(sorusayfasi_random.this, "hasmap_next"));}

        // Built in a local map and assigned to dizi_resim once it is complete.
        HashMap<Integer, HashMap<Integer, Integer>> dizi = new HashMap<Integer, HashMap<Integer, Integer>>();

        // SORULARIN YÜKLENMESİ

        HashMap<Integer, Integer> sub_dizi_resim = new HashMap<Integer, Integer>();
        // Inner key 0 is the question image and keys 1 to 4 are options a to d; showAnswerScreen
        // reads exactly these five keys for every position.
        sub_dizi_resim.put(0, R.drawable.s473);
        sub_dizi_resim.put(1, R.drawable.s473a);
        sub_dizi_resim.put(2, R.drawable.s473b);
        sub_dizi_resim.put(3, R.drawable.s473c);
        sub_dizi_resim.put(4, R.drawable.s473d);
        // The outer key is the question position that index and the answer-key lookups use, so the
        // order of these puts defines the question order regardless of the drawable numbers.
        dizi.put(0, sub_dizi_resim);

        // A new inner map is required for each question; reusing the previous one would make
        // several positions share and overwrite the same five images.
        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s474);
        sub_dizi_resim.put(1, R.drawable.s474a);
        sub_dizi_resim.put(2, R.drawable.s474b);
        sub_dizi_resim.put(3, R.drawable.s474c);
        sub_dizi_resim.put(4, R.drawable.s474d);
        dizi.put(1, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s475);
        sub_dizi_resim.put(1, R.drawable.s475a);
        sub_dizi_resim.put(2, R.drawable.s475b);
        sub_dizi_resim.put(3, R.drawable.s475c);
        sub_dizi_resim.put(4, R.drawable.s475d);
        dizi.put(2, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s476);
        sub_dizi_resim.put(1, R.drawable.s476a);
        sub_dizi_resim.put(2, R.drawable.s476b);
        sub_dizi_resim.put(3, R.drawable.s476c);
        sub_dizi_resim.put(4, R.drawable.s476d);
        dizi.put(3, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s477);
        sub_dizi_resim.put(1, R.drawable.s477a);
        sub_dizi_resim.put(2, R.drawable.s477b);
        sub_dizi_resim.put(3, R.drawable.s477c);
        sub_dizi_resim.put(4, R.drawable.s477d);
        dizi.put(4, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s478);
        sub_dizi_resim.put(1, R.drawable.s478a);
        sub_dizi_resim.put(2, R.drawable.s478b);
        sub_dizi_resim.put(3, R.drawable.s478c);
        sub_dizi_resim.put(4, R.drawable.s478d);
        dizi.put(5, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s479);
        sub_dizi_resim.put(1, R.drawable.s479a);
        sub_dizi_resim.put(2, R.drawable.s479b);
        sub_dizi_resim.put(3, R.drawable.s479c);
        sub_dizi_resim.put(4, R.drawable.s479d);
        dizi.put(6, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s480);
        sub_dizi_resim.put(1, R.drawable.s480a);
        sub_dizi_resim.put(2, R.drawable.s480b);
        sub_dizi_resim.put(3, R.drawable.s480c);
        sub_dizi_resim.put(4, R.drawable.s480d);
        dizi.put(7, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s481);
        sub_dizi_resim.put(1, R.drawable.s481a);
        sub_dizi_resim.put(2, R.drawable.s481b);
        sub_dizi_resim.put(3, R.drawable.s481c);
        sub_dizi_resim.put(4, R.drawable.s481d);
        dizi.put(8, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s482);
        sub_dizi_resim.put(1, R.drawable.s482a);
        sub_dizi_resim.put(2, R.drawable.s482b);
        sub_dizi_resim.put(3, R.drawable.s482c);
        sub_dizi_resim.put(4, R.drawable.s482d);
        dizi.put(9, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s483);
        sub_dizi_resim.put(1, R.drawable.s483a);
        sub_dizi_resim.put(2, R.drawable.s483b);
        sub_dizi_resim.put(3, R.drawable.s483c);
        sub_dizi_resim.put(4, R.drawable.s483d);
        dizi.put(10, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s484);
        sub_dizi_resim.put(1, R.drawable.s484a);
        sub_dizi_resim.put(2, R.drawable.s484b);
        sub_dizi_resim.put(3, R.drawable.s484c);
        sub_dizi_resim.put(4, R.drawable.s484d);
        dizi.put(11, sub_dizi_resim);

        // Drawable numbering restarts at s1 here, but the positions keep counting from 12; only
        // the position matters to the rest of the class.
        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s1);
        sub_dizi_resim.put(1, R.drawable.s1a);
        sub_dizi_resim.put(2, R.drawable.s1b);
        sub_dizi_resim.put(3, R.drawable.s1c);
        sub_dizi_resim.put(4, R.drawable.s1d);
        dizi.put(12, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s2);
        sub_dizi_resim.put(1, R.drawable.s2a);
        sub_dizi_resim.put(2, R.drawable.s2b);
        sub_dizi_resim.put(3, R.drawable.s2c);
        sub_dizi_resim.put(4, R.drawable.s2d);
        dizi.put(13, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s3);
        sub_dizi_resim.put(1, R.drawable.s3a);
        sub_dizi_resim.put(2, R.drawable.s3b);
        sub_dizi_resim.put(3, R.drawable.s3c);
        sub_dizi_resim.put(4, R.drawable.s3d);
        dizi.put(14, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s4);
        sub_dizi_resim.put(1, R.drawable.s4a);
        sub_dizi_resim.put(2, R.drawable.s4b);
        sub_dizi_resim.put(3, R.drawable.s4c);
        sub_dizi_resim.put(4, R.drawable.s4d);
        dizi.put(15, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s5);
        sub_dizi_resim.put(1, R.drawable.s5a);
        sub_dizi_resim.put(2, R.drawable.s5b);
        sub_dizi_resim.put(3, R.drawable.s5c);
        sub_dizi_resim.put(4, R.drawable.s5d);
        dizi.put(16, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s6);
        sub_dizi_resim.put(1, R.drawable.s6a);
        sub_dizi_resim.put(2, R.drawable.s6b);
        sub_dizi_resim.put(3, R.drawable.s6c);
        sub_dizi_resim.put(4, R.drawable.s6d);
        dizi.put(17, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s7);
        sub_dizi_resim.put(1, R.drawable.s7a);
        sub_dizi_resim.put(2, R.drawable.s7b);
        sub_dizi_resim.put(3, R.drawable.s7c);
        sub_dizi_resim.put(4, R.drawable.s7d);
        dizi.put(18, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s8);
        sub_dizi_resim.put(1, R.drawable.s8a);
        sub_dizi_resim.put(2, R.drawable.s8b);
        sub_dizi_resim.put(3, R.drawable.s8c);
        sub_dizi_resim.put(4, R.drawable.s8d);
        dizi.put(19, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s9);
        sub_dizi_resim.put(1, R.drawable.s9a);
        sub_dizi_resim.put(2, R.drawable.s9b);
        sub_dizi_resim.put(3, R.drawable.s9c);
        sub_dizi_resim.put(4, R.drawable.s9d);
        dizi.put(20, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s10);
        sub_dizi_resim.put(1, R.drawable.s10a);
        sub_dizi_resim.put(2, R.drawable.s10b);
        sub_dizi_resim.put(3, R.drawable.s10c);
        sub_dizi_resim.put(4, R.drawable.s10d);
        dizi.put(21, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s11);
        sub_dizi_resim.put(1, R.drawable.s11a);
        sub_dizi_resim.put(2, R.drawable.s11b);
        sub_dizi_resim.put(3, R.drawable.s11c);
        sub_dizi_resim.put(4, R.drawable.s11d);
        dizi.put(22, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s12);
        sub_dizi_resim.put(1, R.drawable.s12a);
        sub_dizi_resim.put(2, R.drawable.s12b);
        sub_dizi_resim.put(3, R.drawable.s12c);
        sub_dizi_resim.put(4, R.drawable.s12d);
        dizi.put(23, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s273);
        sub_dizi_resim.put(1, R.drawable.s273a);
        sub_dizi_resim.put(2, R.drawable.s273b);
        sub_dizi_resim.put(3, R.drawable.s273c);
        sub_dizi_resim.put(4, R.drawable.s273d);
        dizi.put(24, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s274);
        sub_dizi_resim.put(1, R.drawable.s274a);
        sub_dizi_resim.put(2, R.drawable.s274b);
        sub_dizi_resim.put(3, R.drawable.s274c);
        sub_dizi_resim.put(4, R.drawable.s274d);
        dizi.put(25, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s275);
        sub_dizi_resim.put(1, R.drawable.s275a);
        sub_dizi_resim.put(2, R.drawable.s275b);
        sub_dizi_resim.put(3, R.drawable.s275c);
        sub_dizi_resim.put(4, R.drawable.s275d);
        dizi.put(26, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s276);
        sub_dizi_resim.put(1, R.drawable.s276a);
        sub_dizi_resim.put(2, R.drawable.s276b);
        sub_dizi_resim.put(3, R.drawable.s276c);
        sub_dizi_resim.put(4, R.drawable.s276d);
        dizi.put(27, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s277);
        sub_dizi_resim.put(1, R.drawable.s277a);
        sub_dizi_resim.put(2, R.drawable.s277b);
        sub_dizi_resim.put(3, R.drawable.s277c);
        sub_dizi_resim.put(4, R.drawable.s277d);
        dizi.put(28, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s278);
        sub_dizi_resim.put(1, R.drawable.s278a);
        sub_dizi_resim.put(2, R.drawable.s278b);
        sub_dizi_resim.put(3, R.drawable.s278c);
        sub_dizi_resim.put(4, R.drawable.s278d);
        dizi.put(29, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s279);
        sub_dizi_resim.put(1, R.drawable.s279a);
        sub_dizi_resim.put(2, R.drawable.s279b);
        sub_dizi_resim.put(3, R.drawable.s279c);
        sub_dizi_resim.put(4, R.drawable.s279d);
        dizi.put(30, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s280);
        sub_dizi_resim.put(1, R.drawable.s280a);
        sub_dizi_resim.put(2, R.drawable.s280b);
        sub_dizi_resim.put(3, R.drawable.s280c);
        sub_dizi_resim.put(4, R.drawable.s280d);
        dizi.put(31, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s281);
        sub_dizi_resim.put(1, R.drawable.s281a);
        sub_dizi_resim.put(2, R.drawable.s281b);
        sub_dizi_resim.put(3, R.drawable.s281c);
        sub_dizi_resim.put(4, R.drawable.s281d);
        dizi.put(32, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s282);
        sub_dizi_resim.put(1, R.drawable.s282a);
        sub_dizi_resim.put(2, R.drawable.s282b);
        sub_dizi_resim.put(3, R.drawable.s282c);
        sub_dizi_resim.put(4, R.drawable.s282d);
        dizi.put(33, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s283);
        sub_dizi_resim.put(1, R.drawable.s283a);
        sub_dizi_resim.put(2, R.drawable.s283b);
        sub_dizi_resim.put(3, R.drawable.s283c);
        sub_dizi_resim.put(4, R.drawable.s283d);
        dizi.put(34, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s284);
        sub_dizi_resim.put(1, R.drawable.s284a);
        sub_dizi_resim.put(2, R.drawable.s284b);
        sub_dizi_resim.put(3, R.drawable.s284c);
        sub_dizi_resim.put(4, R.drawable.s284d);
        dizi.put(35, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s537);
        sub_dizi_resim.put(1, R.drawable.s537a);
        sub_dizi_resim.put(2, R.drawable.s537b);
        sub_dizi_resim.put(3, R.drawable.s537c);
        sub_dizi_resim.put(4, R.drawable.s537d);
        dizi.put(36, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s538);
        sub_dizi_resim.put(1, R.drawable.s538a);
        sub_dizi_resim.put(2, R.drawable.s538b);
        sub_dizi_resim.put(3, R.drawable.s538c);
        sub_dizi_resim.put(4, R.drawable.s538d);
        dizi.put(37, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s539);
        sub_dizi_resim.put(1, R.drawable.s539a);
        sub_dizi_resim.put(2, R.drawable.s539b);
        sub_dizi_resim.put(3, R.drawable.s539c);
        sub_dizi_resim.put(4, R.drawable.s539d);
        dizi.put(38, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s540);
        sub_dizi_resim.put(1, R.drawable.s540a);
        sub_dizi_resim.put(2, R.drawable.s540b);
        sub_dizi_resim.put(3, R.drawable.s540c);
        sub_dizi_resim.put(4, R.drawable.s540d);
        dizi.put(39, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s541);
        sub_dizi_resim.put(1, R.drawable.s541a);
        sub_dizi_resim.put(2, R.drawable.s541b);
        sub_dizi_resim.put(3, R.drawable.s541c);
        sub_dizi_resim.put(4, R.drawable.s541d);
        dizi.put(40, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s542);
        sub_dizi_resim.put(1, R.drawable.s542a);
        sub_dizi_resim.put(2, R.drawable.s542b);
        sub_dizi_resim.put(3, R.drawable.s542c);
        sub_dizi_resim.put(4, R.drawable.s542d);
        dizi.put(41, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s543);
        sub_dizi_resim.put(1, R.drawable.s543a);
        sub_dizi_resim.put(2, R.drawable.s543b);
        sub_dizi_resim.put(3, R.drawable.s543c);
        sub_dizi_resim.put(4, R.drawable.s543d);
        dizi.put(42, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s544);
        sub_dizi_resim.put(1, R.drawable.s544a);
        sub_dizi_resim.put(2, R.drawable.s544b);
        sub_dizi_resim.put(3, R.drawable.s544c);
        sub_dizi_resim.put(4, R.drawable.s544d);
        dizi.put(43, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s545);
        sub_dizi_resim.put(1, R.drawable.s545a);
        sub_dizi_resim.put(2, R.drawable.s545b);
        sub_dizi_resim.put(3, R.drawable.s545c);
        sub_dizi_resim.put(4, R.drawable.s545d);
        dizi.put(44, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s546);
        sub_dizi_resim.put(1, R.drawable.s546a);
        sub_dizi_resim.put(2, R.drawable.s546b);
        sub_dizi_resim.put(3, R.drawable.s546c);
        sub_dizi_resim.put(4, R.drawable.s546d);
        dizi.put(45, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s547);
        sub_dizi_resim.put(1, R.drawable.s547a);
        sub_dizi_resim.put(2, R.drawable.s547b);
        sub_dizi_resim.put(3, R.drawable.s547c);
        sub_dizi_resim.put(4, R.drawable.s547d);
        dizi.put(46, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s548);
        sub_dizi_resim.put(1, R.drawable.s548a);
        sub_dizi_resim.put(2, R.drawable.s548b);
        sub_dizi_resim.put(3, R.drawable.s548c);
        sub_dizi_resim.put(4, R.drawable.s548d);
        dizi.put(47, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s193);
        sub_dizi_resim.put(1, R.drawable.s193a);
        sub_dizi_resim.put(2, R.drawable.s193b);
        sub_dizi_resim.put(3, R.drawable.s193c);
        sub_dizi_resim.put(4, R.drawable.s193d);
        dizi.put(48, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s194);
        sub_dizi_resim.put(1, R.drawable.s194a);
        sub_dizi_resim.put(2, R.drawable.s194b);
        sub_dizi_resim.put(3, R.drawable.s194c);
        sub_dizi_resim.put(4, R.drawable.s194d);
        dizi.put(49, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s195);
        sub_dizi_resim.put(1, R.drawable.s195a);
        sub_dizi_resim.put(2, R.drawable.s195b);
        sub_dizi_resim.put(3, R.drawable.s195c);
        sub_dizi_resim.put(4, R.drawable.s195d);
        dizi.put(50, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s196);
        sub_dizi_resim.put(1, R.drawable.s196a);
        sub_dizi_resim.put(2, R.drawable.s196b);
        sub_dizi_resim.put(3, R.drawable.s196c);
        sub_dizi_resim.put(4, R.drawable.s196d);
        dizi.put(51, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s197);
        sub_dizi_resim.put(1, R.drawable.s197a);
        sub_dizi_resim.put(2, R.drawable.s197b);
        sub_dizi_resim.put(3, R.drawable.s197c);
        sub_dizi_resim.put(4, R.drawable.s197d);
        dizi.put(52, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s198);
        sub_dizi_resim.put(1, R.drawable.s198a);
        sub_dizi_resim.put(2, R.drawable.s198b);
        sub_dizi_resim.put(3, R.drawable.s198c);
        sub_dizi_resim.put(4, R.drawable.s198d);
        dizi.put(53, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s199);
        sub_dizi_resim.put(1, R.drawable.s199a);
        sub_dizi_resim.put(2, R.drawable.s199b);
        sub_dizi_resim.put(3, R.drawable.s199c);
        sub_dizi_resim.put(4, R.drawable.s199d);
        dizi.put(54, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s200);
        sub_dizi_resim.put(1, R.drawable.s200a);
        sub_dizi_resim.put(2, R.drawable.s200b);
        sub_dizi_resim.put(3, R.drawable.s200c);
        sub_dizi_resim.put(4, R.drawable.s200d);
        dizi.put(55, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s201);
        sub_dizi_resim.put(1, R.drawable.s201a);
        sub_dizi_resim.put(2, R.drawable.s201b);
        sub_dizi_resim.put(3, R.drawable.s201c);
        sub_dizi_resim.put(4, R.drawable.s201d);
        dizi.put(56, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s202);
        sub_dizi_resim.put(1, R.drawable.s202a);
        sub_dizi_resim.put(2, R.drawable.s202b);
        sub_dizi_resim.put(3, R.drawable.s202c);
        sub_dizi_resim.put(4, R.drawable.s202d);
        dizi.put(57, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s203);
        sub_dizi_resim.put(1, R.drawable.s203a);
        sub_dizi_resim.put(2, R.drawable.s203b);
        sub_dizi_resim.put(3, R.drawable.s203c);
        sub_dizi_resim.put(4, R.drawable.s203d);
        dizi.put(58, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s204);
        sub_dizi_resim.put(1, R.drawable.s204a);
        sub_dizi_resim.put(2, R.drawable.s204b);
        sub_dizi_resim.put(3, R.drawable.s204c);
        sub_dizi_resim.put(4, R.drawable.s204d);
        dizi.put(59, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s601);
        sub_dizi_resim.put(1, R.drawable.s601a);
        sub_dizi_resim.put(2, R.drawable.s601b);
        sub_dizi_resim.put(3, R.drawable.s601c);
        sub_dizi_resim.put(4, R.drawable.s601d);
        dizi.put(60, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s602);
        sub_dizi_resim.put(1, R.drawable.s602a);
        sub_dizi_resim.put(2, R.drawable.s602b);
        sub_dizi_resim.put(3, R.drawable.s602c);
        sub_dizi_resim.put(4, R.drawable.s602d);
        dizi.put(61, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s603);
        sub_dizi_resim.put(1, R.drawable.s603a);
        sub_dizi_resim.put(2, R.drawable.s603b);
        sub_dizi_resim.put(3, R.drawable.s603c);
        sub_dizi_resim.put(4, R.drawable.s603d);
        dizi.put(62, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s604);
        sub_dizi_resim.put(1, R.drawable.s604a);
        sub_dizi_resim.put(2, R.drawable.s604b);
        sub_dizi_resim.put(3, R.drawable.s604c);
        sub_dizi_resim.put(4, R.drawable.s604d);
        dizi.put(63, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s605);
        sub_dizi_resim.put(1, R.drawable.s605a);
        sub_dizi_resim.put(2, R.drawable.s605b);
        sub_dizi_resim.put(3, R.drawable.s605c);
        sub_dizi_resim.put(4, R.drawable.s605d);
        dizi.put(64, sub_dizi_resim);

        // Positions 65 to 69, the last five, are the ones onCreate shows full screen first and
        // then hides behind the placeholder image on the answer screen.
        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s377);
        sub_dizi_resim.put(1, R.drawable.s377a);
        sub_dizi_resim.put(2, R.drawable.s377b);
        sub_dizi_resim.put(3, R.drawable.s377c);
        sub_dizi_resim.put(4, R.drawable.s377d);
        dizi.put(65, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s378);
        sub_dizi_resim.put(1, R.drawable.s378a);
        sub_dizi_resim.put(2, R.drawable.s378b);
        sub_dizi_resim.put(3, R.drawable.s378c);
        sub_dizi_resim.put(4, R.drawable.s378d);
        dizi.put(66, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s379);
        sub_dizi_resim.put(1, R.drawable.s379a);
        sub_dizi_resim.put(2, R.drawable.s379b);
        sub_dizi_resim.put(3, R.drawable.s379c);
        sub_dizi_resim.put(4, R.drawable.s379d);
        dizi.put(67, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s380);
        sub_dizi_resim.put(1, R.drawable.s380a);
        sub_dizi_resim.put(2, R.drawable.s380b);
        sub_dizi_resim.put(3, R.drawable.s380c);
        sub_dizi_resim.put(4, R.drawable.s380d);
        dizi.put(68, sub_dizi_resim);

        sub_dizi_resim = new HashMap<Integer, Integer>();
        sub_dizi_resim.put(0, R.drawable.s381);
        sub_dizi_resim.put(1, R.drawable.s381a);
        sub_dizi_resim.put(2, R.drawable.s381b);
        sub_dizi_resim.put(3, R.drawable.s381c);
        sub_dizi_resim.put(4, R.drawable.s381d);
        dizi.put(69, sub_dizi_resim);

        // The answer key loaded next must use the same Integer positions 0 to 69, because
        // finishQuestion looks it up with index - 1.
        dizi_resim = dizi;

        // SORULARIN CEVAPLARI

        dizi_resim_cozum = ImageMapFactory.mixedTestAnswers();

        // For positions 65 to 69 the question is shown alone first; Run_SORU switches to the
        // answer screen when its countdown reaches zero.
        if(index > 64) {
            setContentView(R.layout.activity_sorusayfasi_gorsel_hafiza_tam_ekran_soru);

            // progress durumu
            prgwh = findViewById(R.id.wheelprogress);
            prgwh.setPercentage(350);
            // This layout has only the wheel and the question image, so the option views stay
            // unbound until showAnswerScreen runs.
            soru_resim = findViewById(R.id.image_soru);
            // soru yükle
            soru_resim.setBackground(getResources().getDrawable(dizi_resim.get(index).get(0)));

            // eski trigger'ı kapat
            triger_soru.removeCallbacks(Run_SORU);

            // tetiği çek
            triger_soru.postDelayed(Run_SORU, 0);
        }else
        {
            // Questions answered with the image visible get 25 seconds; with step 14 the wheel
            // falls from 360 to 10 before the last tick sets 0.
            sn2=25;
            adim2=14;

            showAnswerScreen();
        }
    }

    // cevap ekranını kur ve cevap sayacını başlat
    public final void showAnswerScreen()
    {
        // Called both from onCreate and from Run_SORU, so it replaces the whole layout and must
        // re-find every view, including a new prgwh.
        setContentView(R.layout.activity_sorusayfasi_gorsel_hafiza);

        // progress durumu
        prgwh = findViewById(R.id.wheelprogress);
        prgwh.setPercentage(350);
        soru_resim = findViewById(R.id.image_soru);
        soru_resim_cevap_a = findViewById(R.id.image_soru_cevap_a);
        soru_resim_cevap_b = findViewById(R.id.image_soru_cevap_b);
        soru_resim_cevap_c = findViewById(R.id.image_soru_cevap_c);
        soru_resim_cevap_d = findViewById(R.id.image_soru_cevap_d);
        ok_a = findViewById(R.id.ok1);
        ok_b = findViewById(R.id.ok2);
        ok_c = findViewById(R.id.ok3);
        ok_d = findViewById(R.id.ok4);
        button_next = findViewById(R.id.next);

        // eski trigger'ı kapat
        triger.removeCallbacks(Run_CEVAP);
        // Clearing both from triger before posting keeps one answer countdown even if this is
        // called again; a zero delay still runs the first tick only after this method returns, so
        // the images below are in place by then.
        triger.removeCallbacks(Run_SORU);

        // tetiği çek
        triger.postDelayed(Run_CEVAP, 0);

        // soru yükle
        if(!PrefsHelper.read(getApplicationContext(), "hasmap_next").equals("")) {
            // The preference still holds the current position because index is saved only after
            // this check; for example "66" swaps in the placeholder image, while "10" shows the
            // question at position 10.
            if (Integer.valueOf(PrefsHelper.read(getApplicationContext(), "hasmap_next")) <= 64) {
                soru_resim.setBackground(getResources().getDrawable(dizi_resim.get(index).get(0)));
            } else {
                soru_resim.setBackground(getResources().getDrawable(R.drawable.question));
            }
        }else {
            // An empty preference means the first question of a run, which always shows its image.
            soru_resim.setBackground(getResources().getDrawable(dizi_resim.get(index).get(0)));
        }

        // Options are loaded from the current index for every position, including the memory
        // questions whose question image was hidden.
        soru_resim_cevap_a.setBackground(getResources().getDrawable(dizi_resim.get(index).get(1)));
        soru_resim_cevap_b.setBackground(getResources().getDrawable(dizi_resim.get(index).get(2)));
        soru_resim_cevap_c.setBackground(getResources().getDrawable(dizi_resim.get(index).get(3)));
        soru_resim_cevap_d.setBackground(getResources().getDrawable(dizi_resim.get(index).get(4)));

        // Incrementing and saving here, before any answer, stores the position of the next
        // question; finishQuestion relies on this by grading index - 1.
        index++;

        // hafızaya yazmak (soru cevaplama sayısı)
        PrefsHelper.save(this, "hasmap_next", String.valueOf(index));

        // Cevap TIKLAMA
        soru_resim_cevap_a.setOnClickListener(new OptionAClickListener2(this));

        // Each option view gets its own listener holding this activity; grading later reads only
        // the shared cevap field.
        soru_resim_cevap_b.setOnClickListener(new OptionBClickListener2(this));

        soru_resim_cevap_c.setOnClickListener(new OptionCClickListener2(this));

        soru_resim_cevap_d.setOnClickListener(new OptionDClickListener2(this));

        // SONRAKİNE GEÇ
        button_next.setOnClickListener(new NextClickListener2(this));
    }

    // GERI ÇAĞIRILIR
    @Override
    public void onBackPressed()
    {
        // super.onBackPressed already finishes this activity by default; the callbacks are then
        // removed so no pending tick launches another question.
        super.onBackPressed();

        // tetikçi öl
        triger.removeCallbacks(Run_CEVAP);
        // Both handlers are cleared here, unlike finishQuestion, which clears only triger.
        triger_soru.removeCallbacks(Run_SORU);

        // hafızayı temizle
        PrefsHelper.save(this, "hasmap_next", "");

        // mevcut aktiviteyi yok et
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        // "hasmap_next" is cleared before this, so a later run starts again at position 0, while
        // the result counters are kept.
        startActivityForResult(i, 0);
        overridePendingTransition( R.anim.push_left_in, R.anim.push_left_out );

        finish();
    }

    @Override
    public void onDestroy()
    {
        // Any tick still queued would otherwise run after destruction and call showAnswerScreen or
        // finishQuestion, starting a new activity from a dead one.
        super.onDestroy();
        triger.removeCallbacks(Run_CEVAP);
        triger_soru.removeCallbacks(Run_SORU);
    }
}
