/*
 * Holds option index 1 on a sorusayfasi_random page: cevap_b becomes cevap, ok_b shows selected.
 */
package common.app.util.listeners;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.sorusayfasi_random;

public class OptionBClickListener2 extends OptionClickListener2 {
    public OptionBClickListener2(sorusayfasi_random page) {
        super(page, 1);
    }
}
