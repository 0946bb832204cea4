/*
 * Shows a bottom sheet where the user picks one option per specification group and a quantity for
 * a shop item, then sends that choice to the cart. bindView reads the item id, the button mode and
 * any preselected ids from the arguments, looks the item up in ShopManager, and builds one row per
 * group with one chip per option. The check flags live on the ShopGadgetItem objects held by the
 * shop, and every chip click, quantity change or button press rebuilds a ShopCartItem from them
 * through getCheckIdsToCart. CartActionListener checks the selection, calls StoreRPC.addCart, and
 * on success posts EventBus events and closes the sheet.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SnackbarUtils;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.ImagePreviewActivity;
import com.zenvatra.balancingcar.balancingcar.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.bean.ImageInfo;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.StoreRPC;
import com.zenvatra.balancingcar.balancingcar.bean.shop.Shop;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopGadgetGroup;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopGadgetItem;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopManager;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.util.ViewUtil;
import com.jmf.addsubutils.AddSubUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

import org.greenrobot.eventbus.EventBus;

public class ShopParamsBottomDialog extends BaseBottomDialog {
    @BindView(R.id.head_image)
    RoundedImageView headImage;
    @BindView(R.id.newprice_tv)
    TextView newpriceTv;
    @BindView(R.id.hasselect_tv)
    TextView hasselectTv;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.flexbox_lin)
    LinearLayout flexboxLin;
    @BindView(R.id.number_button)
    AddSubUtils numberButton;
    @BindView(R.id.true_to_buy)
    TextView trueToBuy;
    @BindView(R.id.add_shop_cart)
    TextView addShopCart;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Looked up once in bindView; getCheckIdsToCart returns null while it is unset.
     */
    private Shop shop;
    /**
     * Header image URL. It starts as the item's base image, refreshTitle replaces it with the
     * selection's image when that is non-empty, and the header click previews whatever it holds.
     */
    private String imageStr;
    /**
     * Button mode from the arguments: 1 shows only a buy button, 2 only a confirm button, 3 both.
     */
    private int state;

    /**
     * Packs the arguments that bindView reads back under the same keys, then shows the sheet at
     * once. checkIds may be null, which leaves the current check flags as they are.
     */
    public static void newInstance(long shopId, FragmentManager fm, ArrayList<String> checkIds, int state) {
        ShopParamsBottomDialog dialog = new ShopParamsBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("shopId", shopId);
        bundle.putStringArrayList("checkIds", checkIds);
        bundle.putInt("state", state);
        dialog.setArguments(bundle);
        dialog.show(fm);
    }

    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
        // Releasing the pulled header with percent above 0.8 closes the sheet, so the refresh
        // layout works as a drag-down-to-close gesture.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int bottomHeight, int extendHeight) {
                super.onHeaderReleasing(header, percent, offset, bottomHeight, extendHeight);
                if (percent > 0.8) {
                    dismiss();
                }
            }
        });
        long shopId = getArguments().getLong("shopId");
        /* 1 立即购买
            2 添加到购物车
            3 添加到购物车或者立即购买
        */
        state = getArguments().getInt("state");
        ArrayList<String> checkIds = getArguments().getStringArrayList("checkIds");
        // The switch only wires the buttons. For any other state, neither button gets a listener
        // and both keep their layout visibility. In mode 3 the buy button uses action 1 and the
        // cart button uses action 2.
        switch (state) {
            case 1:
                trueToBuy.setText("确认购买");
                trueToBuy.setVisibility(View.VISIBLE);
                addShopCart.setVisibility(View.GONE);
                trueToBuy.setOnClickListener(new CartActionListener(1, shopId));
                break;
            case 2:
                trueToBuy.setText("确认");
                trueToBuy.setVisibility(View.VISIBLE);
                addShopCart.setVisibility(View.GONE);
                trueToBuy.setOnClickListener(new CartActionListener(2, shopId));
                break;
            case 3:
                trueToBuy.setText("立即购买");
                addShopCart.setText("添加购物车");
                trueToBuy.setVisibility(View.VISIBLE);
                addShopCart.setVisibility(View.VISIBLE);
                trueToBuy.setOnClickListener(new CartActionListener(1, shopId));
                addShopCart.setOnClickListener(new CartActionListener(2, shopId));
                break;
            default:
                break;
        }
        // If ShopManager does not hold the item, the sheet unbinds and closes before any view that
        // needs shop is filled.
        shop = ShopManager.getManager().getItem(shopId);
        if (shop == null) {
            // The unbinder is nulled after unbinding because a second unbind throws
            // IllegalStateException, and onDestroyView would otherwise unbind again.
            unbinder.unbind();
            unbinder = null;
            dismiss();
            return;
        }
        try {
            // A missing simple shop gives an empty URL, which also makes the header click below do
            // nothing.
            imageStr = shop.getSimpleShop() == null ? "" : shop.getSimpleShop().getImage();
            ImageLoader2.getInstance().loadImage(v.getContext(), headImage, R.mipmap.bga_pp_ic_holder_light, imageStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the base price until refreshTitle applies the selected options at the end of
        // bindView.
        newpriceTv.setText("¥\t" + shop.getPriceStar());
        hasselectTv.setText("请选择规格属性");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        /* 减号的范围 1 - 888 存货 （shop.getAllNum）*/
        numberButton.setBuyMax(888).setBuyMin(1).setInventory(shop.getAllNum()).
                setCurrentNumber(1).setOnChangeValueListener(new AddSubUtils.OnChangeValueListener() {
            @Override
            public void onChangeValue(int value, int position) {
                //  当加减号发生变化时 获取对应的 ShopCartItem
                ShopCartItem shopCartItem = getCheckIdsToCart(value);
                // Null only when no shop is loaded. Otherwise only the price label follows the new
                // count, and the selection text stays as it is.
                if (shopCartItem == null) {
                    return;
                }
                //  根据数量变化 总价会变化
                newpriceTv.setText("¥\t" + String.valueOf(shopCartItem.getPriceNew()));

            }
        }).setOnWarnListener(new AddSubUtils.OnWarnListener() {
            //  到达边界时 显示
            @Override
            public void onWarningForBuyMax(int max) {
                // Shown when the count would pass the 888 buy limit.
                Toast.makeText(getContext(), "超过最大购买数:" + max, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onWarningForInventory(int inventory) {
                // Shown when the count would pass the stock count set by setInventory.
                Toast.makeText(getContext(), "当前库存:" + inventory + ".无法添加购买更多", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onWarningForBuyMin(int min) {

            }
        });
        headImage.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // With no image URL there is nothing to preview, so the click is ignored.
                if (TextUtils.isEmpty(imageStr)) {
                    return;
                }
                ArrayList<ImageInfo> datas = new ArrayList<>();
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(imageStr);
                info.setBigImageUrl(imageStr);
                info.imageViewWidth = view.getWidth();
                info.imageViewHeight = view.getHeight();
                int[] locations = new int[2];
                view.getLocationInWindow(locations);
                info.imageViewX = locations[0];
                // The preview gets the thumbnail's size and its window position, with Y shifted up
                // by the status bar height, as the single entry at index 0.
                info.imageViewY = locations[1] - ImmersionBar.getStatusBarHeight(getActivity());
                datas.add(info);
                ImagePreviewActivity.newInstance(view.getContext(), 0, datas);
            }
        });

        // Passed-in ids are matched against siId compared as strings. A listed id clears the
        // other checks in its group; groups with no listed id keep their check state.
        if (checkIds != null) {
            for (ShopGadgetGroup shopGadgetGroup : shop.getShopParamGroupRealmList()) {
                for (ShopGadgetItem shopGadgetItem : shopGadgetGroup.getShopGadgetItemList()) {
                    for (String checkId : checkIds) {
                        // A preselected item is checked even if isCanCheck is false;
                        // getCheckIdsToCart and the buy check both skip such items.
                        if (checkId.equals(String.valueOf(shopGadgetItem.getSiId()))) {
                            for (ShopGadgetItem otherItem : shopGadgetGroup.getShopGadgetItemList()) {
                                otherItem.setCheck(false);
                            }
                            shopGadgetItem.setCheck(true);
                        }
                    }
                }
            }
        }
        // Fills one row per group into flexboxLin. The row layout from backViewRes must contain
        // flexbox_lin_item and group_name, because justItemToDo looks both up.
        ViewUtil.fillViews(v.getContext(), flexboxLin, shop.getShopParamGroupRealmList().toArray(), new ViewUtil.ViewReUseFaceListener() {
            @Override
            public void justItemToDo(Object object, View convertView, int position, Context context) {
                final ShopGadgetGroup shopGadgetGroup = (ShopGadgetGroup) object;
                FlexboxLayout flexboxLayout = convertView.findViewById(R.id.flexbox_lin_item);
                TextView title = convertView.findViewById(R.id.group_name);
                title.setText(shopGadgetGroup.getTitle());
                renderGroup(flexboxLayout, shopGadgetGroup);
            }

            // Rebuilds a group's chips from scratch, so a click only has to change the check flags
            // and call this again. A chip is enabled only when its item can be checked and has
            // rest stock above zero. Checked chips get white text on the primary color; unchecked
            // chips get gray text and solid 0.
            private void renderGroup(final FlexboxLayout flexboxLayout, final ShopGadgetGroup shopGadgetGroup) {
                flexboxLayout.removeAllViews();
                for (final ShopGadgetItem shopGadgetItem : shopGadgetGroup.getShopGadgetItemList()) {
                    View inflate = View.inflate(flexboxLayout.getContext(), R.layout.shop_detail_select_flexbox_item_textview, null);
                    SuperTextView text = inflate.findViewById(R.id.text);
                    text.setText(shopGadgetItem.getTitle());
                    text.setTextColor(shopGadgetItem.isCheck() ? Color.WHITE : Color.GRAY);
                    text.setEnabled(shopGadgetItem.isCanCheck() && shopGadgetItem.getRestNum() > 0);
                    text.setSolid(shopGadgetItem.isCheck() ? ColorUtil.getColor(flexboxLayout.getContext(), R.color.colorPrimary) : 0);
                    text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Order matters: the flags change first, then this group's chips are
                            // redrawn from them, then refreshTitle recomputes price and text over
                            // all groups. Other groups are not redrawn because their flags do not
                            // change.
                            refreshCheck(shopGadgetGroup, shopGadgetItem.getSiId());
                            renderGroup(flexboxLayout, shopGadgetGroup);
                            refreshTitle();
                        }
                    });
                    flexboxLayout.addView(inflate);
                }
            }


            @Override
            public View backView(Context context) {
                return null;
            }

            @Override
            public int backViewRes() {
                return R.layout.shop_detail_select_flexbox_item;
            }
        });
        // Runs once after the rows are built, so preselected ids show their price, text and image
        // as soon as the sheet opens.
        refreshTitle();
    }


    /**
     * Recomputes the selection for the stepper's current count and writes the price, the selection
     * text and the image into the header. If the selection has an empty image, the previous URL is
     * kept.
     */
    private void refreshTitle() {
        ShopCartItem cartItem = getCheckIdsToCart(numberButton.getNumber());
        if (cartItem == null) {
            return;
        }
        if (!TextUtils.isEmpty(cartItem.getImage())) {
            imageStr = cartItem.getImage();
        }
        newpriceTv.setText("¥\t" + String.valueOf(cartItem.getPriceNew()));
        hasselectTv.setText(cartItem.getSelectSrt());
        ImageLoader2.getInstance().loadImage(getContext(), headImage, R.mipmap.bga_pp_ic_holder_light, imageStr);
    }

    /**
     * 在创建的时候获取店铺 然后通过获取 规格选择 动态获取
     *
     * @param count 购买数量
     * @return 当前选择对应的购物车条目, 店铺不存在时为 null
     */
    private ShopCartItem getCheckIdsToCart(int count) {
        if (shop == null) {
            return null;
        }
        //  将所有的选择属性ID放置到 list里
        final ArrayList<String> checkIds = new ArrayList<>();
        // 获取基础价格
        double price = shop.getPriceStar();
        // 购买数量 | 获取总金额使用
        double countd = count;
        //  获取基础图片
        String image = shop.getSimpleShop() == null ? "" : shop.getSimpleShop().getImage();
        //  获取基础 标题
        String title = shop.getSimpleShop() == null ? "" : shop.getSimpleShop().getTitle();
        //  选择的规格属性 | 获取到选择了就直接赋值 外观颜色 等等
        String selectStr = "";
        // Built with placeholder text and the base total. Every field the callers use is
        // overwritten after the loop.
        ShopCartItem cartItem = new ShopCartItem(title, "请选择规格属性",
                checkIds, countd * price, image);
        // 循环选取
        for (ShopGadgetGroup shopGadgetGroup : shop.getShopParamGroupRealmList()) {
            for (ShopGadgetItem shopGadgetItem : shopGadgetGroup.getShopGadgetItemList()) {
                if (shopGadgetItem.isCanCheck()) {
                    // Only checkable, checked items count. Each one adds its price to the unit
                    // price and replaces the image, so the last group with a pick decides the
                    // image. Example: base 100, picks of 20 and 5, count 2 give a unit price of
                    // 125 and a priceNew of 250.
                    if (shopGadgetItem.isCheck()) {
                        checkIds.add(String.valueOf(shopGadgetItem.getSiId()));
                        selectStr += "\t" + shopGadgetGroup.getTitle() + ":" + shopGadgetItem.getTitle() + "\t,";
                        image = shopGadgetItem.getImage();
                        price = price + shopGadgetItem.getPrice();
                    }
                }
            }
        }
        // Each pick appends tab, group:item, tab and a comma, and substring drops the last comma.
        // One pick Color:Red therefore reads 已选 and two tabs, then tab Color:Red tab. With no
        // picks, the prompt text is used.
        selectStr = TextUtils.isEmpty(selectStr.trim().toString()) ? "请选择规格属性" :
                "已选\t\t" + selectStr.substring(0, selectStr.length() - 1);
        cartItem.setCheckIds(checkIds);
        cartItem.setSelectSrt(selectStr);
        cartItem.setImage(image);
        cartItem.setPriceNew(price * countd);
        cartItem.setTotal(count);
        return cartItem;
    }

    /**
     * Keeps at most one checked item per group. The clicked item toggles, so a second click clears
     * it, and every other item in the group is unchecked. Long.equals compares by value, so equal
     * ids in different boxes still match.
     */
    private void refreshCheck(ShopGadgetGroup shopGadgetGroup, Long siId) {
        for (ShopGadgetItem shopGadgetItem : shopGadgetGroup.getShopGadgetItemList()) {
            if (shopGadgetItem.getSiId().equals(siId)) {
                shopGadgetItem.setCheck(!shopGadgetItem.isCheck());
            } else {
                shopGadgetItem.setCheck(false);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when bindView already unbound because the shop was missing.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_bottom_shop_params;
    }

    /**
     * Shared by both buttons. actionType chooses which EventBus event follows a successful add,
     * and the shopId is sent with the request.
     */
    class CartActionListener extends SingleClickListener {
        private int actionType; //   1直接购买 2 购物车 3 全局参数
        private long shopId;

        public CartActionListener(int actionType, long shopId) {
            this.actionType = actionType;
            this.shopId = shopId;
        }

        @Override
        protected void onSingleClick(final View view) {
            // Built fresh from the current flags and stepper count at click time, not taken from
            // an earlier refresh.
            final ShopCartItem shopCartItem = getCheckIdsToCart(numberButton.getNumber());
            if (shopCartItem == null) {
                return;
            }

            final List<String> checkIds = shopCartItem.getCheckIds();

            // When the item has groups, each group needs a checkable, checked item. The first
            // group without one is named in a snackbar and nothing is sent. An item with no groups
            // goes straight to the request with an empty id list.
            if (shop.getShopParamGroupRealmList().size() != 0) {
                for (ShopGadgetGroup shopGadgetGroup : shop.getShopParamGroupRealmList()) {
                    boolean check = false;
                    for (ShopGadgetItem shopGadgetItem : shopGadgetGroup.getShopGadgetItemList()) {
                        if (shopGadgetItem.isCanCheck() && shopGadgetItem.isCheck()) {
                            check = true;
                        }
                    }
                    if (!check) {
                        SnackbarUtils.with(view).setMessage("请选择\t" + shopGadgetGroup.getTitle()).show();
                        return;
                    }
                }
                if (checkIds.size() == 0) {
                    SnackbarUtils.with(view).setMessage("还未选择任何属性").show();
                    return;
                }
            }
            //  回调触发
            StoreRPC.addCart(shopId, checkIds, numberButton.getNumber(), new StoreRPC.OnHttpCartAddBackInterFace() {
                @Override
                public void onSuccess(long cartid, int cartnumber) {
                    // The server's cart id is stored on the item before the item is posted to
                    // subscribers.
                    shopCartItem.setCartId(cartid);
                    // The cart count event goes out first, then one event for actionType: 1 posts
                    // toaddbuy, 2 toaddcart, 3 toaddparams. Any other value posts nothing more but
                    // still closes the sheet.
                    EventBus.getDefault().post(new EventComm("tosetcartnumber", cartnumber));
                    switch (actionType) {
                        case 1:
                            EventBus.getDefault().post(new EventComm("toaddbuy", shopCartItem));
                            break;
                        case 2:
                            EventBus.getDefault().post(new EventComm("toaddcart", shopCartItem));
                            break;
                        case 3:
                            EventBus.getDefault().post(new EventComm("toaddparams", shopCartItem));
                            break;
                        default:
                            break;
                    }
                    dismiss();
                }

                @Override
                public void onFail(int code, String info) {
                    if (view == null) {
                        return;
                    }
                    // Code 10086 shows a warning with the server's info and an action that opens
                    // LoginActivity. Every other code shows a plain error without the info text.
                    if (code == 10086) {
                        SnackbarUtils.with(view).setMessage("添加失败," + info).setAction("前去登录", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        }).showWarning();
                    } else {
                        SnackbarUtils.with(view).setMessage("添加失败").showError();
                    }
                }
            });
        }
    }
}
