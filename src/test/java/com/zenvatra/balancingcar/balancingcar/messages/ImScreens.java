/*
 * Builds MainActivity under Robolectric and reaches the parts of it that the messaging tests
 * touch: the Messages tab fragment, a tab-bar item by its title, and any fragment by its class.
 * Each lookup walks the view tree or the fragment tree depth first and returns the first match or
 * null. Callers therefore poll these lookups through ImTestBase.waitUntil until the UI has caught
 * up. fromLauncher chains the start activities, building each one from the intent its predecessor
 * started.
 */
package com.zenvatra.balancingcar.balancingcar.messages;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.zenvatra.balancingcar.balancingcar.Polling;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.SplashActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WelcomeActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMCusFriendFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen and the fragments shown in it.
 */
public final class ImScreens {

    private ImScreens() {
    }

    /**
     * setup runs create, start, resume and visible in one call; the caller keeps the controller so
     * the activity can be paused, stopped and destroyed after the test.
     */
    static ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The main screen as the launcher leads to it (splash, welcome; not the first start of this version). */
    public static ActivityController<MainActivity> fromLauncher() {
        // Marks the guide as already seen for this version code, so that WelcomeActivity goes on
        // to the main screen instead of the guide pages.
        PreferenceStore.getInstance().putBoolean("guide_image" + AppUtils.getAppVersionCode(), true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each activity is built from the intent its predecessor started, so whatever that intent
        // carries is passed along.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The welcome screen starts the next activity only after setup has returned, so this polls
        // until an intent is there.
        Intent next = Polling.until(() -> shadowOf(welcome).getNextStartedActivity(), 20, 20, 50, false);
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** The Messages tab, chosen as the tab bar chooses it. */
    static IMCusFriendFragment messagesTab(MainActivity activity) {
        // Waits for the tab title to be shown first; before that, tabItem returns null and the
        // click below would throw.
        ImTestBase.waitUntil("the tab bar", () -> ImTestBase.shows(activity.getWindow().getDecorView(), activity.getString(R.string.tab_message)));
        // Clicks the tab item as a user would, instead of switching fragments directly.
        tabItem(activity, activity.getString(R.string.tab_message)).performClick();
        ImTestBase.waitUntil("messages tab", () -> find(activity.getSupportFragmentManager(), IMCusFriendFragment.class) != null
                && find(activity.getSupportFragmentManager(), IMCusFriendFragment.class).getView() != null);
        return find(activity.getSupportFragmentManager(), IMCusFriendFragment.class);
    }

    /** The tab bar's item with this title. */
    static View tabItem(MainActivity activity, String title) {
        return tabText(activity.getWindow().getDecorView(), title);
    }

    private static View tabText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            // Returns the TextView's parent as the clickable tab item. This is an exact text
            // match, unlike ImTestBase.shows, and hidden views are matched too.
            return (View) root.getParent();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = tabText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first fragment of this class anywhere in the fragment tree. */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Checks each fragment of this manager before searching its children, and only searches
        // into fragments that are added.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
