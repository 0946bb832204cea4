/*
 * Language picker overlay. Tapping the Chinese or English entry rewrites the locale of the app's
 * Resources, posts a "change_language" EventComm on the default EventBus, pops the picker and
 * restarts MainActivity in a new task with page 4. Tapping the root background just pops it.
 * startLanguageFragment shows it above the caller without hiding it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import java.util.Locale;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;

public class UserSetLanguageFragment extends SwipeBackBaseFragment {
    @BindView(R.id.rootView)
    LinearLayout rootView;

    @Override
    protected void initView() {

    }

    /**
     * Both checks return whatever AppStateManager.ensureChineseLocale reports for the given
     * context.
     */
    public static boolean isActivityLanguageSet(Activity activity) {
        return isContextLanguageSet(activity);
    }

    public static boolean isContextLanguageSet(Context context) {
        return AppStateManager.ensureChineseLocale(context);
    }

    public static SwipeBackBaseFragment newInstance() {
        UserSetLanguageFragment fragment = new UserSetLanguageFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        Logger.e("UserSetLanguageFragment---init");
        // Swipe-back is turned off, so the picker closes only through a language tap or a tap on
        // the root view.
        setSwipeBackEnable(false);
        rootView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                pop();
            }
        });
    }

    /**
     * Only the Chinese and English entries are bound, so these two are the only codes that reach
     * applyLanguage from this screen.
     */
    @OnClick({R.id.tv_china, R.id.tv_english})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_english:
                applyLanguage("_EN");
                break;
            case R.id.tv_china:
                applyLanguage("_ZH");
                break;
        }
    }

    /**
     * The Configuration from getResources is changed in place. An unmatched code leaves the locale
     * as it was, but the update, the event and the restart still happen; for example "_EN" sets
     * Locale.ENGLISH.
     */
    private void applyLanguage(String lag) {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        switch (lag) {
            case "_EN":
                configuration.locale = Locale.ENGLISH;
                break;
            case "_ZH":
                configuration.locale = Locale.CHINA;
                break;
            case "_RU":
                configuration.locale = new Locale("RU");
                break;
            case "_AR":
                configuration.locale = new Locale("AR");
                break;
            case "_PT":
                configuration.locale = new Locale("PT");
                break;
            case "_FR":
                configuration.locale = Locale.FRANCE;
                break;
            case "_IT":
                configuration.locale = new Locale("IT");
                break;
            case "_KO":
                configuration.locale = new Locale("KO");
                break;
            case "_DE":
                configuration.locale = Locale.GERMAN;
                break;
            case "_ES":
                configuration.locale = new Locale("ES");
                break;
            case "_JA":
                configuration.locale = Locale.JAPAN;
                break;
        }
        // This changes only these Resources, which is why the task is restarted below so that
        // screens are rebuilt with strings in the new locale.
        resources.updateConfiguration(configuration, displayMetrics);
        EventBus.getDefault().post(new EventComm("change_language", lag));
        pop();
        Intent startIntent = new Intent(mActivity, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK ends every activity in the current task, so none keeps
        // old-locale text; the "page" extra 4 is passed to MainActivity.
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startIntent.putExtra("page", 4);
        mActivity.startActivity(startIntent);
    }

    /**
     * Request code 1 and the empty enter animation leave the caller in place underneath the
     * picker.
     */
    public static void startLanguageFragment(ISupportFragment jumpPageInterFace) {
        jumpPageInterFace.extraTransaction()
                .setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim)
                .startDontHideSelf(UserSetLanguageFragment.newInstance(), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_set_language;
    }
}
