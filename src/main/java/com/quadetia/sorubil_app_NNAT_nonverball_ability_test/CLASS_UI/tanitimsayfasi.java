package com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.R;

/**
 * The intro page the splash opens; its button goes on to the main menu.
 */
public class tanitimsayfasi extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tanitimsayfasi);
    }

    /**
     * Called from the layout by its onClick attribute.
     */
    public void basla(View view) {
        startActivityForResult(new Intent(getApplicationContext(), MainActivity.class), 0);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        finish();
    }
}
