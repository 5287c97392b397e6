/*
 * Robolectric tests of the results page, sonuclar. It turns the counters that the question page
 * stores into three progress wheels. Each wheel gets a count text and an arc in degrees scaled by
 * the exam. Its next button opens the mixed test only after a purchase; otherwise it shows a
 * toast, resets the right counter and goes to the menu.
 */
package com.quadetia.sorubil_app_NNAT_nonverball_ability_test;

import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.idle;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.next;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.open;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.paid;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.pref;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.startExam;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.MainActivity;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi_random;
import com.quiz.app.prefs.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    @Test
    public void wheelsShowRightPassAndWrongWithTheCategoryMultiplier() {
        // Exam 3, block 0 has four questions: the first two are answered with a3 and a1, and the
        // last two are skipped with next.
        sorusayfasi page = startExam(3, 0);
        page.a3.performClick();
        page.next.performClick();
        page = next(page);
        page.a1.performClick();
        page.next.performClick();
        for (int question = 3; question <= 4; question++) {
            page = next(page);
            page.next.performClick();
        }
        sonuclar results = next(page);
        idle(1);
        // The two skipped questions give the left wheel "2". Each wheel's degrees are its count
        // times 90, because four questions fill the 360-degree ring: 2 × 90 = 180 and 1 × 90 = 90.
        assertEquals("1", results.progressMiddle.stepCountText);
        assertEquals(90, results.progressMiddle.percentage);
        assertEquals("2", results.progressLeft.stepCountText);
        assertEquals(180, results.progressLeft.percentage);
        assertEquals("1", results.progressRight.stepCountText);
        assertEquals(90, results.progressRight.percentage);
    }

    @Test
    public void nextOpensTheMixedTestOnlyWhenPaidAndMenuGoesToTheMenu() {
        // Without a purchase, Mixed test with five right answers stored shows the details toast,
        // resets test_response_ok to "0" and goes to the menu instead of the mixed test.
        PrefsHelper.save(Pages.app(), "test_response_ok", "5");
        sonuclar results = open(sonuclar.class, null);
        tap(results, R.string.mixed_test);
        assertTrue(ShadowToast.showedToast(results.getString(R.string.details)));
        assertEquals("0", pref("test_response_ok"));
        assertTrue(next(results) instanceof MainActivity);

        // After paid(), a new results page sends the same button to sorusayfasi_random.
        paid();
        results = open(sonuclar.class, null);
        tap(results, R.string.mixed_test);
        assertTrue(next(results) instanceof sorusayfasi_random);

        results = open(sonuclar.class, null);
        tap(results, R.string.menu);
        assertTrue(next(results) instanceof MainActivity);
    }
}
