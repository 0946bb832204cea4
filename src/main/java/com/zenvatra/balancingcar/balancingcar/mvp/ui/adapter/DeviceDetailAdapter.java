/*
 * Builds one pager page per device model, with a separate layout for model id 16, and fills in the
 * name, attribute, counts, distance and shop link. The "see" link gathers the ids of the user's
 * cars that share the page's model id and opens the car list. The shop link opens the shop page.
 * The bound view fields are rebound on every instantiateItem, so they always point at the most
 * recently built page's views. Each click listener captures its own page's model, so listeners
 * stay tied to the right page.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.DeviceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailAdapter extends PagerAdapter {

    /**
     * Filled by ButterKnife.bind in instantiateItem and overwritten for each new page, so these
     * fields describe only the last page inflated.
     */
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_car_number)
    IconTextView tvCarNumber;
    @BindView(R.id.tv_car_desc)
    TextView tvCarDesc;
    @BindView(R.id.tv_car_see)
    TextView tvCarSee;
    @BindView(R.id.tv_car_user_number)
    TextView tvCarUserNumber;
    @BindView(R.id.tv_car_user_distance)
    TextView tvCarUserDistance;
    @BindView(R.id.tv_car_shop)
    IconTextView tvCarShop;
    @BindView(R.id.riv_car_image)
    RoundedImageView rivCarImage;
    private Context context;
    private List<DeviceModel> models;
    /**
     * The user's cars; read only when a "see" link is clicked, to filter by model id.
     */
    private List<Car> cars;

    public DeviceDetailAdapter(Context context, @NonNull List<DeviceModel> models, List<Car> myCarList) {
        this.models = models;
        this.context = context;
        this.cars = myCarList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // One page per model; the list is read live, so changes to it take effect at the pager's
        // next count query.
        return models.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final DeviceModel model = models.get(position);
        // Model id 16 selects the alternate layout, a center-crop image and no distance text. Both
        // layouts must contain every view id bound below, since binding requires all of them.
        boolean isBand = model.getModelId() == 16;
        View view = LayoutInflater.from(context).inflate(isBand ? R.layout.dialog_detail_device_model_band : R.layout.dialog_detail_device_model, container, false);
        ButterKnife.bind(this, view);

        if (isBand) {
            rivCarImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            rivCarImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        // The mipmap is passed alongside the URL, which is the first entry parsed from the model's
        // image string.
        ImageUtils.getInstance().loadUrlImage(context, rivCarImage, R.mipmap.icon_user_car_bg, ImageItem.creatStrByJsonStr(model.getImage()).get(0));

        tvCarName.setText(model.getName());
        tvCarDesc.setText(model.getAttribute());
        if (!isBand) {
            // Formats to two decimals, e.g. 12.345 → "12.35". Zero or negative shows "--". In the
            // alternate layout the distance view is left as inflated.
            tvCarUserDistance.setText(model.getTotalDistance() > 0 ? String.format("%.2f", model.getTotalDistance()) : "--");
        }
        tvCarUserNumber.setText(model.getModelHasUserCount() > 0 ? model.getModelHasUserCount() + "" : "--");
        tvCarNumber.setText(model.getUserHasCount() + "");

        // The link is shown only when the user owns at least one car of this model.
        tvCarSee.setVisibility(model.getUserHasCount() > 0 ? View.VISIBLE : View.GONE);
        tvCarSee.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                List<Long> idList = new ArrayList<>();
                // Collects the car id of every car whose model id equals this page's model id. An
                // empty list is still passed on if none match.
                for (Car car : cars) {
                    if (model.getModelId() == car.getModelId()) {
                        idList.add(car.getCarId());
                    }
                }
                CarListActivity.startWithCarIds(context, idList);
            }
        });

        // A shop id of 0 means no shop: the plain text is shown and the view is disabled so its
        // listener does not fire. Otherwise an Iconify icon-markup string is shown.
        tvCarShop.setText(model.getShopid() == 0 ? "暂未加入" : "{fa-shopping-bag 20sp @color/red}   前去浏览 >");
        tvCarShop.setEnabled(model.getShopid() != 0);
        tvCarShop.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                ShopDetailActivity.start(context, model.getShopid());
            }
        });

        // The page view is added to the container and returned as its own key, which is why
        // isViewFromObject compares by identity and destroyItem casts the key back to a View.
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
