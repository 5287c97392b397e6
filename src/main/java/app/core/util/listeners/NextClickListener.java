package app.core.util.listeners;

import android.view.View;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi;

/**
 * Next scores the question with whatever option is held (none is a pass) and moves on.
 */
public class NextClickListener implements View.OnClickListener {
    private final sorusayfasi page;

    public NextClickListener(sorusayfasi page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        sorusayfasi.completeQuestion(page);
    }
}
