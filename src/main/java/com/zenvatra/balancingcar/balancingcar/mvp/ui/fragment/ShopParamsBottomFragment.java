/*
 * Shows a bottom sheet where the user picks one option per group and a quantity for a shop item,
 * then sends that choice to the presenter as a purchase or cart request. initData reads the
 * arguments, sets up the action buttons for the requested state and calls loadShop. loadShop takes
 * the shop from ShopManager or asks the presenter to fetch it, and both paths end in setupViews
 * followed by refreshPrice. The option check flags live on the shared shop objects: chip clicks
 * change them, and buildCartItem reads them again on every call to derive ids, summary text, image
 * and price.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.contract.StoreContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerStoreAdvanceComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.Shop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopGadgetGroup;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopGadgetItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StoreAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ImagePreviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.mvp.IView;
import com.jmf.addsubutils.AddSubUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

public class ShopParamsBottomFragment extends SwipeBackBaseFragment<StoreAdvancePresenter> implements StoreContract.View {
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
    @BindView(R.id.progress)
    ProgressBar progressView;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    /**
     * Mode taken from the arguments. 1 and 2 show a single confirm button, and 3 shows both a buy
     * button and an add-to-cart button. Any other value leaves both buttons as the layout inflates
     * them, with no listener.
     */
    private int state;
    /**
     * Stays null until ShopManager returns the shop or handleStoreResult delivers it.
     * buildCartItem returns null while it is null, and every caller then does nothing.
     */
    private Shop shop;
    /**
     * Holds the shop's first image at first and is later replaced by any non-empty image from
     * buildCartItem. While it is empty, tapping the header opens no preview.
     */
    private String imageUrl;

    /**
     * shopId and state are read back in initData, and checkIds is read in setupViews to preselect
     * options.
     */
    public static ISupportFragment newInstance(long shopId, ArrayList<String> checkIds, int state) {
        ShopParamsBottomFragment fragment = new ShopParamsBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("shopId", shopId);
        bundle.putStringArrayList("checkIds", checkIds);
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the sheet over the calling fragment without hiding it, so the caller stays visible
     * behind it. The four animations are for enter, exit, pop-enter and pop-exit.
     */
    public static void start(SwipeBackBaseFragment simpleFragment, long shopId, ArrayList<String> checkIds, int state) {
        simpleFragment.extraTransaction().setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim)
                .startDontHideSelf(newInstance(shopId,checkIds,state));
    }

    /**
     * Checks the current selection and quantity, then passes state, shop id, checked ids, quantity
     * and the built item to addCart, and closes the sheet on success. In mode 3 the two buttons
     * build this listener with state 1 and state 2.
     */
    class CheckoutClickListener extends SafeClickListener {
        private int state;
        private long shopId;

        public CheckoutClickListener(int state,long shopId) {
            this.state = state;
            this.shopId=shopId;
        }

        @Override
        protected void onSafeClick(final View v) {
            // Builds a fresh item so it matches the chips as they are at click time. Null means
            // the shop has not loaded yet.
            ShopCartItem shopCartItem = buildCartItem(numberButton.getNumber());
            if (shopCartItem == null) {
                return;
            }
            List<String> checkIds = shopCartItem.getCheckIds();
            // Options are required only when the shop has option groups. Each group needs a
            // checked item that is also checkable; the first group without one is named in a
            // snackbar, and nothing is sent.
            if (shop.getShopParamGroupRealmList().size() != 0) {
                for (ShopGadgetGroup shopParamGroup : shop.getShopParamGroupRealmList()) {
                    boolean checkSuccess = false;
                    for (ShopGadgetItem shopParamItem : shopParamGroup.getShopGadgetItemList()) {
                        if (shopParamItem.isCanCheck() && shopParamItem.isCheck()) {
                            checkSuccess = true;
                        }
                    }
                    if (!checkSuccess) {
                        SnackbarUtils.with(v).setMessage("请选择\t" + shopParamGroup.getTitle()).show();
                        return;
                    }
                }
                if (checkIds.size() == 0) {
                    SnackbarUtils.with(v).setMessage("还未选择任何属性").show();
                    return;
                }
            }
            // A quantity below one, or a shop whose total stock is zero or less, each stop the
            // request with a snackbar.
            if (shopCartItem.getTotal()<=0) {
                SnackbarUtils.with(v).setMessage("请增加购买数量").show();
                return;
            }
            if (shop.getAllNum()<=0) {
                SnackbarUtils.with(v).setMessage("当前商品货量不足，请等待补货！").show();
                return;
            }

            // On failure the sheet stays open and a generic snackbar appears; the code and message
            // are not used.
            mPresenter.addCart(state, shopId, checkIds, numberButton.getNumber(), shopCartItem, new UserAdvancePresenter.ResultCallback() {
                @Override
                public void onSuccess(Object item) {
                    pop();
                }

                @Override
                public void onError(int code, String message) {
                    ArmsUtils.snackbarText("购物车添加失败");
                }
            });


        }
    }

    /**
     * Runs once the shop is known. Tapping the root frame or the close icon pops the sheet. All
     * other setup is skipped when the shop or its simple shop is null.
     */
    private void setupViews() {
        flRoot.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                pop();
            }
        });
        ivClose.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                pop();
            }
        });
        if (shop != null && shop.getSimpleShop() != null) {
            Bundle arguments = getArguments();
            final ArrayList<String> checkIds = arguments.getStringArrayList("checkIds");
            if (shop.getSimpleShop() != null) {
                // The image field is a JSON string that is turned into a list; only its first
                // entry becomes the header image.
                List<String> imageList = ImageItem.creatStrByJsonStr(shop.getSimpleShop().getImage());
                imageUrl = shop.getSimpleShop() != null && imageList.size() > 0 ? imageList.get(0).toString() : "";
                // Enables or disables the two buttons from the shop status, using
                // ShopDetailFragment's shared helper.
                ShopDetailFragment.setBuyButtonsState(addShopCart, trueToBuy,shop.getSimpleShop().getStatus());
            }
            ImageUtils.getInstance().loadUrlImage(newpriceTv.getContext(), headImage, R.mipmap.bga_pp_ic_holder_light, imageUrl);
            newpriceTv.setText("¥\t" + shop.getPriceStar());
            hasselectTv.setText("请选择规格属性");
            // The quantity starts at 1, stays within 1 to 150, and uses the shop's total count as
            // its inventory.
            numberButton.setBuyMax(150)
                    .setBuyMin(1)
                    .setInventory(shop.getAllNum())
                    .setCurrentNumber(1)
                    .setOnChangeValueListener(new AddSubUtils.OnChangeValueListener() {
                        // A quantity change updates only the price text; the summary and image
                        // stay as they are. For example, a base price of 100 with a checked option
                        // of 20 at quantity 3 shows 360.0.
                        @Override
                        public void onChangeValue(int value, int position) {
                            ShopCartItem shopCartItem = buildCartItem(value);
                            if (shopCartItem == null) {
                                return;
                            }
                            newpriceTv.setText("¥\t" + String.valueOf(shopCartItem.getPriceNew()));
                        }
                    })
                    .setOnWarnListener(new AddSubUtils.OnWarnListener() {
                        @Override
                        public void onWarningForInventory(int inventory) {
                            SnackbarUtils.with(numberButton).setMessage("当前库存:" + inventory + ",无法添加购买更多.").showWarning();
                        }

                        @Override
                        public void onWarningForBuyMin(int min) {

                        }

                        @Override
                        public void onWarningForBuyMax(int max) {
                            SnackbarUtils.with(numberButton).setMessage("单次最多购买的数量:" + max).showWarning();

                        }
                    });
            // The preview always opens the shop's own image list at index 0, even when the header
            // is showing an option image.
            headImage.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if(TextUtils.isEmpty(imageUrl)){
                        return;
                    }
                    ImagePreviewActivity.startWithUrls(getContext(),ImageItem.creatStrByJsonStr(shop.getSimpleShop().getImage()),headImage,0);
                }
            });
            //加载已经有的属性
            if (checkIds != null) {
                // Marks items whose siId, written as a string, equals any passed id. It only sets
                // flags and never clears them, and it changes the shared shop objects.
                for (ShopGadgetGroup shopParamGroup : shop.getShopParamGroupRealmList()) {
                    for (ShopGadgetItem shopParamItem : shopParamGroup.getShopGadgetItemList()) {
                        for (final String id : checkIds) {
                            if (id.equals(String.valueOf(shopParamItem.getSiId()))) {
                                shopParamItem.setCheck(true);
                            }
                        }
                    }
                }
            }
            // Builds one row per option group, with the group title; the chips in each row are
            // drawn by fillFlexbox.
            ToastUtils2.bindItems(newpriceTv.getContext(), flexboxLin, shop.getShopParamGroupRealmList(), new ToastUtils2.ItemBinder<ShopGadgetGroup>() {

                @Override
                public int getLayoutId() {
                    return R.layout.shop_detail_select_flexbox_item;
                }

                @Override
                public View createView(Context context) {

                    return null;
                }

                @Override
                public void bindItem(ShopGadgetGroup shopGadgetGroup, View inflateView, int position, Context context) {
                    FlexboxLayout flexboxLayout = inflateView.findViewById(R.id.flexbox_lin_item);
                    ((TextView)inflateView.findViewById(R.id.group_name)).setText(shopGadgetGroup.getTitle());

                    fillFlexbox(flexboxLayout,shopGadgetGroup);
                }

                // Rebuilds one group's chips from scratch each time, so the colours always follow
                // the current check flags. A chip is disabled when its item cannot be checked or
                // has no rest count left. Checked chips get white text on the primary colour, and
                // unchecked chips get grey text on a transparent background.
                private void fillFlexbox(final FlexboxLayout flexboxLayout, final ShopGadgetGroup shopGadgetGroup) {
                    flexboxLayout.removeAllViews();
                    for (final ShopGadgetItem shopGadgetItem : shopGadgetGroup.getShopGadgetItemList()) {
                        View inflate = View.inflate(flexboxLayout.getContext(), R.layout.shop_detail_select_flexbox_item_textview, null);
                        SuperTextView textView = inflate.findViewById(R.id.text);
                        textView.setText(shopGadgetItem.getTitle());
                        textView.setTextColor(shopGadgetItem.isCheck() ? Color.WHITE : Color.GRAY);
                        textView.setEnabled(shopGadgetItem.isCanCheck() && shopGadgetItem.getRestNum()>0);
                        textView.setSolid(shopGadgetItem.isCheck() ? ColorUtils2.getColor(flexboxLayout.getContext(), R.color.colorPrimary) : Color.TRANSPARENT);
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The order matters: the flags change first, then the row is
                                // redrawn from them, then price and summary are recomputed across
                                // all groups.
                                toggleGadget(shopGadgetGroup, shopGadgetItem.getSiId());
                                fillFlexbox(flexboxLayout, shopGadgetGroup);
                                refreshPrice(); //刷新价格
                            }
                        });
                        flexboxLayout.addView(inflate);
                    }
                }
            });

        }
    }
    /**
     * Keeps at most one checked item per group. The clicked siId flips and every other item is
     * cleared, so clicking a chip that is already checked leaves the group with nothing checked.
     * Each item's siId must be non-null, because equals is called on it.
     */
    private void toggleGadget(ShopGadgetGroup shopGadgetGroup, Long siId) {
        for (ShopGadgetItem shopParamItem : shopGadgetGroup.getShopGadgetItemList()) {
            if (shopParamItem.getSiId().equals(siId)) {
                shopParamItem.setCheck(!shopParamItem.isCheck());
            } else {
                shopParamItem.setCheck(false);
            }
        }
    }

    /**
     * Works out the cart item from the current check flags. The unit price is the shop's starting
     * price plus the price of every item that is both checked and checkable, in any group, and
     * this is multiplied by number. For example, 100 with options of 20 and 5 at number 2 gives
     * 250.0. Returns null while the shop is null.
     */
    private ShopCartItem buildCartItem(int number) {
        if (shop == null) {
            return null;
        }
        ArrayList<String> checkIds = new ArrayList<>();
        double price = shop.getPriceStar();
        String selectSrt = "", image = "";
        String title = shop.getSimpleShop() == null ? "" : shop.getSimpleShop().getTitle();
        // Created with the base price, before the checked options are added
        ShopCartItem shopCartItem = new ShopCartItem(title, "请选择规格属性", checkIds, price * number);
        for (ShopGadgetGroup shopParamGroup : shop.getShopParamGroupRealmList()) {
            for (ShopGadgetItem shopParamItem : shopParamGroup.getShopGadgetItemList()) {
                if (shopParamItem.isCanCheck() && shopParamItem.isCheck()) {
                    // Ids are siId values turned into strings, in group order and then item order.
                    checkIds.add(String.valueOf(shopParamItem.getSiId()));
                    // Each pick appends a tab, then group:item, then a tab and a comma; the last
                    // comma is cut off below.
                    selectSrt += "\t" + shopParamGroup.getTitle() + ":" + shopParamItem.getTitle() + "\t,";
                    if (!TextUtils.isEmpty(shopParamItem.getImage())) {
                        // When several checked items have images, the later one overwrites the
                        // earlier one, so the last one wins.
                        image = shopParamItem.getImage();
                    }
                    price += shopParamItem.getPrice();
                }
            }
        }
        // With no picks the summary falls back to the placeholder text. Otherwise a prefix is
        // added and the trailing comma is removed, so "\tColor:Red\t," becomes "\tColor:Red\t".
        selectSrt = TextUtils.isEmpty(selectSrt.trim().toString()) ? "请选择规格属性" : "已选\t\t" + selectSrt.substring(0, selectSrt.length() - 1);
        String naviImage = image;
        // If no checked option has an image, the shop's first image is used, or an empty string
        // when the shop has no images.
        if (TextUtils.isEmpty(image) && shop.getSimpleShop() != null) {
            List<String> shopImages = ImageItem.creatStrByJsonStr(shop.getSimpleShop().getImage());
            naviImage = shopImages.size() > 0 ? shopImages.get(0) : "";
        }
        shopCartItem.setCheckIds(checkIds);
        shopCartItem.setSelectSrt(selectSrt);
        shopCartItem.setImage(naviImage);
        shopCartItem.setPriceNew(price * number);
        shopCartItem.setTotal(number);
        return shopCartItem;
    }

    /**
     * Sends the derived item to the header: price, selection summary and image. imageUrl is
     * replaced only by a non-empty image, so it reverts to the shop image when no checked option
     * has an image of its own.
     */
    private void refreshPrice() {
        ShopCartItem shopCartItem = buildCartItem(numberButton.getNumber());
        if (shopCartItem == null) {
            return;
        }
        if(!TextUtils.isEmpty(shopCartItem.getImage())){
            imageUrl = shopCartItem.getImage();
        }
        newpriceTv.setText("¥\t" + String.valueOf(shopCartItem.getPriceNew()));
        hasselectTv.setText(shopCartItem.getSelectSrt());
        ImageUtils.getInstance().loadUrlImage(getContext(), headImage, R.mipmap.bga_pp_ic_holder_light, imageUrl);
    }

    /**
     * The spinner is shown first and hidden by whichever path delivers the shop. A fetch answers
     * through handleStoreResult on success or showStoreStatus on failure.
     */
    private void loadShop(long shopId) {
        progressView.setVisibility(View.VISIBLE);
        shop = ShopManager.getManager().getItem(shopId);
        if (shop == null) {
            mPresenter.getOneStoreShop(shopId);
        } else {
            progressView.setVisibility(View.GONE);
            setupViews();
            refreshPrice();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, with this fragment as the contract view.
        DaggerStoreAdvanceComponent.builder().appComponent(appComponent).view(this).build().injectShopParamsBottomFragment(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Treated as a failed fetch. It shows a fixed error snackbar, ignoring message and loadMore,
     * and hides the spinner; setupViews never runs, so the sheet stays open without any options.
     */
    @Override
    public void showStoreStatus(String message, boolean loadMore) {
        SnackbarUtils.with(progressView).setMessage("商品加载失败...").showError();
        progressView.setVisibility(View.GONE);
    }

    /**
     * Expects the data to be a ShopDetail; any other type throws a ClassCastException here. After
     * that it runs the same setup as when the shop is found in ShopManager.
     */
    @Override
    public void handleStoreResult(ResponseResult responseResult, boolean loadMore) {
        shop = ((ShopDetail) responseResult.getData()).getShop();
        progressView.setVisibility(View.GONE);
        setupViews();
        refreshPrice();
    }

    /**
     * The button labels and listeners are set from state before loadShop runs, because setupViews
     * may change those same buttons later through setBuyButtonsState.
     */
    @Override
    protected void initData() {
        setSwipeBackEnable(true);
        Bundle arguments = getArguments();
        final long shopId = arguments.getLong("shopId");
        state = arguments.getInt("state");
        switch (state) {
            case 1:
                trueToBuy.setText("确认购买");
                trueToBuy.setVisibility(View.VISIBLE);
                addShopCart.setVisibility(View.GONE);
                trueToBuy.setOnClickListener(new CheckoutClickListener(state,shopId));
                break;
            case 2:
                trueToBuy.setText("确认");
                trueToBuy.setVisibility(View.VISIBLE);
                addShopCart.setVisibility(View.GONE);
                trueToBuy.setOnClickListener(new CheckoutClickListener(state,shopId));
                break;
            case 3:
                trueToBuy.setText("立即购买");
                addShopCart.setText("添加购物车");
                trueToBuy.setVisibility(View.VISIBLE);
                addShopCart.setVisibility(View.VISIBLE);
                trueToBuy.setOnClickListener(new CheckoutClickListener(1, shopId));
                addShopCart.setOnClickListener(new CheckoutClickListener(2, shopId));
                break;
        }
        loadShop(shopId);
    }

    @Override
    protected void initView() {

    }

    /**
     * This and the loading and kill overrides below simply forward to the contract view's default
     * methods.
     */
    @Override
    public void launchActivity(Intent intent) {
        StoreContract.View.super.launchActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_bottom_shop_params;
    }

    @Override
    public void showLoading() {
        StoreContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        StoreContract.View.super.hideLoading();
    }

    @Override
    public void killMyself() {
        StoreContract.View.super.killMyself();
    }
}
