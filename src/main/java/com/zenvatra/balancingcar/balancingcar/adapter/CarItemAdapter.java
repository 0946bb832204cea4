/*
 * Binds Car entries into list rows showing the car image, the name of its type and its place name.
 * Its view fields are filled by ButterKnife against the current row on every convert call, through
 * the generated CarItemAdapter_ViewBinding.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.user.Car;
import com.zenvatra.balancingcar.balancingcar.fragment.MainFragment;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.view.RippleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CarItemAdapter extends BaseQuickAdapter<Car, BaseViewHolder> {
    public CarItemAdapter(List<Car> baSet) {
        super(R.layout.list_car_item, baSet);
    }

    /**
     * These fields belong to the adapter, not to a view holder, so they point at whichever row was
     * bound last and are only valid inside the current convert call.
     */
    @BindView(R.id.rootView)
    RippleLayout rootView;
    @BindView(R.id.car_image)
    RoundedImageView carImage;
    @BindView(R.id.car_name_tv)
    TextView carNameTv;
    @BindView(R.id.cart_place_tv)
    TextView cartPlaceTv;

    @Override
    protected void convert(BaseViewHolder holder, Car item) {
        if (item==null)return;
        // Rebinding here retargets the shared fields to this row's views; it has to happen before
        // any field below is touched.
        ButterKnife.bind(this, holder.itemView);
        if(item.getPlace()!=null){
            cartPlaceTv.setText(item.getPlace().getPlaceName());
        } else {
            // The place text is cleared explicitly so a recycled row does not keep the previous
            // car's place.
            cartPlaceTv.setText("");
        }
        // Only a non-empty, all-digit car type is parsed and mapped to a name, e.g. "2" becomes
        // getNameForNo(2); otherwise the name text is not set at this point.
        if (!TextUtils.isEmpty(item.getCarType()) && TextUtils.isDigitsOnly(item.getCarType())) {
            int carTypeCode = Integer.parseInt(item.getCarType());
            carNameTv.setText(MainFragment.getNameForNo(carTypeCode));
        }
        ImageLoader2.getInstance().display(mContext, carImage, R.mipmap.bga_pp_ic_holder_light, item.getCarImage());
    }
}
