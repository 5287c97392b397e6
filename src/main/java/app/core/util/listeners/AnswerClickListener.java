package app.core.util.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi;

/**
 * A tap on one of sorusayfasi's four options holds it: its letter becomes the page's answer and its
 * frame shows selected, the other three cleared. Another tap changes the held option.
 */
public class AnswerClickListener implements View.OnClickListener {
    private final sorusayfasi page;
    private final int option;

    AnswerClickListener(sorusayfasi page, int option) {
        this.page = page;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        page.userAnswer = new String[]{page.optionA, page.optionB, page.optionC, page.optionD}[option];
        RelativeLayout[] marks = {page.ok1, page.ok2, page.ok3, page.ok4};
        for (int k = 0; k < marks.length; k++) {
            marks[k].setSelected(k == option);
        }
    }
}
