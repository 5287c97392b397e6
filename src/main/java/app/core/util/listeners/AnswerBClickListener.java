/*
 * Holds option index 1 on a sorusayfasi page: optionB answers, ok2 shows selected.
 */
package app.core.util.listeners;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi;

public class AnswerBClickListener extends AnswerClickListener {
    public AnswerBClickListener(sorusayfasi page) {
        super(page, 1);
    }
}
