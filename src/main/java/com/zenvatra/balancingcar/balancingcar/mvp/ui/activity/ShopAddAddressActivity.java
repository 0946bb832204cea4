/*
 * Lets the user enter a delivery address and submits it through the presenter. During setup,
 * initViews parses a province, city and district JSON asset into three parallel nested lists,
 * builds a three-level picker over them and wires the save button. The picker's selection fills
 * the province, city and district fields, which saveAddress then validates and sends. The
 * presenter answers through handleResult, which broadcasts a new_addr event and closes the screen,
 * or through showError, which only shows a failure snackbar. Parsing must run before
 * initCityPicker because the picker is handed the filled lists.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.SnackbarUtils;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.contract.AddressContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerAddressComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.CityJsonBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.AddressPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SmoothCheckBox;
import com.jess.arms.mvp.IView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xw.repo.XEditText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class ShopAddAddressActivity extends SwipeSimpleActivity<AddressPresenter> implements AddressContract.View {

    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    SuperTextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.name_et)
    XEditText nameEt;
    @BindView(R.id.phone_et)
    XEditText phoneEt;
    @BindView(R.id.city_tv)
    SuperTextView cityTv;
    @BindView(R.id.detailedAddress_et)
    XEditText detailedAddressEt;
    @BindView(R.id.smoothCheckBox)
    SmoothCheckBox smoothCheckBox;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Only the picker's selection callback sets this. It stays null until the user picks, and
     * saveAddress rejects a null province or city.
     */
    private String province;
    private String city;
    private String district;

    /**
     * Checks the form in order and stops at the first failure with a warning snackbar anchored on
     * the toolbar: an empty name, a phone number that RegiestActivity.isValidPhone rejects, then a
     * missing province or city. A missing district is allowed and becomes an empty string, so the
     * joined detail never starts with "null". For example, district "X" and addr "12 Road" are
     * sent as "X12 Road". The default flag comes from the checkbox, and the outcome arrives later
     * through handleResult or showError.
     */
    private void saveAddress(String name, String phoneNo, String addr) {
        if (TextUtils.isEmpty(name)) {
            SnackbarUtils.with(toolbar).setMessage("未填写签收人").showWarning();
            return;
        }
        if (!RegiestActivity.isValidPhone(phoneNo)) {
            SnackbarUtils.with(toolbar).setMessage("请正确填写联系人的手机号码").showWarning();
            return;
        }
        if (TextUtils.isEmpty(province)) {
            SnackbarUtils.with(toolbar).setMessage("请选择收货地址省份").showWarning();
            return;
        }
        if (TextUtils.isEmpty(city)) {
            SnackbarUtils.with(toolbar).setMessage("请选择收货地址城市").showWarning();
            return;
        }
        if (TextUtils.isEmpty(district)) {
            district = "";
        }
        if (TextUtils.isEmpty(name)) {
            SnackbarUtils.with(toolbar).setMessage("未填写签收人").showWarning();
            return;
        }
        //先调用网络接口请求添加
        mPresenter.addAddress(name, phoneNo, province, city, district + addr, smoothCheckBox.isChecked());
        return;
    }


    /**
     * These are parallel picker lists: entry i of cityList is a province, cityNames.get(i) holds
     * its city names, and areaNames.get(i).get(j) holds the districts of city j. The picker and
     * its callback index all three with the same positions.
     */
    private ArrayList<CityJsonBean> cityList = new ArrayList<CityJsonBean>(); //省
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<ArrayList<String>>(); //市
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<ArrayList<ArrayList<String>>>(); //区
    private boolean cityDataLoaded;

    /**
     * Reads province.json from assets, parses it, and fills cityNames and areaNames in the same
     * order as cityList. A city with a null or empty area list gets a single empty-string entry,
     * so the third picker column still has one row. For example, a province with cities A (areas
     * a1, a2) and B (no areas) yields cities [A, B] and districts [[a1, a2], [""]], and picking B
     * sets district to "". If the asset can't be read or parsed, cityList is empty and the loops
     * add nothing.
     */
    private void parseCityData() {
        String address = readAssetFile(this, "province.json"); //获取assets目录下的json文件数据
        cityList = parseCityJson(address);
        for (int i = 0; i < cityList.size(); i++) {
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> districts = new ArrayList<>();
            for (int j = 0; j < cityList.get(i).getCityList().size(); j++) {
                String cityName = cityList.get(i).getCityList().get(j).getName();
                cities.add(cityName);
                ArrayList<String> districtList = new ArrayList<>();
                if (cityList.get(i).getCityList().get(j).getArea() == null || cityList.get(i).getCityList().get(j).getArea().size() == 0) {//该城市对应地区所有数据
                    districtList.add("");
                } else {
                    districtList.addAll(cityList.get(i).getCityList().get(j).getArea());
                }
                districts.add(districtList);

            }
            cityNames.add(cities);
            areaNames.add(districts);
        }
        cityDataLoaded = true;
    }


    /**
     * 启动这个Activity的Intent
     *
     * @param context
     */
    public static void start(Context context) {
        // Opens the screen with no extras; the list screen's add button and empty view both use
        // this.
        Intent intent = new Intent(context, ShopAddAddressActivity.class);
        context.startActivity(intent);
    }

    private com.bigkoo.pickerview.view.OptionsPickerView cityPicker;

    /**
     * 初始化地址选择器
     */
    private void initCityPicker() {
        // The callback maps the three column indices back through the parallel lists and stores
        // the names in the fields that saveAddress reads. It then shows them tab-separated in
        // cityTv. For example, indices (0, 1, 0) give cityList[0], cityNames[0][1] and
        // areaNames[0][1][0].
        cityPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(ShopAddAddressActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                province = cityList.get(options1).getPickerViewText();
                city = cityNames.get(options1).get(options2);
                district = areaNames.get(options1).get(options2).get(options3);
                cityTv.setText(province + "\t" + city + "\t" + district);
            }
        })
                .setTitleText("选择地址") //标题
                .setSubmitColor(ColorUtils2.getColor(context, R.color.colorPrimary))
                .setCancelColor(Color.GRAY)
                .setDividerColor(Color.LTGRAY)
                .setTextColorCenter(Color.DKGRAY)
                .isDialog(true)
                .setContentTextSize(20)
                .build();

        // The lists must be complete before this call, because the picker gets the same list
        // objects that the selection callback indexes.
        cityPicker.setPicker(cityList, cityNames, areaNames);//三级选择器
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_add_addr;
    }

    @Override
    protected void initViews() {

        initToolbarWithTitle(toolbar, "添加收货地址");
        toolbarRight.setText("保存");
        // The click handler reads the three text fields at click time, so it picks up every edit
        // made before saving.
        toolbarRight.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                String name = nameEt.getText().toString();
                String phoneNo = phoneEt.getText().toString();
                String addr = detailedAddressEt.getText().toString();
                saveAddress(name, phoneNo, addr);
            }
        });

        //城市数据加载（省、市、区/县）
        parseCityData();
        initCityPicker();
        // The picker is built once during setup and is only shown on click.
        cityTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (cityPicker != null) {
                    cityPicker.show();
                }
            }
        });


    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects the presenter through the address component, with this activity as its view;
        // saveAddress depends on the resulting mPresenter.
        DaggerAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectAddAddress(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleResult(ResponseResult responseResult) {
        // A null toolbar means the views are already unbound, so a late result is dropped without
        // touching the UI.
        if (toolbar == null) {
            return;
        }
        // ShopAddrListActivity refreshes its list when it receives this type text, so the string
        // must match on both screens.
        EventBus.getDefault().post(new EventComm("new_addr", null));//新添加地址后通知列表更新显示
        SnackbarUtils.with(toolbar).setMessage("添加成功").showSuccess();
        finish();
    }

    @Override
    public void showError(String msg) {
        if (toolbar == null) {
            return;
        }
        // Shows a fixed failure text instead of msg, and the screen stays open so the user can
        // save again.
        SnackbarUtils.with(toolbar).setMessage("地址添加失败").showError();
    }

    /**
     * Joins all lines with their line breaks dropped, which leaves JSON content intact. On
     * IOException it logs the error and returns whatever was read, possibly an empty string.
     */
    public String readAssetFile(Context ctx, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (InputStream in = ctx.getAssets().open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            String line = null;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }


    /**
     * Parses a JSON array and maps each element to a CityJsonBean with Gson. Any exception stops
     * the loop and returns the beans collected so far, so a bad element partway through truncates
     * the list. Empty input throws at once and gives an empty list.
     */
    public ArrayList<CityJsonBean> parseCityJson(String result) {
        ArrayList<CityJsonBean> cities = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityJsonBean.class);
                cities.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            cityDataLoaded = false;
        }
        return cities;
    }

    /**
     * Drops the picker and the nested city lists after the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
         cityNames = null;
         cityPicker = null;
         cityList = null;
        cityNames = null;
        areaNames = null;
    }

    @Override
    public void launchActivity(Intent intent) {
        AddressContract.View.super.launchActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        AddressContract.View.super.killMyself();
    }

    @Override
    public void showLoading() {
        AddressContract.View.super.showLoading();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void hideLoading() {
        AddressContract.View.super.hideLoading();
    }
}
