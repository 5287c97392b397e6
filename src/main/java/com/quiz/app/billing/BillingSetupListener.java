package com.quiz.app.billing;

import android.view.View;

import c.a.a.a.e;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.MainActivity;
import com.quiz.app.prefs.PrefsHelper;

/**
 * Hears the billing client's setup result (0 ready, 3 unavailable, 5 connecting or closed) and
 * shows the main menu's buy button unless the app is already bought.
 */
public class BillingSetupListener implements e {
    private final MainActivity activity;

    public BillingSetupListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int responseCode) {
        if (!PrefsHelper.read(activity.getApplicationContext(), "test_response_L").equals("")) {
            activity.startButton.setVisibility(View.GONE);
        } else {
            activity.startButton.setVisibility(View.VISIBLE);
        }
    }
}
