package com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_ANIMATION;

import android.content.Intent;
import android.media.MediaPlayer;

import com.daimajia.androidanimations.library.Techniques;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.tanitimsayfasi;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.R;

public class FirstAnimation extends c.g.a.a.e.a_2 {
    public MediaPlayer splashSound;

    @Override
    public void a(c.g.a.a.f.a_2 config) {
        splashSound = MediaPlayer.create(FirstAnimation.this, R.raw.splashfon);
        splashSound.start();
        com.quiz.app.prefs.PrefsHelper.save(this,"hasmap_next", String.valueOf(""));
        config.f = R.color.colorAccent_;
        config.c_4 = 3000;
        config.d = 4;
        config.e = 2;
        config.g = R.drawable.iconsss2;
        config.i = 2000;

        config.h = Techniques.ZoomIn;

        config.r = "Deniz Aydin";
        config.w= R.color.Wheatsss;
        config.v=30;
        config.t=3000;
        config.u=Techniques.FlipInX;
    }

    @Override
    public void q() {
        splashSound.stop();
        splashSound.release();
        startActivityForResult(new Intent(getApplicationContext(), tanitimsayfasi.class), 0);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        finish();
    }
}
