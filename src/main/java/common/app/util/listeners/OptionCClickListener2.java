/*
 * Holds option index 2 on a sorusayfasi_random page: cevap_c becomes cevap, ok_c shows selected.
 */
package common.app.util.listeners;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi_random;

public class OptionCClickListener2 extends OptionClickListener2 {
    public OptionCClickListener2(sorusayfasi_random page) {
        super(page, 2);
    }
}
