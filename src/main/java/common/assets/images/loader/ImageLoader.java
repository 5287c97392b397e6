package common.assets.images.loader;

import android.content.res.Resources;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * Small helpers the pages use to fill their image and answer tables and to show an image.
 */
public final class ImageLoader {

    /**
     * Puts the drawable at key and returns next, the key for the following call.
     */
    public static int putDrawable(int drawable, HashMap<Integer, Integer> map, Integer key, int next) {
        map.put(key, drawable);
        return next;
    }

    public static void putAnswers(int k0, HashMap<Integer, String> map, String a0, int k1, String a1,
                                  int k2, String a2, int k3, String a3) {
        map.put(k0, a0);
        map.put(k1, a1);
        map.put(k2, a2);
        map.put(k3, a3);
    }

    public static void setImage(int drawable, Resources res, ImageView view) {
        view.setImageDrawable(res.getDrawable(drawable));
    }
}
