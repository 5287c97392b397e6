/*
 * Robolectric tests of the main menu, driven through Pages. They check the category list's order
 * and exam counts, and the cover and question page that a first exam leads to. They also check a
 * locked exam tapped offline without a purchase, and the buy button's visibility before and after
 * the stored purchase flag is set.
 */
package com.quadetia.sorubil_app_NNAT_nonverball_ability_test;

import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.menu;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.next;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.offline;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.paid;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.tap;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.tapExam;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListAdapter;

import c.a.a.a.c_2;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.MainActivity;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi_gorsel_hafiza;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void menuListsSevenCategoriesWithTheirExams() {
        ExpandableListAdapter list = menu().categoryList.getExpandableListAdapter();
        // The groups come in m4, m1, m2, m3, m5, m6, m7 order, so group 0 is m4 and group 1 is m1
        // in the taps below.
        int[] names = {R.string.m4, R.string.m1, R.string.m2, R.string.m3, R.string.m5, R.string.m6, R.string.m7};
        int[] exams = {24, 17, 10, 22, 8, 8, 14};
        assertEquals(7, list.getGroupCount());
        for (int category = 0; category < 7; category++) {
            assertEquals(Pages.app().getString(names[category]), list.getGroup(category));
            assertEquals(exams[category], list.getChildrenCount(category));
            // Children are labelled from 1, so the last child of a group with 24 exams is at index
            // 23 and reads exam 24.
            assertEquals("exam " + exams[category], list.getChild(category, exams[category] - 1));
        }
    }

    @Test
    public void firstExamOpensItsCoverThenTheQuestionOrMemoryPage() {
        MainActivity menu = menu();
        // Group 1, child 0 is m1's first exam: its cover shows kb1 and its start button leads to
        // the question page; group 0 leads through kb4 to the memory page instead.
        tapExam(menu, 1, 0);
        Activity cover = next(menu);
        assertEquals(R.drawable.kb1, shadowOf(cover.findViewById(R.id.tanitim_resim).getBackground()).getCreatedFromResId());
        tap(cover, R.string.start);
        assertTrue(next(cover) instanceof sorusayfasi);

        menu = menu();
        tapExam(menu, 0, 0);
        cover = next(menu);
        assertEquals(R.drawable.kb4, shadowOf(cover.findViewById(R.id.tanitim_resim).getBackground()).getCreatedFromResId());
        tap(cover, R.string.start);
        assertTrue(next(cover) instanceof sorusayfasi_gorsel_hafiza);
    }

    @Test
    public void lockedExamWithoutPurchaseShowsDetailsAndOpensNothing() {
        // With no active network and no stored purchase, m1's second exam only toasts the details
        // string; nothing is started and the menu keeps running.
        offline();
        MainActivity menu = menu();
        tapExam(menu, 1, 1);
        assertTrue(ShadowToast.showedToast(menu.getString(R.string.details)));
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(menu.isFinishing());

        // Offline, the buy button toasts interneterr instead.
        tap(menu, R.string.buy);
        assertEquals(menu.getString(R.string.interneterr), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineStartSetsUpBillingAndShowsTheBuyButtonUntilPaid() {
        MainActivity menu = menu();
        // After an online start the client's field a reads 0 and the buy button shows; once paid()
        // stores ok_L under test_response_L, a fresh menu hides it.
        assertEquals(0, ((c_2) menu.billingClient).a);
        assertEquals(View.VISIBLE, menu.startButton.getVisibility());

        paid();
        assertEquals(View.GONE, menu().startButton.getVisibility());
    }
}
