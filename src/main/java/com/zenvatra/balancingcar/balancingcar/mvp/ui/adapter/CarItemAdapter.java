/*
 * Lists the user's cars with image, model, number, total mileage, place and a checkbox that
 * toggles a per-car display flag. convert rebinds the shared view fields with ButterKnife for each
 * row, fills them from the Car, and attaches two callbacks: checkbox changes go to the
 * DataChangeListener given to the constructor, and taps on the place text open MapLeidaActivity at
 * the stored coordinates. The checkbox row is shown only when the car's user id equals the
 * logged-in user's id, and the place row is hidden for model id 16.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MapLeidaActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SmoothCheckBox;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Locale;

public class CarItemAdapter extends BaseQuickAdapter<Car, BaseViewHolder> {
    @BindView(R.id.riv_car_image)
    RoundedImageView rivCarImage;
    @BindView(R.id.itv_icon)
    IconTextView itvIcon;
    @BindView(R.id.ll_place)
    LinearLayout llPlace;
    @BindView(R.id.tv_cart_place)
    TextView tvCartPlace;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_car_id)
    TextView tvCarId;
    @BindView(R.id.tv_car_mi)
    TextView tvCarMi;
    @BindView(R.id.scb_marster)
    SmoothCheckBox scbMarster;
    @BindView(R.id.ll_marst)
    LinearLayout llMarst;
    /**
     * Receives the Car returned by setMarstShow on each checkbox change; when it is null,
     * setMarstShow is not called at all, since the call sits inside the null check.
     */
    private DataChangeListener changeListener;

    public CarItemAdapter(List<Car> data, DataChangeListener dataChange) {
        super(R.layout.list_car_item, data);
        changeListener = dataChange;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Car item) {
        // A null entry returns before any binding, so the recycled row keeps whatever it showed
        // last.
        if(item == null){
            return;
        }
        ButterKnife.bind(this,helper.itemView);

        // Locale.US keeps a dot separator so Float.parseFloat can read the string back; for
        // example 12.3 becomes "12.30", and 0.001 becomes "0.00", which hides the mileage line.
        String mi = String.format(Locale.US, "%.2f", item.getTotalMiles());

        tvCarMi.setText("总行驶里程：" + mi + " KM");
        tvCarMi.setVisibility(Float.parseFloat(mi) <= 0 ? View.GONE : View.VISIBLE);

        // The row number is one-based, taken from the holder's adapter position.
        tvNumber.setText(String.valueOf(helper.getAdapterPosition() + 1));
        // Model id 16 hides the place row.
        boolean isApp = item.getModelId() == 16;
        llPlace.setVisibility(isApp ? View.GONE : View.VISIBLE);
        // The listener is cleared first so that setChecked here cannot report through a listener
        // left from the item this recycled row showed before.
        scbMarster.setOnCheckedChangeListener(null);
        scbMarster.setChecked(item.isMarstShow());
        scbMarster.setOnCheckedChangeListener(new SmoothCheckBox.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if(changeListener != null){
                    changeListener.onItemChanged(item.setMarstShow(isChecked));
                }
            }
        });

        // The current user's id is compared to the car's user id, with 0L used when nobody is
        // logged in.
        boolean isOwn = item.getUserId().equals(
                AppStateManager.getSharedInstance().getUsersSelf() == null ? 0L :
                        AppStateManager.getSharedInstance().getUsersSelf().getuId().longValue());

       llMarst.setVisibility(isOwn ? View.VISIBLE : View.GONE);
        tvCarId.setText("设备编号：" +item.getCarNo());

        // Model id 0 is shown as 未设置 instead of the car name.
        tvCarName.setText("设备型号：" + (item.getModelId() == 0 ? "未设置" : item.getCarName()));
        // Only the first image parsed from the car's image string is shown; a car without one
        // keeps the placeholder.
        List<String> carImages = ImageItem.creatStrByJsonStr(item.getCarImage());
        ImageUtils.getInstance().loadUrlImage(mContext, rivCarImage, R.mipmap.bga_pp_ic_holder_light,
                carImages.isEmpty() ? null : carImages.get(0));

        // A place counts as missing when it is null or has an empty name; then the text shows 暂无,
        // the map icon is hidden and taps are ignored.
        boolean noPlace = item.getPlace() == null || TextUtils.isEmpty(item.getPlace().getPlaceName());
        tvCartPlace.setText("地点信息：" +
                (noPlace ? "暂无" : item.getPlace().getPlaceName()));
        itvIcon.setVisibility(noPlace ? View.GONE : View.VISIBLE);

        // A new listener replaces the previous one on each bind, so it always captures this row's
        // item and noPlace value.
        tvCartPlace.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Clicks do nothing without a place; otherwise the stored coordinates go to
                // MapLeidaActivity.start.
                if(noPlace){
                    return;
                }
                LatLng latLng = new LatLng(item.getPlace().getLatitude(), item.getPlace().getLonitude());
                MapLeidaActivity.start(mContext,latLng);
            }
        });
    }

    /**
     * The adapter stores this as a raw type, so onItemChanged receives the Car as a plain Object.
     */
    public   interface DataChangeListener<T>{
        void onItemChanged(T t);
    }
}
