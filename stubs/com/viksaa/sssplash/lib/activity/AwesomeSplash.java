package com.viksaa.sssplash.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.YoYo;
import com.viksaa.sssplash.lib.model.ConfigSplash;

/**
 * Stand-in for the splash-screen library's activity. It asks the subclass for its settings in
 * initSplash, reveals the background, then brings in the logo and then the title, each over its
 * own duration, and calls animationsFinished() when all three are done.
 */
public abstract class AwesomeSplash extends Activity {

    public abstract void initSplash(ConfigSplash configSplash);

    public abstract void animationsFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ConfigSplash config = new ConfigSplash();
        initSplash(config);

        FrameLayout screen = new FrameLayout(this);
        View background = new View(this);
        background.setBackgroundColor(getResources().getColor(config.getBackgroundColor()));
        screen.addView(background);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        final ImageView logo = new ImageView(this);
        logo.setImageResource(config.getLogoSplash());
        logo.setVisibility(View.INVISIBLE);
        column.addView(logo);
        final TextView title = new TextView(this);
        title.setText(config.getTitleSplash());
        title.setTextColor(getResources().getColor(config.getTitleTextColor()));
        title.setTextSize(config.getTitleTextSize());
        title.setVisibility(View.INVISIBLE);
        column.addView(title);
        screen.addView(column);
        setContentView(screen);

        // In this stub the background grows by a scale animation anchored at the side picked by
        // the reveal flags. The library itself shows the background with a circular reveal.
        Animation reveal = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, side(config.getRevealFlagX()), Animation.RELATIVE_TO_SELF, side(config.getRevealFlagY()));
        reveal.setDuration(config.getAnimCircularRevealDuration());
        background.startAnimation(reveal);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                logo.setVisibility(View.VISIBLE);
                YoYo.with(config.getAnimLogoSplashTechnique()).duration(config.getAnimLogoSplashDuration()).playOn(logo);
            }
        }, config.getAnimCircularRevealDuration());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                title.setVisibility(View.VISIBLE);
                YoYo.with(config.getAnimTitleTechnique()).duration(config.getAnimTitleDuration()).playOn(title);
            }
        }, config.getAnimCircularRevealDuration() + config.getAnimLogoSplashDuration());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animationsFinished();
            }
        }, config.getAnimCircularRevealDuration() + config.getAnimLogoSplashDuration() + config.getAnimTitleDuration());
    }

    private static float side(int flag) {
        return flag == 1 ? 0f : flag == 4 ? 1f : 0.5f;
    }
}
