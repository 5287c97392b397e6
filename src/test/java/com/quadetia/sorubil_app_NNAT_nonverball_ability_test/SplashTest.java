/*
 * Robolectric test of the app's opening path. FirstAnimation starts a sound and shows its title
 * while its timed animations run, then ends the sound and opens the intro page, tanitimsayfasi.
 * The intro's start button opens the menu.
 */
package com.quadetia.sorubil_app_NNAT_nonverball_ability_test;

import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.idle;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.next;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.open;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_ANIMATION.FirstAnimation;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.MainActivity;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.tanitimsayfasi;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashPlaysShowsItsTitleThenIntroOpensTheMenu() {
        // Every media source reports a 100 ms length and no preparation delay, so the splash sound
        // can be prepared and started under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Animation frames wait for the test's clock instead of running the splash to its end.
        ShadowChoreographer.setPaused(true);
        FirstAnimation splash = open(FirstAnimation.class, null);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(splash.splashSound).getState());

        // Seven idle steps are not yet enough for the splash to open another page, but its title
        // is already visible by then.
        idle(7);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ArrayList<View> title = new ArrayList<>();
        splash.getWindow().getDecorView().findViewsWithText(title, "Deniz Aydin", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(View.VISIBLE, title.get(0).getVisibility());

        idle(1);
        // END is the state after release(), so the splash has let go of its player, not just
        // stopped it, before the intro opens.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(splash.splashSound).getState());
        Activity intro = next(splash);
        assertTrue(intro instanceof tanitimsayfasi);

        tap(intro, R.string.start);
        assertTrue(next(intro) instanceof MainActivity);
    }
}
