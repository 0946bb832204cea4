/* Stand-in for CityPickerView (com.lljjcoder): a dialog with a field each for province, city and district, filled with the configured ones; it carries no region list, so any name is taken. */
package com.lljjcoder.citywheel;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class CityPickerView {

    private final CityConfig config;
    private OnCityItemClickListener listener;

    public CityPickerView(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout fields = new LinearLayout(config.context);
        fields.setOrientation(LinearLayout.VERTICAL);
        final EditText province = field(fields, config.province);
        final EditText city = field(fields, config.city);
        final EditText district = field(fields, config.district);
        new AlertDialog.Builder(config.context)
                .setTitle(config.title)
                .setView(fields)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener == null) {
                        return;
                    }
                    // The beans get only the typed names, while the library's beans also carry
                    // each region's id.
                    ProvinceBean provinceBean = new ProvinceBean();
                    provinceBean.setName(province.getText().toString());
                    CityBean cityBean = new CityBean();
                    cityBean.setName(city.getText().toString());
                    DistrictBean districtBean = new DistrictBean();
                    districtBean.setName(district.getText().toString());
                    listener.onSelected(provinceBean, cityBean, districtBean);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private static EditText field(LinearLayout fields, String value) {
        EditText field = new EditText(fields.getContext());
        field.setText(value);
        fields.addView(field);
        return field;
    }
}
