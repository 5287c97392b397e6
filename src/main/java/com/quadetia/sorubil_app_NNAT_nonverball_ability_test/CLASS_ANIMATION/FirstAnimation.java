/*
 * Plays a splash screen on the AwesomeSplash base before the intro screen. initSplash starts a
 * sound, clears one preference and sets up the reveal, logo and title animations.
 * animationsFinished then releases the sound and opens tanitimsayfasi.
 */
package com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_ANIMATION;

import android.content.Intent;
import android.media.MediaPlayer;

import com.daimajia.androidanimations.library.Techniques;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.tanitimsayfasi;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.R;

public class FirstAnimation extends AwesomeSplash {
    public MediaPlayer splashSound;

    @Override
    public void initSplash(ConfigSplash configSplash) {
        // splashSound is created here and released in animationsFinished, so a run of this splash
        // uses one player from start to end.
        splashSound = MediaPlayer.create(FirstAnimation.this, R.raw.splashfon);
        splashSound.start();
        // Clears "hasmap_next" on every launch; MainActivity also clears this key and sonuclar
        // sets it to "0".
        com.quiz.app.prefs.PrefsHelper.save(this,"hasmap_next", "");
        configSplash.setBackgroundColor(R.color.colorAccent_);
        configSplash.setAnimCircularRevealDuration(3000);
        configSplash.setRevealFlagX(4);
        configSplash.setRevealFlagY(2);
        configSplash.setLogoSplash(R.drawable.iconsss2);
        configSplash.setAnimLogoSplashDuration(2000);

        configSplash.setAnimLogoSplashTechnique(Techniques.ZoomIn);

        configSplash.setTitleSplash("Deniz Aydin");
        configSplash.setTitleTextColor(R.color.Wheatsss);
        configSplash.setTitleTextSize(30);
        configSplash.setAnimTitleDuration(3000);
        configSplash.setAnimTitleTechnique(Techniques.FlipInX);
    }

    @Override
    public void animationsFinished() {
        // Stop comes before release, and splashSound must not be used after it.
        splashSound.stop();
        splashSound.release();
        startActivityForResult(new Intent(getApplicationContext(), tanitimsayfasi.class), 0);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Finishing removes the splash, so Back from the next screen does not return here.
        finish();
    }
}
