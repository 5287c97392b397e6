/*
 * Walks the first m4 exam through four memory questions, one per outcome: a held right option, a
 * timeout, a held wrong option and a Next with nothing held. Each outcome is checked by the stored
 * counter it raises, and the run ends on the results page.
 */
package com.quadetia.sorubil_app_NNAT_nonverball_ability_test;

import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.idle;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.next;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.pref;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.shown;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.startExam;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi_gorsel_hafiza;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoryPageTest {

    @Test
    public void questionShowsFullScreenThenOptionsAreScoredForFourQuestions() {
        sorusayfasi_gorsel_hafiza page = startExam(0, 0);
        // Group 0, exam 0 is m4, whose art starts at s305. For the first 10 seconds the question
        // fills the screen and the option views are not yet in the layout.
        assertEquals(R.drawable.s305, shown(page.s_soru));
        assertNull(page.findViewById(R.id.image_soru_cevap_a));
        idle(10);
        assertEquals(R.drawable.question, shown(page.s_soru));
        assertEquals(R.drawable.s305a, shown(page.s_soru_cevap_a));
        // Tapping b then a moves the selection, leaving only a's frame selected; the ok counter
        // then shows a was right.
        page.s_soru_cevap_b.performClick();
        assertTrue(page.r_layout_b.isSelected());
        page.s_soru_cevap_a.performClick();
        assertTrue(page.r_layout_a.isSelected());
        assertFalse(page.r_layout_b.isSelected());
        page.nextBtn.performClick();
        assertEquals("1", pref("test_response_ok"));

        page = next(page);
        idle(10);
        assertEquals(R.drawable.s306b, shown(page.s_soru_cevap_b));
        // Left untouched, the second question ends itself 25 seconds after it opened and counts as
        // a pass.
        idle(15);
        assertEquals("1", pref("test_response_pas"));

        page = next(page);
        idle(10);
        page.s_soru_cevap_b.performClick();
        page.nextBtn.performClick();
        assertEquals("1", pref("test_response_err"));

        page = next(page);
        idle(10);
        // Next with nothing held is the second pass; the results page's asserted 2 matches that
        // count.
        page.nextBtn.performClick();
        sonuclar results = next(page);
        idle(1);
        assertEquals(180, results.progressLeft.percentage);
        assertEquals("2", results.progressLeft.stepCountText);
    }
}
