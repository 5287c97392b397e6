/*
 * Holds option index 0 on a sorusayfasi_gorsel_hafiza page: optionA answers, r_layout_a shows
 * selected.
 */
package common.exam.app.listeners;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi_gorsel_hafiza;

public class OptionAClickListener extends OptionClickListener {
    public OptionAClickListener(sorusayfasi_gorsel_hafiza page) {
        super(page, 0);
    }
}
