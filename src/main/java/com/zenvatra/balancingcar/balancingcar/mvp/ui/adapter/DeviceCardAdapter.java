/*
 * Binds each device model to a card that shows the model's picture and its attribute text, which
 * fades in with a short flip-and-scale animation. Tapping the text hides it or shows it again.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.DeviceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;

import java.util.List;

public class DeviceCardAdapter extends BaseQuickAdapter<DeviceModel, BaseViewHolder> {

    public DeviceCardAdapter(List<DeviceModel> data) {
        super(R.layout.adapter_device_card,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DeviceModel res) {
        //设置车图片
        ImageView imageView = helper.getView(R.id.iv_image);
        // Loads only the first entry of the list that ImageItem.creatStrByJsonStr builds from the
        // model's image string.
        ImageUtils.getInstance().loadUrlImage(mContext, imageView, ImageItem.creatStrByJsonStr(res.getImage()).get(0));

        //设置属性文字
        SuperTextView stv_text = helper.getView(R.id.st_text);
        stv_text.setText(res.getAttribute());

        //动画
        ViewAnimator.animate(stv_text)
                .alpha( 0,0.7f)
                .duration(1000).startDelay(800)
                .scaleX(0.8f,1.2f,1f)
                .scaleY(0.8f,1.2f,1f)
                .flipHorizontal()
                .start();

        //点击切换透明度
        stv_text.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Exact float comparison: a tap during the fade, when alpha is between 0 and 0.7,
                // matches neither branch and changes nothing.
                if (v.getAlpha() == 0f) {
                    v.setAlpha(0.7f);
                } else if (v.getAlpha() == 0.7f) {
                    v.setAlpha(0.0f);
                }
            }
        });
    }

}
