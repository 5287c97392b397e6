package common.app.util.listeners;

import android.view.View;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi_random;

/**
 * Next scores the question with whatever option is held (none is a pass) and moves on.
 */
public class NextClickListener2 implements View.OnClickListener {
    private final sorusayfasi_random page;

    public NextClickListener2(sorusayfasi_random page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        sorusayfasi_random.finishQuestion(page);
    }
}
