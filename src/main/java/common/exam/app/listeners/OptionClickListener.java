package common.exam.app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi_gorsel_hafiza;

/**
 * A tap on one of sorusayfasi_gorsel_hafiza's four options holds it: its letter becomes the page's answer and its
 * frame shows selected, the other three cleared. Another tap changes the held option.
 */
public class OptionClickListener implements View.OnClickListener {
    private final sorusayfasi_gorsel_hafiza page;
    private final int option;

    OptionClickListener(sorusayfasi_gorsel_hafiza page, int option) {
        this.page = page;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        page.userAnswer = new String[]{page.optionA, page.optionB, page.optionC, page.optionD}[option];
        RelativeLayout[] marks = {page.r_layout_a, page.r_layout_b, page.r_layout_c, page.r_layout_d};
        for (int k = 0; k < marks.length; k++) {
            marks[k].setSelected(k == option);
        }
    }
}
