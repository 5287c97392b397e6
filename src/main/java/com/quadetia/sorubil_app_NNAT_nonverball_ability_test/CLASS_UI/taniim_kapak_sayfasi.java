/*
 * Shows the cover image for the chosen category and starts that category's test. The category is
 * read from the categori_name preference and matched against string resources m1 to m7 to pick one
 * of seven cover drawables. Category m4 goes to sorusayfasi_gorsel_hafiza and every other category
 * goes to sorusayfasi. Going back clears hasmap_next so the next test starts fresh.
 */
package com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import common.assets.images.loader.ImageLoader;
import com.quiz.app.prefs.PrefsHelper;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.R;

import java.util.HashMap;

public class taniim_kapak_sayfasi extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taniim_kapak_sayfasi);

        ImageView tanitimResim;
        tanitimResim = findViewById(R.id.tanitim_resim);


        Context context = getApplicationContext();
        HashMap<Integer, Integer> coverImages = new HashMap<Integer, Integer>();

        // Each putDrawable call returns the key that the following call uses, and kb7 is stored
        // under the last key returned.
        Integer nextKey = 0;
        nextKey = ImageLoader.putDrawable(R.drawable.kb1,coverImages,nextKey,1);
        nextKey = ImageLoader.putDrawable(R.drawable.kb2,coverImages,nextKey,2);
        nextKey = ImageLoader.putDrawable(R.drawable.kb3,coverImages,nextKey,3);
        nextKey = ImageLoader.putDrawable(R.drawable.kb4,coverImages,nextKey,4);
        nextKey = ImageLoader.putDrawable(R.drawable.kb5,coverImages,nextKey,5);
        nextKey = ImageLoader.putDrawable(R.drawable.kb6,coverImages,nextKey,6);
        coverImages.put(nextKey,R.drawable.kb7);

        // The branches read keys 0 to 6 for m1 to m7, so the chain above must leave kb1 to kb7 at
        // those keys. If no category matches, no background is set.
        if(PrefsHelper.read(getApplicationContext(), "categori_name").equals(getString(R.string.m1)))
        {
            tanitimResim.setBackground(getResources().getDrawable(coverImages.get(0)));
        }else if (PrefsHelper.read(getApplicationContext(), "categori_name").equals(getString(R.string.m2)))
        {
            tanitimResim.setBackground(getResources().getDrawable(coverImages.get(1)));
        }else if (PrefsHelper.read(getApplicationContext(), "categori_name").equals(getString(R.string.m3)))
        {
            tanitimResim.setBackground(getResources().getDrawable(coverImages.get(2)));
        }else if (PrefsHelper.read(getApplicationContext(), "categori_name").equals(getString(R.string.m4)))
        {
            tanitimResim.setBackground(getResources().getDrawable(coverImages.get(3)));
        }else if (PrefsHelper.read(getApplicationContext(), "categori_name").equals(getString(R.string.m5)))
        {
            tanitimResim.setBackground(getResources().getDrawable(coverImages.get(4)));
        }else if (PrefsHelper.read(getApplicationContext(), "categori_name").equals(getString(R.string.m6)))
        {
            tanitimResim.setBackground(getResources().getDrawable(coverImages.get(5)));
        }else if (PrefsHelper.read(getApplicationContext(), "categori_name").equals(getString(R.string.m7)))
        {
            tanitimResim.setBackground(getResources().getDrawable(coverImages.get(6)));
        }

    }

    @Override
   public void onBackPressed() {
        super.onBackPressed();
        // Clearing the saved question index means the next test begins at the first question of
        // its block.
        PrefsHelper.save(taniim_kapak_sayfasi.this, "hasmap_next","");
        Intent i = new Intent(getApplicationContext(),MainActivity.class);
        startActivityForResult(i, 0);
        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
        finish();
    }
    public void sinavagit(View view) {
        // Only m4 uses the memorize-then-answer screen, and all other categories open sorusayfasi.
        if(PrefsHelper.read(getApplicationContext(), "categori_name").equals(getString(R.string.m4)))
        {
            Intent i = new Intent(getApplicationContext(),sorusayfasi_gorsel_hafiza.class);
            startActivityForResult(i,0);
            overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            finish();
        }else{
        Intent i = new Intent(getApplicationContext(),sorusayfasi.class);
        startActivityForResult(i,0);
        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
        finish();
        }

    }


}
