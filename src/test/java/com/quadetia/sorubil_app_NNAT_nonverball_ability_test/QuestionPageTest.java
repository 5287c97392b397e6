/*
 * Robolectric tests that walk the exam question page, sorusayfasi, through whole blocks. A tapped
 * option is only held and highlighted; tapping next scores it into the right, wrong or pass
 * counters kept in preferences; a question left alone passes itself after a while. The first test
 * also checks that the results page follows the last question. The other two check where each exam
 * and block number starts, and that going back to the menu resets the saved place.
 */
package com.quadetia.sorubil_app_NNAT_nonverball_ability_test;

import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.idle;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.menu;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.next;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.paid;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.pref;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.shown;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.startExam;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.tapExam;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.MainActivity;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionPageTest {

    @Test
    public void optionsAreHeldThenScoredRightWrongOrPassUntilTheBlockEnds() {
        sorusayfasi page = startExam(1, 0);
        assertEquals(R.drawable.s1, shown(page.soru));
        assertEquals(R.drawable.s1d, shown(page.a4));
        // Tapping a2 and then a1 leaves only ok1 selected and userAnswer "a": the last tap
        // replaces the earlier one, and nothing is scored before next.
        page.a2.performClick();
        assertTrue(page.ok2.isSelected());
        page.a1.performClick();
        assertEquals("a", page.userAnswer);
        assertTrue(page.ok1.isSelected());
        assertFalse(page.ok2.isSelected());
        // Next scores the held "a" as right for the first question, so the right counter under
        // test_response_ok becomes "1".
        page.next.performClick();
        assertEquals("1", pref("test_response_ok"));

        page = next(page);
        assertEquals(R.drawable.s2, shown(page.soru));
        // The same option "a" counts as wrong on the second question.
        page.a1.performClick();
        page.next.performClick();
        assertEquals("1", pref("test_response_err"));

        page = next(page);
        // With no tap, 24 idle steps leave the third question open, and one more step moves it on
        // by itself as the first pass.
        idle(24);
        assertNull(shadowOf(page).getNextStartedActivity());
        idle(1);
        assertEquals("1", pref("test_response_pas"));

        // Questions four to eight are skipped with next and no answer, each counted as a pass: 1 +
        // 5 = 6. After the eighth, the block ends on the results page.
        for (int question = 4; question <= 8; question++) {
            page = next(page);
            page.next.performClick();
        }
        assertEquals("6", pref("test_response_pas"));
        assertTrue(next(page) instanceof sonuclar);
    }

    @Test
    public void blockFollowsTheExamNumberInBlocksOfEightOrFourForM3() {
        // paid() runs before a block other than 0 is opened. Exam 1, block 1 starts at s9, eight
        // pictures after the s1 of block 0.
        paid();
        sorusayfasi page = startExam(1, 1);
        assertEquals(R.drawable.s9, shown(page.soru));

        // Exam 3 uses blocks of four. Block 2 starts at s225, three nexts reach s228, and the next
        // after that opens the results.
        page = startExam(3, 2);
        assertEquals(R.drawable.s225, shown(page.soru));
        for (int question = 1; question < 4; question++) {
            page.next.performClick();
            page = next(page);
        }
        assertEquals(R.drawable.s228, shown(page.soru));
        page.next.performClick();
        assertTrue(next(page) instanceof sonuclar);
    }

    @Test
    public void backReturnsToTheMenuAndTheExamStartsAgainAtItsBlock() {
        MainActivity menu = menu();
        tapExam(menu, 1, 0);
        Activity cover = next(menu);
        cover.onBackPressed();
        assertTrue(next(cover) instanceof MainActivity);

        sorusayfasi page = startExam(1, 0);
        page.next.performClick();
        page = next(page);
        assertEquals(R.drawable.s2, shown(page.soru));
        // Back in the middle of a block empties hasmap_next and returns to the menu. Starting exam
        // 1, block 0 again therefore shows s1, not the second question.
        page.onBackPressed();
        assertEquals("", pref("hasmap_next"));
        assertTrue(next(page) instanceof MainActivity);

        assertEquals(R.drawable.s1, shown(((sorusayfasi) startExam(1, 0)).soru));
    }
}
