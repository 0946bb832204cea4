/*
 * Shows a three-column grid of nine error items for a car and marks the items that the error code
 * points to. newInstance packs a series number and an error byte into the arguments. initData
 * reads them back, builds one SimpleItem per code 1 to 9 with a label from getErrorTextBySeries,
 * and passes the list plus the codes from getErrorBitPositions to SubItemAdapter. Series 4 reads
 * the byte as a set of flags, each set entry naming its own code, while any other series reads the
 * byte as one code. The text helpers are public and static, so they work without a fragment
 * instance.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.SimpleItem;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ReceivedFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.SubItemAdapter;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleCarErrorFragment extends SwipeBackBaseFragment {

    /**
     * Codes of the nine grid items. initData builds the list in this same order, SC01 first.
     */
    public static final int SC01 = 1;
    public static final int SC02 = 2;
    public static final int SC03 = 3;
    public static final int SC04 = 4;
    public static final int SC05 = 5;
    public static final int SC06 = 6;
    public static final int SC07 = 7;
    public static final int SC08 = 8;
    public static final int SC09 = 9;


    /**
     * Bundle keys shared by newInstance and initData. Both sides must use the same key.
     */
    private static final String KEY_ERROR_MESSAGE = "errCode";
    private static final String KEY_SERIES_MESSAGE = "series";

    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Switches on the decimal text of type. 1 to 9 map to string resources, 10 to 12 give "--",
     * and any other value, including a negative one from a sign-extended byte, gives an empty
     * string.
     */
    public static String getErrorText(Activity activity, int type) {
        switch (String.valueOf(type)) {
            case "1":
                return activity.getString(R.string.error1);
            case "2":
                return activity.getString(R.string.error2);
            case "3":
                return activity.getString(R.string.error3);
            case "4":
                return activity.getString(R.string.error4);
            case "5":
                return activity.getString(R.string.error5);
            case "6":
                return activity.getString(R.string.error6);
            case "7":
                return activity.getString(R.string.error7);
            case "8":
                return activity.getString(R.string.error8);
            case "9":
                return activity.getString(R.string.error9);
            case "10":
            case "11":
            case "12":
                return "--";
        }
        return "";
    }

    /**
     * For series 4, each of the eight entries from BandFragment.U0 that equals 1 adds a label and
     * then a comma. Index 0 maps to code 8 and index 7 to code 1, so two set entries produce
     * "A,B," with a trailing comma, and none produce an empty string. Other series pass the byte,
     * widened to int with its sign, to getErrorText.
     */
    public static String getErrorTextForBits(Activity activity, int series, byte errCode) {
        if (series == 4) {
            byte[] _errCode = BandFragment.U0(errCode);
            StringBuilder errorText = new StringBuilder(0);
            for (int i = 0; i < 8; i++) {
                byte errC = _errCode[i];
                // Only an entry of exactly 1 counts. Any other value is skipped.
                if (errC == 1) {
                    // bit at index i maps to code 8 - i
                    errorText.append(getBitErrorText(activity, 8 - i));
                    errorText.append(",");
                }
            }
            return errorText.toString();
        } else {
            return getErrorText(activity, errCode);
        }
    }

    /**
     * Follows the same scheme as getErrorTextForBits but returns codes instead of labels, in
     * descending order. For example, set entries at indices 0 and 7 give {8, 1}. Other series
     * return the single byte value, so 0xFF arrives as -1 and matches none of the codes 1 to 9.
     */
    private int[] getErrorBitPositions(int series, byte errCode) {
        if (series == 4) {
            byte[] _errCode = BandFragment.U0(errCode);
            List<Integer> results = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                byte errC = _errCode[i];
                if (errC == 1) {
                    results.add(8 - i);
                }
            }

            // The Integer list is copied into a plain int array because SubItemAdapter is handed
            // an int[].
            int[] postions = new int[results.size()];
            for (int i = 0; i < results.size(); i++) {
                postions[i] = results.get(i);
            }
            return postions;
        } else {
            return new int[]{errCode};
        }
    }

    /**
     * Chooses the flag table for series 4 and the single-code table otherwise. With series 4, SC04
     * is labelled "--" and SC09 has no entry in getBitErrorText, so its label is an empty string.
     */
    public static String getErrorTextBySeries(Activity activity, int series, int errCode) {
        if (series == 4) {
            return getBitErrorText(activity, errCode);
        } else {
            return getErrorText(activity, errCode);
        }
    }

    /**
     * Only 1 to 8 are listed, one per flag position. 4 gives "--" and any other value an empty
     * string.
     */
    public static String getBitErrorText(Activity activity, int type) {
        switch (String.valueOf(type)) {
            case "1":
                return activity.getString(R.string.sc_err1);
            case "2":
                return activity.getString(R.string.sc_err2);
            case "3":
                return activity.getString(R.string.sc_err3);
            case "4":
                return "--";
            case "5":
                return activity.getString(R.string.sc_err5);
            case "6":
                return activity.getString(R.string.sc_err6);
            case "7":
                return activity.getString(R.string.sc_err7);
            case "8":
                return activity.getString(R.string.sc_err8);
        }
        return "";
    }

    /**
     * The byte and the series travel in the Bundle, so they survive recreation of the fragment.
     */
    public static SwipeBackBaseFragment newInstance(int series, byte errCode) {
        Bundle args = new Bundle();
        args.putByte(KEY_ERROR_MESSAGE, errCode);
        args.putInt(KEY_SERIES_MESSAGE, series);
        BleCarErrorFragment fragment = new BleCarErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pushes the new error page onto the given fragment's stack.
     */
    public static void start(SwipeBackBaseFragment fragment, int series, byte errCode) {
        fragment.start(newInstance(series, errCode));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceivedFrame frame) {
        if (frame.getAddrCode() != 0x01) {
        }
    }

    @Override
    protected void initData() {
        Logger.e("BleCarErrorFragment---init");
        setupToolbarBackIcon(toolbar, getString(R.string.dgesta));
        // The arguments must come from newInstance. Without them getArguments returns null and
        // this line throws.
        byte errorCode = getArguments().getByte(KEY_ERROR_MESSAGE);
        final int series = getArguments().getInt(KEY_SERIES_MESSAGE);
        List<SimpleItem> lists = new ArrayList<>();
        // Every item starts unchecked. The codes to mark are passed to the adapter separately, as
        // its third argument.
        lists.add(new SimpleItem.Builder().tag(getErrorTextBySeries(activity, series, SC01)).isCheck(false).unCheckRes(R.mipmap.icon_err_code_1_un).checkRes(R.mipmap.icon_err_code_1_se).build());
        lists.add(new SimpleItem.Builder().tag(getErrorTextBySeries(activity, series, SC02)).isCheck(false).unCheckRes(R.mipmap.icon_err_code_2_un).checkRes(R.mipmap.icon_err_code_2_se).build());
        lists.add(new SimpleItem.Builder().tag(getErrorTextBySeries(activity, series, SC03)).isCheck(false).unCheckRes(R.mipmap.icon_err_code_3_un).checkRes(R.mipmap.icon_err_code_3_se).build());
        lists.add(new SimpleItem.Builder().tag(getErrorTextBySeries(activity, series, SC04)).isCheck(false).unCheckRes(R.mipmap.icon_err_code_4_un).checkRes(R.mipmap.icon_err_code_4_se).build());
        lists.add(new SimpleItem.Builder().tag(getErrorTextBySeries(activity, series, SC05)).isCheck(false).unCheckRes(R.mipmap.icon_err_code_5_un).checkRes(R.mipmap.icon_err_code_5_un).build());
        lists.add(new SimpleItem.Builder().tag(getErrorTextBySeries(activity, series, SC06)).isCheck(false).unCheckRes(R.mipmap.icon_err_code_6_un).checkRes(R.mipmap.icon_err_code_6_un).build());
        lists.add(new SimpleItem.Builder().tag(getErrorTextBySeries(activity, series, SC07)).isCheck(false).unCheckRes(R.mipmap.icon_err_code_7_un).checkRes(R.mipmap.icon_err_code_7_un).build());
        lists.add(new SimpleItem.Builder().tag(getErrorTextBySeries(activity, series, SC08)).isCheck(false).unCheckRes(R.mipmap.icon_err_code_8_un).checkRes(R.mipmap.icon_err_code_8_se).build());
        lists.add(new SimpleItem.Builder().tag(getErrorTextBySeries(activity, series, SC09)).isCheck(false).unCheckRes(R.mipmap.icon_err_code_9_un).checkRes(R.mipmap.icon_err_code_9_un).build());
        // The 3 passed here matches the three grid columns below, so the nine items form three
        // full rows.
        BaseQuickAdapter<SimpleItem, BaseViewHolder> adapter = new SubItemAdapter(lists, 3, getErrorBitPositions(series, errorCode));
        adapter.openLoadAnimation(new AlphaInAnimation());
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        rvImage.setLayoutManager(manager);
        rvImage.setAdapter(adapter);
        // With a fixed size, changes in the adapter's content do not make the RecyclerView resize
        // itself; the list stays at nine items.
        rvImage.setHasFixedSize(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothDeviceState state) {
        Logger.e("stade---" + state.getState());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_car_error;
    }
}
