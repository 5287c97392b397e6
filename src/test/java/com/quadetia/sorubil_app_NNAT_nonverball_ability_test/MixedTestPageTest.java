/*
 * Runs the 70-question mixed test from a paid state: the first question is answered right, the
 * second is left to time out, and the rest are skipped with Next. The last five are memory
 * questions with the full-screen delay. The run ends on the results page, with the stored category
 * name checked.
 */
package com.quadetia.sorubil_app_NNAT_nonverball_ability_test;

import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.idle;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.next;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.open;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.paid;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.pref;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi_random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MixedTestPageTest {

    /**
     * This page sets its images as view backgrounds, so they are read from the background, not
     * from an image drawable.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void seventyQuestionsFromIndexZeroMemoryOnesLastThenResults() {
        paid();
        sonuclar results = open(sonuclar.class, null);
        tap(results, R.string.mixed_test);
        sorusayfasi_random page = next(results);
        // The key starts with m6 question 8, and m6's art starts at s465, so the first question is
        // s465 + 8 = s473.
        assertEquals(R.drawable.s473, background(page.soru_resim));
        page.soru_resim_cevap_a.performClick();
        page.soru_resim_cevap_b.performClick();
        assertTrue(page.ok_b.isSelected());
        assertFalse(page.ok_a.isSelected());
        page.button_next.performClick();
        assertEquals("1", pref("test_response_ok"));

        page = next(page);
        // At 24 seconds the page has not moved on; one second more ends the question as a pass and
        // starts the next.
        idle(24);
        assertNull(shadowOf(page).getNextStartedActivity());
        idle(1);
        for (int index = 2; index < 65; index++) {
            page = next(page);
            page.button_next.performClick();
        }

        page = next(page);
        // Index 65 opens the final m4 block, questions 72 to 76: s305 + 72 = s377, shown full
        // screen for 10 seconds before its options.
        assertEquals(R.drawable.s377, background(page.soru_resim));
        assertNull(page.findViewById(R.id.image_soru_cevap_a));
        idle(10);
        assertEquals(R.drawable.question, background(page.soru_resim));
        assertEquals(R.drawable.s377a, background(page.soru_resim_cevap_a));
        idle(15);
        // Each remaining memory question waits out its 10-second display before Next is tapped.
        for (int index = 66; index < 70; index++) {
            page = next(page);
            idle(10);
            page.button_next.performClick();
        }

        results = next(page);
        assertEquals("RANDOMIZE", pref("categori_name"));
        idle(1);
        // 69 matches the passes traced: one timeout, 63 skips, one timeout at index 65 and 4
        // skips.
        assertEquals("69", results.progressLeft.stepCountText);
        assertEquals(345, results.progressLeft.percentage);
    }
}
