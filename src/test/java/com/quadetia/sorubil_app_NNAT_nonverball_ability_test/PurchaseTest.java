/*
 * Calls the menu's a with purchase results and checks what is stored and shown. A token, with the
 * client's field a at 2, marks the app paid and unlocks m1's sixth exam. A cancel code, the
 * client's state left as after setup, or a purchase with no token each leave the app unpaid.
 */
package com.quadetia.sorubil_app_NNAT_nonverball_ability_test;

import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.menu;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.next;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.pref;
import static com.quadetia.sorubil_app_NNAT_nonverball_ability_test.Pages.tapExam;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import c.a.a.a.c_2;
import c.a.a.a.i;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.MainActivity;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.taniim_kapak_sayfasi;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /** Hands the purchase to the menu's purchase handler and lets the consume finish. */
    private static void purchase(MainActivity menu, String json) throws Exception {
        menu.a(0, Collections.singletonList(new i(json)));
        c_2 client = (c_2) menu.billingClient;
        // j is shut down and awaited for up to 5 seconds so that its queued work ends before the
        // main looper is idled.
        if (client.j != null) {
            client.j.shutdown();
            assertTrue(client.j.awaitTermination(5, TimeUnit.SECONDS));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void purchaseMarksTheAppPaidAndOpensLockedExams() throws Exception {
        MainActivity menu = menu();
        ((c_2) menu.billingClient).a = 2;
        purchase(menu, "{\"purchaseToken\":\"token\"}");
        assertEquals("ok_L", pref("test_response_L"));
        assertEquals(View.GONE, menu.startButton.getVisibility());

        menu = menu();
        // Group 1, child 5 is m1's sixth exam; now paid, it opens its cover page.
        tapExam(menu, 1, 5);
        assertTrue(next(menu) instanceof taniim_kapak_sayfasi);
    }

    @Test
    public void cancelNotReadyOrNoTokenLeavesTheAppUnpaid() throws Exception {
        MainActivity menu = menu();
        // Response code 1 with no purchases toasts islemiptal.
        menu.a(1, null);
        assertEquals(menu.getString(R.string.islemiptal), ShadowToast.getTextOfLatestToast());

        purchase(menu, "{\"purchaseToken\":\"token\"}");
        ((c_2) menu.billingClient).a = 2;
        purchase(menu, "{}");
        assertEquals("", pref("test_response_L"));
        assertEquals(View.VISIBLE, menu.startButton.getVisibility());
    }
}
