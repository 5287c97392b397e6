package com.quadetia.sorubil_app_NNAT_nonverball_ability_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI.MainActivity;
import com.quiz.app.prefs.PrefsHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app's pages as the platform would: each started intent is followed to a new page,
 * and a page that finished is destroyed.
 */
final class Pages {

    private static final Map<Activity, ActivityController<?>> controllers = new WeakHashMap<>();

    static <T extends Activity> T open(Class<T> page, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    static MainActivity menu() {
        return open(MainActivity.class, null);
    }

    /** Opens the page that the given page started last, after destroying it if it finished. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no page was started from " + from.getClass().getSimpleName(), intent);
        if (from.isFinishing() && controllers.containsKey(from)) {
            controllers.remove(from).pause().stop().destroy();
        }
        try {
            return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps exam (child) of the category (group) in the menu's list. */
    static void tapExam(MainActivity menu, int category, int exam) {
        menu.categoryList.expandGroup(category);
        menu.categoryList.performItemClick(null, category + 1 + exam, 0);
    }

    /** The menu, the exam tapped, its cover page and its start button: the exam's first page. */
    static <T extends Activity> T startExam(int category, int exam) {
        MainActivity menu = menu();
        tapExam(menu, category, exam);
        Activity cover = next(menu);
        tap(cover, R.string.start);
        return next(cover);
    }

    /** Clicks the page's button that shows the given text. */
    static void tap(Activity page, int text) {
        ArrayList<View> found = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(found, page.getString(text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static String pref(String key) {
        return PrefsHelper.read(app(), key);
    }

    static void paid() {
        PrefsHelper.save(app(), "test_response_L", "ok_L");
    }

    static void offline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The drawable resource an image view shows. */
    static int shown(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
