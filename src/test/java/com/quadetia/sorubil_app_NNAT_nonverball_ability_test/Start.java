package com.quadetia.sorubil_app_NNAT_nonverball_ability_test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_ANIMATION.FirstAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app with Robolectric as its host: the launcher activity, the main looper run until
 * each page is still, then every page that the app starts in turn, printing each page's class and
 * the texts it shows, until a page waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity page = Pages.open(FirstAnimation.class, null);
        while (page != null) {
            Pages.idle(60);
            StringBuilder texts = new StringBuilder();
            texts(page.getWindow().getDecorView(), texts);
            System.out.println(page.getClass().getSimpleName() + ":" + texts);
            page = shadowOf(page).peekNextStartedActivity() == null ? null : Pages.next(page);
        }
    }

    private static void texts(View view, StringBuilder texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++) {
                texts(((ViewGroup) view).getChildAt(child), texts);
            }
        }
    }
}
