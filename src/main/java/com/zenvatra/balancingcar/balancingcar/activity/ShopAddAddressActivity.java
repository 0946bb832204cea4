/*
 * Collects a shipping address: the recipient's name, a phone number, a province, city and district
 * chosen from a wheel picker, and a free-text detail line. It submits them together with the
 * checkbox state. The picker's choices live in three string fields that both preset the next
 * picker and feed validation in add. While no province is stored, opening the picker first presets
 * the fields from MainActivity's static location, when that location exists. A successful save
 * posts an EventComm tagged new_addr and closes the screen.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.AddressRPC;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.view.SmoothCheckBox;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CityPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

import org.greenrobot.eventbus.EventBus;

public class ShopAddAddressActivity extends SwipeSimpleActivity {

    @BindView(R.id.name_et)
    XEditText nameEt;

    @BindView(R.id.phone_et)
    XEditText phoneEt;

    @BindView(R.id.city_tv)
    SuperTextView cityTv;

    @BindView(R.id.detailedAddress_et)
    XEditText detailedAddressEt;

    @BindView(R.id.save_btn)
    StateButton saveBtn;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.smoothCheckBox)
    SmoothCheckBox smoothCheckBox;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Starts this screen from the given Context without extras, so the form opens empty.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ShopAddAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).keyboardEnable(true).init();
    }

    @Override
    protected void initEventAndData() {

        setToolBar(toolbar, "添加收货地址");

        saveBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // Reads the raw field text on each tap and leaves all checking to add.
                String name = nameEt.getText().toString();
                String phone = phoneEt.getText().toString();
                String addr = detailedAddressEt.getText().toString();

                add(name, phone, addr);
            }
        });

        cityTv.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {


                // Defaults come from the current location only while no province is stored, so a
                // previous choice is never replaced by the location. A null MainActivity.location
                // leaves all three fields null.
                if (TextUtils.isEmpty(provinceStr)) {
                    if (MainActivity.location != null) {
                        //获取当前定位
                        provinceStr = MainActivity.location.getAddress().province;
                        cityStr = MainActivity.location.getAddress().city;
                        districtStr = MainActivity.location.getAddress().district;
                    }
                }


                // The picker is rebuilt on every tap with the stored names as its preselection, so
                // it reopens on the last choice.
                CityConfig cityConfig = new CityConfig.Builder(mContext)
                        .title("选择地址")                             //标题
                        .titleBackgroundColor("#E9E9E9")            //标题栏背景色
                        .textSize(16)                               //滚轮文字大小
                        .titleTextColor("#585858")                 //标题文字颜色
                        .textColor("#FF585858")                     //滚轮文字颜色
                        .confirTextColor("#CF1C1B")                 //导航栏上确定按钮文字颜色
                        .cancelTextColor("#000000")                 //导航栏上取消按钮颜色
                        .province(provinceStr)                    //默认省级
                        .city(cityStr)                           //默认城市
                        .district(districtStr)                  //默认区县
                        .visibleItemsCount(5)                      //显示item个数
                        .provinceCyclic(true)                     //省级循环
                        .cityCyclic(true)                         //城市循环
                        .districtCyclic(false)                    //区县循环
                        .itemPadding(30)                            //显示item的div间距
                        .setCityInfoType(CityConfig.CityInfoType.BASE)
                        .showBackground(false)
                        .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//显示类拟 三级联动 省市区
                        .build();

                CityPickerView cityPickerView = new CityPickerView(cityConfig);
                //显示
                cityPickerView.show();
                //监听选择点
                cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // Stores the names level by level and returns at the first null. A partial
                        // selection updates only the levels it reached and leaves the label
                        // unchanged, because the label is set only when all three levels are
                        // present.
                        if (province == null) return;
                        provinceStr = province.getName();
                        if (city == null) return;
                        cityStr = city.getName();
                        if (district == null) return;
                        districtStr = district.getName();
                        cityTv.setText(provinceStr + city + districtStr);

                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });

    }

    /**
     * Current picker selection, null until chosen or preset from the location. add requires the
     * province and the city, while the district is optional.
     */
    private String provinceStr;
    private String cityStr;
    private String districtStr;

    /**
     * Validates in order the recipient's name, the phone number through
     * RegiestActivity.isMobileNO, the province and the city. It shows a warning and returns at the
     * first failure. The district is joined directly in front of the detail text, so district
     * Haidian and detail Road 5 are sent as the single string HaidianRoad 5, with no separator.
     */
    private void add(String name, String phone, String addr) {

        if (TextUtils.isEmpty(name)) {
            SnackbarUtils.with(saveBtn)
                    .setMessage("未填写签收人")
                    .showWarning();
            return;
        }

        if (!RegiestActivity.isMobileNO(phone)) {
            SnackbarUtils.with(saveBtn)
                    .setMessage("请正确填写联系人的手机号码")
                    .showWarning();
            return;
        }

        if (TextUtils.isEmpty(provinceStr)) {
            SnackbarUtils.with(saveBtn)
                    .setMessage("请选择收货地址省份")
                    .showWarning();
            return;
        }

        if (TextUtils.isEmpty(cityStr)) {
            SnackbarUtils.with(saveBtn)
                    .setMessage("请选择收货地址城市")
                    .showWarning();
            return;
        }


        // A missing district becomes an empty string, so the concatenation below never produces
        // the text null in front of the address.
        String district = TextUtils.isEmpty(districtStr) ? "" : districtStr;

        if (TextUtils.isEmpty(name)) {
            SnackbarUtils.with(saveBtn)
                    .setMessage("未填写签收人")
                    .showWarning();
            return;
        }

        // smoothCheckBox's checked state is sent along with the name, phone, province, city and
        // combined address.
        AddressRPC.addAddr(name, phone, provinceStr, cityStr, district + addr, smoothCheckBox.isChecked(), new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int tag, String msg, Object obj) {

                // The event is posted before the view check, so subscribers learn of the new
                // address even if this screen's views are already gone.
                EventBus.getDefault().post(new EventComm("new_addr", null));

                // The views can be released before the network callback arrives. Returning on a
                // null saveBtn avoids building a snackbar on a missing view.
                if (saveBtn == null) return;

                SnackbarUtils.with(saveBtn)
                        .setMessage("添加成功")
                        .showSuccess();

                finish();
            }

            @Override
            public void onFail(int tag, String msg) {

                // Same guard as on success. On failure the form stays open with its contents for
                // another attempt.
                if (saveBtn == null) return;

                SnackbarUtils.with(saveBtn)
                        .setMessage("地址添加失败")
                        .showError();
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_add_addr;
    }

}
