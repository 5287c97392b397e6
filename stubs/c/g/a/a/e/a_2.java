package c.g.a.a.e;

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

/**
 * Stand-in for the splash-screen library's activity. It asks the subclass for its settings in
 * a(config), reveals the background, then brings in the logo and then the title, each over its
 * own duration, and calls q() when all three are done.
 */
public abstract class a_2 extends Activity {

    public abstract void a(c.g.a.a.f.a_2 config);

    public abstract void q();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final c.g.a.a.f.a_2 config = new c.g.a.a.f.a_2();
        a(config);

        FrameLayout screen = new FrameLayout(this);
        View background = new View(this);
        background.setBackgroundColor(getResources().getColor(config.f));
        screen.addView(background);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        final ImageView logo = new ImageView(this);
        logo.setImageResource(config.g);
        logo.setVisibility(View.INVISIBLE);
        column.addView(logo);
        final TextView title = new TextView(this);
        title.setText(config.r);
        title.setTextColor(getResources().getColor(config.w));
        title.setTextSize(config.v);
        title.setVisibility(View.INVISIBLE);
        column.addView(title);
        screen.addView(column);
        setContentView(screen);

        Animation reveal = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, side(config.d), Animation.RELATIVE_TO_SELF, side(config.e));
        reveal.setDuration(config.c_4);
        background.startAnimation(reveal);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                logo.setVisibility(View.VISIBLE);
                YoYo.with(config.h).duration(config.i).playOn(logo);
            }
        }, config.c_4);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                title.setVisibility(View.VISIBLE);
                YoYo.with(config.u).duration(config.t).playOn(title);
            }
        }, config.c_4 + config.i);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                q();
            }
        }, config.c_4 + config.i + config.t);
    }

    private static float side(int flag) {
        return flag == 1 ? 0f : flag == 4 ? 1f : 0.5f;
    }
}
