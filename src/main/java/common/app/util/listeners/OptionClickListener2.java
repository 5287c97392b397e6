package common.app.util.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi_random;

/**
 * A tap on one of sorusayfasi_random's four options holds it: its letter becomes the page's answer and its
 * frame shows selected, the other three cleared. Another tap changes the held option.
 */
public class OptionClickListener2 implements View.OnClickListener {
    private final sorusayfasi_random page;
    private final int option;

    OptionClickListener2(sorusayfasi_random page, int option) {
        this.page = page;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        page.cevap = new String[]{page.cevap_a, page.cevap_b, page.cevap_c, page.cevap_d}[option];
        RelativeLayout[] marks = {page.ok_a, page.ok_b, page.ok_c, page.ok_d};
        for (int k = 0; k < marks.length; k++) {
            marks[k].setSelected(k == option);
        }
    }
}
