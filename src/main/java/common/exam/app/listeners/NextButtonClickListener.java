package common.exam.app.listeners;

import android.view.View;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi_gorsel_hafiza;

/**
 * Next scores the question with whatever option is held (none is a pass) and moves on.
 */
public class NextButtonClickListener implements View.OnClickListener {
    private final sorusayfasi_gorsel_hafiza page;

    public NextButtonClickListener(sorusayfasi_gorsel_hafiza page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        sorusayfasi_gorsel_hafiza.completeQuestion(page);
    }
}
