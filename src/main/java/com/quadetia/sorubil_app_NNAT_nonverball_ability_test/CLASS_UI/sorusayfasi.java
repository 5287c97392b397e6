/*
 * Runs one timed question of a picture-based multiple-choice test per activity instance, and each
 * instance starts a new one for the following question until a per-category count is reached, when
 * it opens the results screen instead. onCreate binds the views and starts a countdown on the
 * main-thread Handler. It then advances a stored screen counter, works out from shared preferences
 * which question index to show, fills the image and answer maps for the stored category through
 * loadQuestionSet, and shows that question's five images. Progress between instances lives only in
 * PrefsHelper keys: "hasmap_next" holds the next index, "categori_name_id_temp" counts screens,
 * and three "test_response_*" keys tally correct, wrong and passed answers. completeQuestion is
 * called by the countdown when it reaches zero, and being public and static it can be called by
 * other classes too; it scores the shown question and moves on.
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
import app.core.util.listeners.AnswerAClickListener;
import app.core.util.listeners.AnswerBClickListener;
import app.core.util.listeners.AnswerCClickListener;
import app.core.util.listeners.AnswerDClickListener;
import app.core.util.listeners.NextClickListener;

import com.app.progresviews.ProgressWheel;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.R;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.sonuclar;

import java.util.HashMap;

/**
 * Each instance shows exactly one question. Its fields hold that question's index, the answer
 * letter, the countdown state and the category maps, and completeQuestion ends the instance after
 * starting the next screen.
 */
public class sorusayfasi extends Activity {



    /**
     * SORU RESİMLERİNİN HASHMAPLERİNDEN İSTENİLEN SORUYA ULAŞMAK İÇİN OLAN INDEX.
     */
    public Integer questionIndex = 0;

    /**
     * KATEGORİDE GÖSTERİLECEK SON SORUNUN INDEXİ.
     */
    public Integer blockEnd = 0;

    /**
     * SORULAR İÇİN KULLANICIDAN GELEN CEVAP VERİSİ.
     */
    public String userAnswer = "" ;

    /**
     * SORULARIN ŞIKLARI.
     */
    public String optionA = "a";
    /**
     * Same lower-case form as the values in hashMap_answers, which matters because
     * completeQuestion compares answers with String.equals, which is case-sensitive.
     */
    public String optionB = "b";
    public String optionC = "c";
    public String optionD = "d";

    /**
     * SORU RESİMLERİ.
     */
    public ImageView soru ;
    /**
     * Bound in onCreate to the four option images: a1 to a4 get inner-map keys 1 to 4 and the A to
     * D click listeners, in that order.
     */
    public ImageView a1 ;
    public ImageView a2 ;
    public ImageView a3 ;
    public ImageView a4 ;

    /**
     * SÜRE İÇİN OLAN HANDLERLAR.
     */
    public Handler handler;
    /**
     * Each run first paints the current seconds and wheel value, then either finishes the question
     * at zero or decrements and reschedules. So the number on screen is the value from before this
     * run's decrement.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With the defaults the first run paints 25 and 360, which replaces the 350 set in
            // onCreate.
            pw.setStepCountText(String.valueOf(answerSeconds));
            pw.setPercentage(answerPercent);
            // Tested before decrementing, so 0 is reached on the run after the 25th decrement and
            // is handled here instead of being decremented.
            if (answerSeconds == 0) {
                // SÜRE BİTTİ, SORU CEVAPLANMIŞ GİBİ DEĞERLENDİRİLİR.
                pw.setStepCountText("0");
                pw.setPercentage(0);
                // This branch does not repost, so the chain of ticks ends here. completeQuestion
                // then scores the question with whatever userAnswer holds, and an empty value
                // counts as a pass.
                handler.removeCallbacks(runnable);
                completeQuestion(sorusayfasi.this);
            } else {
                // After k decrements the wheel holds 360 - 14k, so when answerSeconds reaches 0
                // after 25 decrements it holds 10, and the next run paints 0 anyway. The question
                // therefore lasts 25 delays of delayMillis, about 25 seconds with the defaults.
                answerSeconds = answerSeconds - 1;
                answerPercent = answerPercent - answerStep;
                // Reschedules itself every delayMillis milliseconds until the counter reaches 0 or the
                // callbacks are removed.
                handler.postDelayed(runnable, delayMillis);
            }
        }
    };

    /**
     * SORULARIN HASHMAPLERİ.
     */
    public HashMap<Integer,HashMap<Integer,Integer>> hashMap_soru_array = new HashMap<>();
    /**
     * Keys are question indices shared with hashMap_soru_array. Values are the letters "a" to "d",
     * compared with userAnswer in completeQuestion.
     */
    public HashMap<Integer,String> hashMap_answers = new HashMap<>();

    /**
     * SONUÇ RELATİVLAYOUTLARI.
     */
    public RelativeLayout ok1 ;
    public RelativeLayout ok2 ;
    public RelativeLayout ok3 ;
    public RelativeLayout ok4 ;


    /**
     * CUSTOM PROGRESSVİEW KÜTÜPHANESİ KULLANILARAK VİEWA EKLENMİŞTİR.
     */
    public ProgressWheel pw;

    /**
     * KATEGORİDE ÇÖZÜLECEK SORU SAYISI; SONUÇ EKRANINA GEÇİŞ İÇİN KARŞILAŞTIRILIR.
     */
    public String soru_numarasi = "0";



    /**
     * YUVARLAK GERİ SAYIM İÇİN OLAN DEĞERLER.
     */
    public Integer answerPercent = 360;
    /**
     * delayMillis is the tick delay in milliseconds (postDelayed). answerSeconds is the seconds shown, and
     * answerStep is the amount taken from the wheel value per tick.
     */
    public Integer delayMillis = 1000;
    /**
     * Each question opens a new activity, so the field initializers set these again to 25 and 14
     * for every question. Changing either also changes how far the wheel drops before the final 0.
     */
    public Integer answerSeconds = 25;
    public Integer answerStep = 14;

    /**
     * SONUÇ EKRANINA GİTMEMİZ İÇİN OLAN TETİKLEME.
     */
    public Button next ;

    /**
     * VERİLEN CEVABI (VEYA PAS) SAYAR, SON SORUDA SONUÇ EKRANINA, DEĞİLSE SIRADAKİ SORUYA GEÇER.
     */
    public static void completeQuestion(sorusayfasi activity) {
        // Stops the countdown first, so a queued tick cannot run this method a second time for the
        // same question while the next screen opens.
        activity.handler.removeCallbacks(activity.runnable);
        Context applicationContext = activity.getApplicationContext();
        String responseKey;
        // An empty answer is tallied as a pass whether the timer ran out or the method was called
        // another way.
        if (activity.userAnswer.equals("")) {
            responseKey = "test_response_pas";
        } else if (activity.hashMap_answers.get(activity.questionIndex - 1).equals(activity.userAnswer)) {
            responseKey = "test_response_ok";
        } else {
            responseKey = "test_response_err";
        }
        // Reads, increments and saves the chosen tally, so a stored "3" becomes "4". The stored
        // value must parse as an integer, because Integer.valueOf throws NumberFormatException on
        // an empty or non-numeric string.
        Integer responseCount = Integer.valueOf(PrefsHelper.read(applicationContext, responseKey)) + 1;
        PrefsHelper.save(activity.getApplicationContext(), responseKey, String.valueOf(responseCount));
        // Opens the results screen when the screen counter, advanced once per question screen in
        // onCreate, equals soru_numarasi as text. Otherwise a new instance of this activity shows
        // the next question. For example, if the counter held "0" before the first screen of an
        // 8-question block, the eighth screen raises it to "8" and completing that screen opens
        // the results.
        activity.startActivityForResult(PrefsHelper.read(activity.getApplicationContext(), "categori_name_id_temp")
                .equals(activity.soru_numarasi) ? new Intent(activity.getApplicationContext(), sonuclar.class)
                : new Intent(activity.getApplicationContext(), sorusayfasi.class), 0);
        // Called right after the new activity is started, so the slide animations apply to this
        // transition.
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Finishing leaves only the new screen running, and onDestroy then removes the countdown
        // callbacks once more.
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restates the field defaults, so each question starts with no answer and options a to d.
        userAnswer = "";

        optionA = "a";
        optionB = "b";
        optionC = "c";
        optionD = "d";
        // The layout must be set before the findViewById calls below, or those lookups find no
        // views.
        setContentView(R.layout.activity_sorusayfasi);

        // pw must be bound before the first tick, because the runnable writes to it; the tick is
        // posted further down.
        pw = findViewById(R.id.wheelprogress);

        // Shown only until the first tick, which sets the wheel to answerPercent, 360 by default.
        pw.setPercentage(350);


        soru = findViewById(R.id.image_soru);
        a1 = findViewById(R.id.image_soru_cevap_a);
        a2 = findViewById(R.id.image_soru_cevap_b);
        a3 = findViewById(R.id.image_soru_cevap_c);
        a4 = findViewById(R.id.image_soru_cevap_d);



        ok1 = findViewById(R.id.ok1);
        ok2 = findViewById(R.id.ok2);
        ok3 = findViewById(R.id.ok3);
        ok4 = findViewById(R.id.ok4);

        next = findViewById(R.id.next);


        //      SÜRE İÇİN OLAN RUNNABLE NESNESİNİN İLE İÇİNDE OLAN YAPILANMA.



        handler = new Handler();
        // The no-argument Handler uses the main thread's looper. A delay of 0 therefore runs the
        // first tick only after onCreate returns, once all views are bound. Removing the callback
        // first keeps a second chain of ticks from being queued.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0);


        // Logs the three category keys under the tag "datakontrol" before the screen counter below
        // changes.
        android.util.Log.d("datakontrol", PrefsHelper.read( getApplicationContext(),"categori_name"));
        android.util.Log.d("datakontrol",PrefsHelper.read( getApplicationContext(),"categori_name_id"));
        android.util.Log.d("datakontrol",PrefsHelper.read( getApplicationContext(),"categori_name_id_temp"));

        // Advances the screen counter once per question screen, so a stored "2" becomes "3";
        // completeQuestion compares this counter with soru_numarasi. The stored value must be
        // numeric, or Integer.valueOf throws.
        PrefsHelper.save(sorusayfasi.this ,"categori_name_id_temp",String.valueOf(Integer.valueOf(PrefsHelper.read( getApplicationContext(),"categori_name_id_temp")) +1));
        // An empty "hasmap_next" means no question of the block has been shown since it was
        // cleared, so the start index is worked out from the category id. Otherwise the saved
        // index is used.
        if(PrefsHelper.read(getApplicationContext(),"hasmap_next").equals("")){
            if(PrefsHelper.read(getApplicationContext(),"categori_name").equals(getString( R.string.m3 ))){
                // Category m3 uses blocks of 4 questions, matching soru_numarasi "4" in
                // loadQuestionSet. For example, categori_name_id "3" gives blockEnd = 12 and questionIndex = 8, so
                // questions 8 to 11 are used.
                blockEnd = 4*Integer.valueOf(PrefsHelper.read( getApplicationContext(),"categori_name_id") );
                questionIndex = blockEnd-4;
            }else {
                // The other categories use blocks of 8, matching soru_numarasi "8". For example,
                // categori_name_id "3" gives blockEnd = 24 and questionIndex = 16, so questions 16 to 23 are used.
                blockEnd = 8*Integer.valueOf(PrefsHelper.read( getApplicationContext(),"categori_name_id") );
                questionIndex = blockEnd-8;
            }
        }
        else{
            if(PrefsHelper.read(getApplicationContext(),"categori_name").equals(getString( R.string.m3 ))){
                // Resumes at the index the previous question screen saved. blockEnd is still derived from
                // the category id.
                questionIndex = Integer.valueOf(PrefsHelper.read( sorusayfasi.this ,"hasmap_next"));
                blockEnd = 4*Integer.valueOf(PrefsHelper.read( getApplicationContext(),"categori_name_id") );
            }else{
                // Same resume for blocks of 8. blockEnd depends only on the id, so
                // categori_name_id "2" gives 16 whatever index was saved.
                questionIndex = Integer.valueOf(PrefsHelper.read( sorusayfasi.this ,"hasmap_next"));
                blockEnd = 8*Integer.valueOf(PrefsHelper.read( getApplicationContext(),"categori_name_id") );
            }

        }

        // Logs the resolved index and block end before the index is advanced below.
        android.util.Log.d("datakontrol",String.valueOf(questionIndex));
        android.util.Log.d("datakontrol",String.valueOf(blockEnd));

        // Must run before the image lookups below, which read hashMap_soru_array. Both maps depend
        // only on "categori_name". If that name matches none of the checked categories, both maps
        // stay empty and the lookups throw NullPointerException.
        loadQuestionSet();


        // Each inner map holds the question image at key 0 and options a to d at keys 1 to 4. questionIndex
        // must be a key of the outer map.
        soru.setImageDrawable(getResources().getDrawable(hashMap_soru_array.get(questionIndex).get(0)));
        // The drawables for keys 1 to 4 go to a1 to a4 in order, the same order as the A to D
        // listeners attached below.
        a1.setImageDrawable(getResources().getDrawable(hashMap_soru_array.get(questionIndex).get(1)));
        a2.setImageDrawable(getResources().getDrawable(hashMap_soru_array.get(questionIndex).get(2)));
        a3.setImageDrawable(getResources().getDrawable(hashMap_soru_array.get(questionIndex).get(3)));
        a4.setImageDrawable(getResources().getDrawable(hashMap_soru_array.get(questionIndex).get(4)));

        // Advanced only after the images are loaded. The saved "hasmap_next" then points at the
        // next question, and completeQuestion reads questionIndex - 1.
        questionIndex += 1;

        // KALINAN SORUDAN DEVAM EDİLMESİ İÇİN SIRADAKİ INDEX KAYDEDİLİR.
        PrefsHelper.save(sorusayfasi.this ,"hasmap_next",String.valueOf(questionIndex));


        // Each listener receives this activity. They are attached only after the question is shown
        // and the next index is saved.
        a1.setOnClickListener(new AnswerAClickListener(this));
        a2.setOnClickListener(new AnswerBClickListener(this));
        a3.setOnClickListener(new AnswerCClickListener(this));
        a4.setOnClickListener(new AnswerDClickListener(this));

        next.setOnClickListener(new NextClickListener(this));

    }

    /**
     * SORULARILIN PAKET HALİNDE TUTULACAK DEĞERLERİNİN YAPILANMASI BURADA İŞLEM GÖREKEKTİR.
     */
    public final void loadQuestionSet() {
        // One local map is reused by the m1, m2, m5 and m6 branches. m3 builds its own map, and m7
        // takes both maps from ImageMapFactory.
        HashMap<Integer, String> questionAnswers;

        // The stored name must equal the resource text exactly, because String.equals is used; a
        // name saved in any other form matches no branch and leaves both maps empty.
        boolean isCategoryM1 = PrefsHelper.read(getApplicationContext(), "categori_name").equals(getString( R.string.m1 ));

        if(isCategoryM1){

            // In the factory map, outer keys are question indices and each inner map holds
            // drawable resource IDs at keys 0 to 4, as onCreate reads them.
            hashMap_soru_array = ImageMapFactory.categoryM1Images();

            questionAnswers = new HashMap<>();

            // Keys run from 0 to 135, which is 136 answers or 17 blocks of 8. For example,
            // categori_name_id 17 gives questions 128 to 135.
            questionAnswers.put(0, "a");
            questionAnswers.put(1, "c");
            questionAnswers.put(2, "c");
            questionAnswers.put(3, "d");
            questionAnswers.put(4, "b");
            questionAnswers.put(5, "b");
            questionAnswers.put(6, "a");
            questionAnswers.put(7, "b");
            questionAnswers.put(8, "b");

            questionAnswers.put(9, "a");
            questionAnswers.put(10, "b");
            questionAnswers.put(11, "b");
            questionAnswers.put(12, "b");
            questionAnswers.put(13, "d");
            questionAnswers.put(14, "d");
            questionAnswers.put(15, "a");
            questionAnswers.put(16, "b");
            questionAnswers.put(17, "a");
            questionAnswers.put(18, "c");
            questionAnswers.put(19, "c");
            questionAnswers.put(20, "b");
            questionAnswers.put(21, "d");
            questionAnswers.put(22, "a");
            questionAnswers.put(23, "b");
            questionAnswers.put(24, "a");
            questionAnswers.put(25, "d");
            questionAnswers.put(26, "b");
            questionAnswers.put(27, "b");
            questionAnswers.put(28, "c");
            questionAnswers.put(29, "b");
            questionAnswers.put(30, "d");
            questionAnswers.put(31, "b");
            questionAnswers.put(32, "a");
            questionAnswers.put(33, "c");
            questionAnswers.put(34, "c");
            questionAnswers.put(35, "c");
            questionAnswers.put(36, "b");
            questionAnswers.put(37, "a");
            questionAnswers.put(38, "c");
            questionAnswers.put(39, "a");
            questionAnswers.put(40, "c");
            questionAnswers.put(41, "a");
            questionAnswers.put(42, "c");
            questionAnswers.put(43, "a");
            questionAnswers.put(44, "a");
            questionAnswers.put(45, "d");
            questionAnswers.put(46, "a");
            questionAnswers.put(47, "c");
            questionAnswers.put(48, "c");
            questionAnswers.put(49, "d");
            questionAnswers.put(50, "b");
            questionAnswers.put(51, "b");
            questionAnswers.put(52, "d");
            questionAnswers.put(53, "d");
            questionAnswers.put(54, "b");
            questionAnswers.put(55, "b");
            questionAnswers.put(56, "c");
            questionAnswers.put(57, "d");
            questionAnswers.put(58, "a");
            questionAnswers.put(59, "b");
            questionAnswers.put(60, "c");
            questionAnswers.put(61, "a");
            questionAnswers.put(62, "b");
            questionAnswers.put(63, "a");
            questionAnswers.put(64, "c");
            questionAnswers.put(65, "c");
            questionAnswers.put(66, "c");
            questionAnswers.put(67, "c");
            questionAnswers.put(68, "b");
            questionAnswers.put(69, "d");
            questionAnswers.put(70, "d");
            questionAnswers.put(71, "b");
            questionAnswers.put(72, "a");
            questionAnswers.put(73, "b");
            questionAnswers.put(74, "a");
            questionAnswers.put(75, "c");
            questionAnswers.put(76, "c");
            questionAnswers.put(77, "c");
            questionAnswers.put(78, "d");
            questionAnswers.put(79, "c");
            questionAnswers.put(80, "b");
            questionAnswers.put(81, "a");
            questionAnswers.put(82, "d");
            questionAnswers.put(83, "a");
            questionAnswers.put(84, "b");
            questionAnswers.put(85, "b");
            questionAnswers.put(86, "c");
            questionAnswers.put(87, "d");
            questionAnswers.put(88, "a");
            questionAnswers.put(89, "b");
            questionAnswers.put(90, "d");
            questionAnswers.put(91, "b");
            questionAnswers.put(92, "c");
            questionAnswers.put(93, "b");
            questionAnswers.put(94, "d");
            questionAnswers.put(95, "a");
            questionAnswers.put(96, "b");
            questionAnswers.put(97, "b");
            questionAnswers.put(98, "a");
            questionAnswers.put(99, "a");
            questionAnswers.put(100, "a");
            questionAnswers.put(101, "a");
            questionAnswers.put(102, "c");
            questionAnswers.put(103, "d");
            questionAnswers.put(104, "b");
            questionAnswers.put(105, "b");
            questionAnswers.put(106, "d");
            questionAnswers.put(107, "a");
            questionAnswers.put(108, "d");
            questionAnswers.put(109, "d");
            questionAnswers.put(110, "c");
            questionAnswers.put(111, "a");
            questionAnswers.put(112, "b");
            questionAnswers.put(113, "c");
            questionAnswers.put(114, "a");
            questionAnswers.put(115, "b");
            questionAnswers.put(116, "d");
            questionAnswers.put(117, "c");
            questionAnswers.put(118, "b");
            questionAnswers.put(119, "a");
            questionAnswers.put(120, "a");
            questionAnswers.put(121, "d");
            questionAnswers.put(122, "b");
            questionAnswers.put(123, "c");
            questionAnswers.put(124, "c");
            questionAnswers.put(125, "b");
            questionAnswers.put(126, "d");
            questionAnswers.put(127, "b");
            questionAnswers.put(128, "d");
            questionAnswers.put(129, "b");
            questionAnswers.put(130, "a");
            questionAnswers.put(131, "d");
            questionAnswers.put(132, "d");
            questionAnswers.put(133, "a");
            questionAnswers.put(134, "a");
            questionAnswers.put(135, "b");
            // Returning here skips the remaining category checks. soru_numarasi "8" matches the
            // block size of 8 that onCreate uses for this category.
            hashMap_answers = questionAnswers;
            soru_numarasi = "8";
            return;
        }
        // Reached only when m1 did not match, because that branch returns.
        if (PrefsHelper.read(getApplicationContext(), "categori_name").equals(getString( R.string.m2 ))){
            hashMap_soru_array = ImageMapFactory.categoryM2Images();

            questionAnswers = new HashMap<>();

            // Keys run from 0 to 79: 80 answers, or 10 blocks of 8.
            questionAnswers.put(0, "c");
            questionAnswers.put(1, "d");
            questionAnswers.put(2, "b");
            questionAnswers.put(3, "c");
            questionAnswers.put(4, "b");
            questionAnswers.put(5, "a");
            questionAnswers.put(6, "c");
            questionAnswers.put(7, "b");
            questionAnswers.put(8, "c");

            questionAnswers.put(9, "b");
            questionAnswers.put(10, "a");
            questionAnswers.put(11, "b");
            questionAnswers.put(12, "d");
            questionAnswers.put(13, "b");
            questionAnswers.put(14, "a");
            questionAnswers.put(15, "b");
            questionAnswers.put(16, "a");
            questionAnswers.put(17, "a");
            questionAnswers.put(18, "b");
            questionAnswers.put(19, "c");
            questionAnswers.put(20, "d");
            questionAnswers.put(21, "c");
            questionAnswers.put(22, "a");
            questionAnswers.put(23, "a");
            questionAnswers.put(24, "c");
            questionAnswers.put(25, "a");
            questionAnswers.put(26, "c");
            questionAnswers.put(27, "d");
            questionAnswers.put(28, "b");
            questionAnswers.put(29, "d");
            questionAnswers.put(30, "c");
            questionAnswers.put(31, "a");
            questionAnswers.put(32, "b");
            questionAnswers.put(33, "b");
            questionAnswers.put(34, "b");
            questionAnswers.put(35, "b");
            questionAnswers.put(36, "c");
            questionAnswers.put(37, "c");
            questionAnswers.put(38, "b");
            questionAnswers.put(39, "a");
            questionAnswers.put(40, "c");
            questionAnswers.put(41, "b");
            questionAnswers.put(42, "a");
            questionAnswers.put(43, "d");
            questionAnswers.put(44, "a");
            questionAnswers.put(45, "a");
            questionAnswers.put(46, "d");
            questionAnswers.put(47, "b");
            questionAnswers.put(48, "a");
            questionAnswers.put(49, "c");
            questionAnswers.put(50, "d");
            questionAnswers.put(51, "c");
            questionAnswers.put(52, "d");
            questionAnswers.put(53, "b");
            questionAnswers.put(54, "b");
            questionAnswers.put(55, "a");
            questionAnswers.put(56, "b");
            questionAnswers.put(57, "c");
            questionAnswers.put(58, "d");
            questionAnswers.put(59, "c");
            questionAnswers.put(60, "b");
            questionAnswers.put(61, "b");
            questionAnswers.put(62, "c");
            questionAnswers.put(63, "c");
            questionAnswers.put(64, "d");
            questionAnswers.put(65, "b");
            questionAnswers.put(66, "b");
            questionAnswers.put(67, "d");
            questionAnswers.put(68, "c");
            questionAnswers.put(69, "c");
            questionAnswers.put(70, "b");
            questionAnswers.put(71, "d");
            questionAnswers.put(72, "a");
            questionAnswers.put(73, "b");
            questionAnswers.put(74, "c");
            questionAnswers.put(75, "c");
            questionAnswers.put(76, "d");
            questionAnswers.put(77, "a");
            questionAnswers.put(78, "d");
            questionAnswers.put(79, "a");
            hashMap_answers = questionAnswers;
            soru_numarasi = "8";
            return;
        }
        // Checked only after m1 and m2 have failed to match. Its block size of 4 differs from
        // every other branch, all of which use 8.
        boolean isCategoryM3 = PrefsHelper.read(
                getApplicationContext(),
                "categori_name"
        ).equals(getString( R.string.m3 ));
        if(isCategoryM3){

            hashMap_soru_array = ImageMapFactory.categoryM3Images();

            // Keys run from 0 to 87: 88 answers, or 22 blocks of 4 for this category.
            HashMap<Integer, String> questionAnswers1 = new HashMap<>();

            questionAnswers1.put(0, "c");
            questionAnswers1.put(1, "b");
            questionAnswers1.put(2, "b");
            questionAnswers1.put(3, "d");
            questionAnswers1.put(4, "a");
            questionAnswers1.put(5, "d");
            questionAnswers1.put(6, "c");
            questionAnswers1.put(7, "a");
            questionAnswers1.put(8, "c");

            questionAnswers1.put(9, "d");
            questionAnswers1.put(10, "b");
            questionAnswers1.put(11, "c");
            questionAnswers1.put(12, "a");
            questionAnswers1.put(13, "c");
            questionAnswers1.put(14, "d");
            questionAnswers1.put(15, "a");
            questionAnswers1.put(16, "d");
            questionAnswers1.put(17, "b");
            questionAnswers1.put(18, "c");
            questionAnswers1.put(19, "a");
            questionAnswers1.put(20, "d");
            questionAnswers1.put(21, "b");
            questionAnswers1.put(22, "a");
            questionAnswers1.put(23, "d");
            questionAnswers1.put(24, "c");
            questionAnswers1.put(25, "a");
            questionAnswers1.put(26, "b");
            questionAnswers1.put(27, "d");
            questionAnswers1.put(28, "b");
            questionAnswers1.put(29, "d");
            questionAnswers1.put(30, "a");
            questionAnswers1.put(31, "b");
            questionAnswers1.put(32, "a");
            questionAnswers1.put(33, "d");
            questionAnswers1.put(34, "c");
            questionAnswers1.put(35, "d");
            questionAnswers1.put(36, "a");
            questionAnswers1.put(37, "d");
            questionAnswers1.put(38, "b");
            questionAnswers1.put(39, "a");
            questionAnswers1.put(40, "d");
            questionAnswers1.put(41, "b");
            questionAnswers1.put(42, "b");
            questionAnswers1.put(43, "d");
            questionAnswers1.put(44, "b");
            questionAnswers1.put(45, "a");
            questionAnswers1.put(46, "d");
            questionAnswers1.put(47, "b");
            questionAnswers1.put(48, "a");
            questionAnswers1.put(49, "b");
            questionAnswers1.put(50, "b");
            questionAnswers1.put(51, "c");
            questionAnswers1.put(52, "c");
            questionAnswers1.put(53, "d");
            questionAnswers1.put(54, "a");
            questionAnswers1.put(55, "b");
            questionAnswers1.put(56, "d");
            questionAnswers1.put(57, "a");
            questionAnswers1.put(58, "b");
            questionAnswers1.put(59, "d");
            questionAnswers1.put(60, "c");
            questionAnswers1.put(61, "a");
            questionAnswers1.put(62, "c");
            questionAnswers1.put(63, "c");
            questionAnswers1.put(64, "c");
            questionAnswers1.put(65, "b");
            questionAnswers1.put(66, "c");
            questionAnswers1.put(67, "a");
            questionAnswers1.put(68, "d");
            questionAnswers1.put(69, "c");
            questionAnswers1.put(70, "b");
            questionAnswers1.put(71, "d");
            questionAnswers1.put(72, "a");
            questionAnswers1.put(73, "d");
            questionAnswers1.put(74, "b");
            questionAnswers1.put(75, "a");
            questionAnswers1.put(76, "a");
            questionAnswers1.put(77, "b");
            questionAnswers1.put(78, "c");
            questionAnswers1.put(79, "a");
            questionAnswers1.put(80, "d");
            questionAnswers1.put(81, "b");
            questionAnswers1.put(82, "c");
            questionAnswers1.put(83, "a");
            questionAnswers1.put(84, "d");
            questionAnswers1.put(85, "a");
            questionAnswers1.put(86, "a");
            questionAnswers1.put(87, "c");
            hashMap_answers = questionAnswers1;
            // "4" must agree with the factor 4 in onCreate, so that the screen counter reaches it
            // after exactly one block and the results screen opens there.
            soru_numarasi = "4";
            return;
        }
        // The branches return early, so this check runs only when m1, m2 and m3 have not matched.
        if (PrefsHelper.read(getApplicationContext(), "categori_name").equals(getString( R.string.m5 ))){

            hashMap_soru_array = ImageMapFactory.categoryM5Images();

            questionAnswers = new HashMap<>();

            // Keys run from 0 to 63: 64 answers, or 8 blocks of 8.
            questionAnswers.put(0, "c");
            questionAnswers.put(1, "a");
            questionAnswers.put(2, "d");
            questionAnswers.put(3, "b");
            questionAnswers.put(4, "a");
            questionAnswers.put(5, "b");
            questionAnswers.put(6, "c");
            questionAnswers.put(7, "d");
            questionAnswers.put(8, "a");

            questionAnswers.put(9, "b");
            questionAnswers.put(10, "a");
            questionAnswers.put(11, "c");
            questionAnswers.put(12, "c");
            questionAnswers.put(13, "d");
            questionAnswers.put(14, "b");
            questionAnswers.put(15, "a");
            questionAnswers.put(16, "b");
            questionAnswers.put(17, "a");
            questionAnswers.put(18, "c");
            questionAnswers.put(19, "a");
            questionAnswers.put(20, "c");
            questionAnswers.put(21, "d");
            questionAnswers.put(22, "b");
            questionAnswers.put(23, "a");
            questionAnswers.put(24, "a");
            questionAnswers.put(25, "b");
            questionAnswers.put(26, "a");
            questionAnswers.put(27, "a");
            questionAnswers.put(28, "d");
            questionAnswers.put(29, "a");
            questionAnswers.put(30, "c");
            questionAnswers.put(31, "d");
            questionAnswers.put(32, "a");
            questionAnswers.put(33, "a");
            questionAnswers.put(34, "a");
            questionAnswers.put(35, "a");
            questionAnswers.put(36, "c");
            questionAnswers.put(37, "a");
            questionAnswers.put(38, "b");
            questionAnswers.put(39, "d");
            questionAnswers.put(40, "d");
            questionAnswers.put(41, "d");
            questionAnswers.put(42, "b");
            questionAnswers.put(43, "c");
            questionAnswers.put(44, "c");
            questionAnswers.put(45, "a");
            questionAnswers.put(46, "b");
            questionAnswers.put(47, "d");
            questionAnswers.put(48, "a");
            questionAnswers.put(49, "c");
            questionAnswers.put(50, "d");
            questionAnswers.put(51, "b");
            questionAnswers.put(52, "b");
            questionAnswers.put(53, "a");
            questionAnswers.put(54, "c");
            questionAnswers.put(55, "d");
            questionAnswers.put(56, "c");
            questionAnswers.put(57, "b");
            questionAnswers.put(58, "a");
            questionAnswers.put(59, "d");
            questionAnswers.put(60, "c");
            questionAnswers.put(61, "b");
            questionAnswers.put(62, "c");
            questionAnswers.put(63, "d");
            hashMap_answers = questionAnswers;
            soru_numarasi = "8";
            return;}
        if (PrefsHelper.read(getApplicationContext(), "categori_name").equals(getString( R.string.m6 ))){
            hashMap_soru_array = ImageMapFactory.categoryM6Images();

            questionAnswers = new HashMap<>();

            // Keys run from 0 to 63: 64 answers, or 8 blocks of 8, the same size as m5.
            questionAnswers.put(0, "a");
            questionAnswers.put(1, "c");
            questionAnswers.put(2, "d");
            questionAnswers.put(3, "b");
            questionAnswers.put(4, "c");
            questionAnswers.put(5, "b");
            questionAnswers.put(6, "a");
            questionAnswers.put(7, "d");
            questionAnswers.put(8, "b");

            questionAnswers.put(9, "b");
            questionAnswers.put(10, "a");
            questionAnswers.put(11, "c");
            questionAnswers.put(12, "d");
            questionAnswers.put(13, "a");
            questionAnswers.put(14, "c");
            questionAnswers.put(15, "d");
            questionAnswers.put(16, "d");
            questionAnswers.put(17, "d");
            questionAnswers.put(18, "a");
            questionAnswers.put(19, "d");
            questionAnswers.put(20, "a");
            questionAnswers.put(21, "b");
            questionAnswers.put(22, "d");
            questionAnswers.put(23, "c");
            questionAnswers.put(24, "d");
            questionAnswers.put(25, "a");
            questionAnswers.put(26, "c");
            questionAnswers.put(27, "b");
            questionAnswers.put(28, "c");
            questionAnswers.put(29, "a");
            questionAnswers.put(30, "a");
            questionAnswers.put(31, "c");
            questionAnswers.put(32, "d");
            questionAnswers.put(33, "d");
            questionAnswers.put(34, "a");
            questionAnswers.put(35, "d");
            questionAnswers.put(36, "d");
            questionAnswers.put(37, "a");
            questionAnswers.put(38, "c");
            questionAnswers.put(39, "b");
            questionAnswers.put(40, "d");
            questionAnswers.put(41, "b");
            questionAnswers.put(42, "c");
            questionAnswers.put(43, "a");
            questionAnswers.put(44, "d");
            questionAnswers.put(45, "a");
            questionAnswers.put(46, "c");
            questionAnswers.put(47, "b");
            questionAnswers.put(48, "b");
            questionAnswers.put(49, "a");
            questionAnswers.put(50, "d");
            questionAnswers.put(51, "c");
            questionAnswers.put(52, "d");
            questionAnswers.put(53, "a");
            questionAnswers.put(54, "a");
            questionAnswers.put(55, "c");
            questionAnswers.put(56, "d");
            questionAnswers.put(57, "a");
            questionAnswers.put(58, "b");
            questionAnswers.put(59, "c");
            questionAnswers.put(60, "a");
            questionAnswers.put(61, "b");
            questionAnswers.put(62, "c");
            questionAnswers.put(63, "d");
            hashMap_answers = questionAnswers;
            soru_numarasi = "8";
            return;}
        // The last branch, so it needs no return. Both maps come from ImageMapFactory.
        if ((PrefsHelper.read(getApplicationContext(), "categori_name")).equals(getString( R.string.m7 ))){
            hashMap_soru_array =ImageMapFactory.categoryM7Images();
            // The answer map's keys must cover every image index shown, or completeQuestion's
            // lookup gets null.
            hashMap_answers =ImageMapFactory.categoryM7Answers();
            soru_numarasi = "8";
        }
    }

    /**
     * GERİ DÖNÜLDÜĞÜNDE KALINAN SORU INDEXİ SIFIRLANIR VE ANA EKRANA GEÇİLİR.
     */
    @Override
    public void onBackPressed() {
        // Activity.onBackPressed finishes the activity, but the code below still runs: it stops
        // the countdown, clears the resume index and starts the main screen.
        super.onBackPressed();
        handler.removeCallbacks(runnable);
        // Clearing "hasmap_next" makes the next question screen start at the block start worked
        // out from categori_name_id instead of resuming. The screen counter and the answer tallies
        // are left unchanged here.
        PrefsHelper.save(sorusayfasi.this ,"hasmap_next","");
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        startActivityForResult(intent , 0);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // finish() ends this activity after the main screen has been started, and onDestroy then
        // clears the handler once more.
        finish();
    }

    /**
     * ACTİVİTYİ SONLANDIRDIĞIMIZ EKRANA HANDLERIMIZIDE BIRAKMAMAK İÇİN OLAN İŞLEM.
     */ @Override
        public void onDestroy() {
        super.onDestroy();
        // Without this, a tick still queued after the activity is gone would call completeQuestion
        // and start another question screen.
        handler.removeCallbacks(runnable);
    }
};
