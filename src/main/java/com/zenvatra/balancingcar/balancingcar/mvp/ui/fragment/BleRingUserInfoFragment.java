/*
 * Shows and edits the wearer profile (sex, age, height, weight and BMI) kept for one ring device,
 * looked up by MAC, and writes it back to the ring. initData loads the device from
 * BandDataManager, fills the fields from any saved BandUserInfo, and posts a read request over
 * EventBus. The ring's reply arrives in onMessageEvent, and parseUserInfo overwrites the same
 * fields. The pickers and the sex radio group change those shared int fields, with bmi recomputed
 * from height and weight, and updateViews repaints them. Save stores a new BandUserInfo on the
 * device and posts the profile bytes to the ring.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.PickerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.ReceiveRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.SendRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;

import timber.log.Timber;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleRingUserInfoFragment extends SwipeBackBaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rb_sex_1)
    RadioButton rbSex1;
    @BindView(R.id.rb_sex_2)
    RadioButton rbSex2;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.tv_save)
    SuperTextView tvSave;
    /**
     * One dialog is reused for all three pickers. It stays null until initPicker runs at the end
     * of initData, and showPickerOptions returns early while it is null.
     */
    private OptionsPickerView pickerView;
    /**
     * Holds the options currently on screen. showPickerOptions refills it for the chosen type, and
     * the select listener indexes it, so both must see the same list.
     */
    private ArrayList<PickerItem> pickerItems = new ArrayList<>();
    /**
     * Set from BandDataManager by MAC in initData. Save and parseUserInfo both dereference it.
     */
    private BandDevice bandDevice = null;
    /**
     * The working profile shared by the pickers, the radio group, the ring reply and save. sex is
     * 0 for the first radio button and 1 for the second.
     */
    private int sex, age, height, weight;
    /**
     * Recomputed through calculateBmi after a height or weight pick or a ring reply. It is taken
     * as stored when an existing BandUserInfo is loaded.
     */
    private float bmi;
    public static BleRingUserInfoFragment newInstanceWithArguments(Bundle bundle) {
        BleRingUserInfoFragment fragment = new BleRingUserInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The MAC is the only argument, and initData reads it back under the same "mac" key.
     */
    public static BleRingUserInfoFragment newInstance(String mac) {
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        return newInstanceWithArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_ring_user_info;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the device, dialog and list so they are not held past the fragment's life.
        bandDevice = null;
        pickerView = null;
        pickerItems = null;
    }

    /**
     * Only command 1 with key 3 is handled, which pairs with the 0x01/0x03 request posted in
     * initData. Delivery on the main thread lets parseUserInfo touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiveRingDataComm event) {
        if (event.getCommand() == 1 && event.getKey() == 3) {
            parseUserInfo(event.getData());
        }
    }

    @OnClick({R.id.rb_sex_1, R.id.rb_sex_2, R.id.tv_age, R.id.tv_save, R.id.tv_height, R.id.tv_weight, R.id.tv_bmi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_sex_1:
                // This only updates the field. The rgSex listener set in initData also sets sex
                // and relabels the BMI text, because the thresholds depend on sex.
                sex = 0;
                break;
            case R.id.rb_sex_2:
                sex = 1;
                break;
            case R.id.tv_bmi:
                ShopCouponListActivity.showCouponRules(context, "什么是BMI", "BMI指数（即身体质量指数，简称体质指数又称体重，英文为Body Mass Index，简称BMI），是用体重公斤数除以身高米数平方得出的数字，是目前国际上常用的衡量人体胖瘦程度以及是否健康的一个标准。主要用于统计用途，当我们需要比较及分析一个人的体重对于不同高度的人所带来的健康影响时，BMI值是一个中立而可靠的指标。");
                break;
            case R.id.tv_age:
                // The item ids 1, 2 and 3 passed here are stamped on every option, so the select
                // listener knows which field to update.
                showPickerOptions(1);
                break;
            case R.id.tv_height:
                showPickerOptions(2);
                break;
            case R.id.tv_weight:
                showPickerOptions(3);
                break;
            case R.id.tv_save:
                //保存用户信息，并发送给手环
                BandUserInfo userInfo = new BandUserInfo.Builder().sex(rgSex.getCheckedRadioButtonId() == R.id.rb_sex_2 ? 1 : 0)
                        .
                                height(height).weight(weight).age(age).mBMI(bmi).
                                synTime(System.currentTimeMillis()).build();
                // The profile is stored on the device and re-registered with BandDataManager
                // before it is sent, so the saved copy exists even if the ring never answers.
                bandDevice.setBandUserInfo(userInfo);
                BandDataManager.getBandDataManager().addItem(bandDevice);
                // The payload is 14 bytes: sex, age, height, weight, then language and time format
                // as last reported by the ring, then fixed 0,1,0,0, then four zero bytes. The cast
                // keeps the low 8 bits, so a height of 175 goes out as byte -81, bit pattern 0xAF.
                byte[] cbuf = new byte[]{(byte) sex, (byte) age, (byte) height, (byte) weight, (byte) bandDevice.getSysLanguage(), (byte) bandDevice.getTimeFormat(), (byte) 0, (byte) 1, (byte) 0, (byte) 0, 0, 0, 0, 0};
                EventBus.getDefault().post(
                        new SendRingDataComm((byte) 0x02, (byte) 0x02, cbuf));
                // Leaves the screen right after posting; no reply from the ring is awaited.
                mActivity.onBackPressed();
                break;
        }
    }

    /**
     * Ages run 8–100, heights 50–253 cm and weights 20–219 kg. setSelectOptions takes an index, so
     * 18 preselects age 26 (8+18), 125 preselects height 175 (50+125) and 40 preselects weight 60
     * (20+40).
     */
    private void showPickerOptions(int itemType) {
        if (pickerView == null) {
            return;
        }
        pickerItems.clear();
        if (itemType == 1) {
            for (int i = 8; i < 101; i++) {
                pickerItems.add(new PickerItem.PickerItemBuilder().setId(1).setNumber(i).setUnit("岁").build());
            }
            pickerView.setTitleText("年龄");
            pickerView.setPicker(pickerItems);
            pickerView.setSelectOptions(18);
            pickerView.show();
        }
        if (itemType == 2) {
            for (int i = 50; i < 254; i++) {
                pickerItems.add(new PickerItem.PickerItemBuilder().setId(2).setNumber(i).setUnit("cm").build());
            }
            pickerView.setTitleText("身高");
            pickerView.setPicker(pickerItems);
            pickerView.setSelectOptions(125);
            pickerView.show();
        }
        if (itemType == 3) {
            for (int i = 20; i < 220; i++) {
                pickerItems.add(new PickerItem.PickerItemBuilder().setId(3).setNumber(i).setUnit("kg").build());
            }
            pickerView.setTitleText("体重");
            pickerView.setPicker(pickerItems);
            pickerView.setSelectOptions(40);
            pickerView.show();
        }
    }

    /**
     * Kilograms over metres squared. For example, 175 cm and 70 kg give a = 1.75 and 70 / 3.0625 ≈
     * 22.86. With height still 0, float division gives Infinity, or NaN when weight is also 0.
     */
    private float calculateBmi() {
        float a = height / 100.0f;
        return weight / (a * a);
    }

    /**
     * Men (sex 0) use cut-offs of 20, 25 and 27; otherwise 18.5, 23 and 26. A man at 22.86 falls
     * in 20–25 and gets "22.86\t正常". NaN passes none of the comparisons, so only the number is
     * shown.
     */
    private String getBmiDescription(float bmi) {
        String url = "";
        boolean isMan = sex == 0;
        if (bmi < (isMan ? 20 : 18.5)) {
            url = "\t偏瘦";
        } else if (bmi >= (isMan ? 20 : 18.5) && bmi < (isMan ? 25 : 23)) {
            url = "\t正常";
        } else if (bmi >= (isMan ? 25 : 23) && bmi < (isMan ? 27 : 26)) {
            url = "\t偏胖";
        } else if (bmi >= (isMan ? 27 : 26)) {
            url = "\t重度肥胖";
        }
        return String.format("%.2f", bmi) + url;
    }

    /**
     * Each field is read only when the array is long enough, so a short reply updates just its
     * leading fields. Bytes 4–13 are only logged, except bytes 4 and 5, which are copied to the
     * device for the next save. Then bmi is recomputed and the views are refreshed.
     */
    private void parseUserInfo(byte[] data) {
        StringBuilder stringBuilder = new StringBuilder();
        if (data.length > 0) {
            sex = data[0];
            stringBuilder.append("性别：" + ((data[0]) == 0 ? "男" : "女"));
        }

        if (data.length > 1) {
            // The byte goes through BandFragment.byteToHex and is parsed back in base 16. Age,
            // height and weight are all read the same way.
            age = Integer.parseInt(BandFragment.byteToHex(data[1]), 16);
            stringBuilder.append("\n年龄：" + Integer.parseInt(BandFragment.byteToHex(data[1]), 16) + "\t岁");
        }
        if (data.length > 2) {
            height = Integer.parseInt(BandFragment.byteToHex(data[2]), 16);
            stringBuilder.append("\n身高：" + Integer.parseInt(BandFragment.byteToHex(data[2]), 16) + "cm");
        }
        if (data.length > 3) {
            weight = Integer.parseInt(BandFragment.byteToHex(data[3]), 16);
            stringBuilder.append("\n体重：" + Integer.parseInt(BandFragment.byteToHex(data[3]), 16) + "kg");
        }
        if (data.length > 4) {
            stringBuilder.append("\n系统语言：" + ((data[4]) == 0 ? "中文" : "英文"));
        }
        if (data.length > 5) {
            stringBuilder.append("\n时间制式：" + ((data[5]) == 0 ? "24小时" : "12小时"));
        }
        if (data.length > 6) {
            stringBuilder.append("\n单位制式：" + ((data[6]) == 0 ? "公制" : "英制"));
        }
        if (data.length > 7) {
            stringBuilder.append("\n系统选择：" + ((data[7]) == 0 ? "IOS" : "ANDROID"));
        }
        if (data.length > 8) {
            stringBuilder.append("\n左右手佩戴：" + ((data[8]) == 0 ? "左手" : "右手"));
        }
        if (data.length > 9) {
            stringBuilder.append("\n温度制式：" + ((data[9]) == 0 ? "IOS" : "ANDROID"));
        }
        if (data.length > 13) {
            // Reported as the plain sum of bytes 10–13.
            stringBuilder.append("\n运动达标步数：" + (data[10] + data[11] + data[12] + data[13]));
        }
        Timber.e("----" + stringBuilder.toString());
        bmi = calculateBmi();
        // These become cbuf positions 4 and 5 when the profile is saved.
        if (data.length > 4) bandDevice.setSysLanguage(data[4]);
        if (data.length > 5) bandDevice.setTimeFormat(data[5]);
        updateViews();
    }

    @Override
    protected void initView() {
    }

    /**
     * The custom layout's submit button calls returnData, which fires onOptionsSelect with the
     * chosen index, then closes the dialog. The listener reads the picked item's id to choose the
     * field. Only height and weight recompute bmi, since age does not enter it.
     */
    private void initPicker() {
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (pickerItems.get(options1).getId()) {
                    case 1:
                        age = pickerItems.get(options1).getNumber();
                        break;
                    case 2:
                        height = pickerItems.get(options1).getNumber();
                        bmi = calculateBmi();
                        break;
                    case 3:
                        weight = pickerItems.get(options1).getNumber();
                        bmi = calculateBmi();
                        break;
                }
                updateViews();
            }
        }).setDividerColor(ColorUtils2.getColor(context, R.color.colorPrimary)).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
            }
        }).isDialog(true).build();
        // Starts with an empty list; showPickerOptions fills it before each show.
        pickerView.setPicker(pickerItems);
    }

    @Override
    protected void initData() {
        //toolbar沉浸
        ImmersionBar.setTitleBar(mActivity, toolbar);
        String title;
        // The argument bundle from newInstance is required here; getArguments is dereferenced
        // without a check.
        String bandMac = getArguments().getString("mac");
        //按mac取出手环设备
        bandDevice = BandDataManager.getBandDataManager().getItem(bandMac);
        // An unknown MAC closes the screen and skips everything below, including the ring request
        // and the picker build.
        if (bandDevice == null) {
            onBackPressedSupport();
            return;
        }
        // With no saved profile the title offers entry and binding. Otherwise the stored values
        // prefill the form, with weight truncated to int.
        if (bandDevice.getBandUserInfo() == null) {
            title = "信息录入并绑定设备\t" + bandDevice.getName();
        } else {
            age = bandDevice.getBandUserInfo().getAge();
            height = bandDevice.getBandUserInfo().getHeight();
            weight = (int) bandDevice.getBandUserInfo().getWeight();
            bmi = bandDevice.getBandUserInfo().getmBMI();
            sex = bandDevice.getBandUserInfo().getSex();
            updateViews();
            title = "编辑信息";
        }
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                sex = (rgSex.getCheckedRadioButtonId() == R.id.rb_sex_2 ? 1 : 0);
                tvBmi.setText(getBmiDescription(bmi));
            }
        });
        // The title chosen above goes on the toolbar.
        SwipeSimpleActivity.setupActivityToolbar(mActivity, toolbar, title);
        //请求手环中的用户信息
        EventBus.getDefault().post(
                new SendRingDataComm((byte) 0x01, (byte) 0x03));
        // Built after the ring request, so a picker opened before this point does nothing.
        initPicker();
    }

    /**
     * Redraws every field from the shared state, including the radio buttons, so it can follow any
     * change to the fields.
     */
    private void updateViews() {
        tvAge.setText(age + "\t岁");
        tvHeight.setText(height + "\tcm");
        tvWeight.setText(weight + "\tkg");
        rbSex1.setChecked(sex == 0);
        rbSex2.setChecked(sex == 1);
        tvBmi.setText(getBmiDescription(bmi));
    }
}
