/*
 * Shows one product's detail images as a vertical list of tappable images, with the product chosen
 * by the id passed to newInstance. initView calls loadDetailImages, which reads "shopId" from the
 * arguments, fetches the Shop from ShopManager, and then either shows a not-found message or hides
 * the waiting text. When the Shop is found, ToastUtils2.bindItems inflates one item layout per
 * detail image URL into imageLin. Tapping an item opens ImagePreviewActivity at that item's
 * position within the full URL list.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.Shop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ImagePreviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ResizableImageView;

public class ShopDetailImageFragment extends SwipeBackBaseFragment {
	@BindView(R.id.image_lin)
	LinearLayout imageLin;
	@BindView(R.id.waitting_text)
	TextView waittingText;

	private Shop shop;

	private void loadDetailImages(){
		// Requires arguments set through newInstance, since the id is read from the "shopId" key
		// it stores.
		long id =getArguments().getLong("shopId");
		shop = ShopManager.getManager().getItem(id);
		// With no matching Shop, the waiting text stays visible with a not-found message and no
		// image items are added.
		if(shop == null) {
			waittingText.setText("未找到该商品");
			return;
		}
		waittingText.setVisibility(View.GONE);
		// Each array element is a URL string, which bindItem casts back from Object.
		ToastUtils2.bindItems(mContext, imageLin, shop.getDetailImageArrList().toArray(), new ToastUtils2.ItemBinder() {
			@Override
			public int getLayoutId() {
				// Item layout for each image; it must contain an R.id.image view of class
				// ResizableImageView for the cast in bindItem.
				return R.layout.list_shop_detail_image_item;
			}

			@Override
			public View createView(Context context) {
				return null;
			}

			@Override
			public void bindItem(final Object item, final View itemView, final int position, final Context context) {
				String url = (String) item;
				ImageView imageView = (ResizableImageView) itemView.findViewById(R.id.image);
				imageView.setOnClickListener(new SafeClickListener() {
					@Override
					protected void onSafeClick(View v) {
						// position is final so this click handler can capture it; the preview
						// receives the whole list and starts at the tapped image.
						ImagePreviewActivity.startWithUrls(mContext, shop.getDetailImageArrList(), v, position);
					}
				});
				// The placeholder drawable is shown while the URL image loads.
				ImageUtils.getInstance().loadUrlImage(mContext, imageView, R.mipmap.bga_pp_ic_holder_light,url);
			}
		});
	}

	public static ShopDetailImageFragment newInstance(long id) {
		ShopDetailImageFragment fragment = new ShopDetailImageFragment();
		Bundle args = new Bundle();
		args.putLong("shopId",id);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initView() {
		// Uses waittingText and imageLin, so the views must already be bound when initView runs.
		loadDetailImages();
	}


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_shop_detail_image_fragment;
	}

}
