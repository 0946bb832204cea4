/*
 * Lets the user rate a shop order with three smile ratings, enter optional text and attach images,
 * then sends the evaluation through the presenter. start() passes shopId and orderId as extras,
 * and initViews() reads them back and prepares the ratings and a draggable four-column image grid
 * whose helpers live in TalkEditActivity. The send button checks the input, disables itself and
 * calls evaluateOrder. handleOrderCreated then either finishes the page or starts uploading the
 * images, and handleCheckResult finishes after an upload. The failure callbacks show fixed error
 * texts, and showPaymentTip also re-enables the button.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.hsalf.smilerating.SmileRating;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.contract.OrderContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerOrderEvaluateComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.OrderEvaluatePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.EditTalkImageItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.OnegoGridLayoutManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.mvp.IView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品订单点评页面
 */
public class ShopOrderEvaluateActivity extends SwipeSimpleActivity<OrderEvaluatePresenter> implements OrderContract.View {

  /**
   * Bound by ShopOrderEvaluateActivity_ViewBinding and set back to null by its unbind(), which is
   * why later callbacks check sendEvaluateBtn for null.
   */
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.smile_rating_shop)
  SmileRating smileRatingShop;
  @BindView(R.id.smile_rating_customer)
  SmileRating smileRatingCustomer;
  @BindView(R.id.smile_rating_logistics)
  SmileRating smileRatingLogistics;
  @BindView(R.id.et_content)
  XEditText etContent;
  @BindView(R.id.image_list)
  RecyclerView imageList;
  @BindView(R.id.send_evaluate_btn)
  IconTextView sendEvaluateBtn;
  @BindView(R.id.scrollView)
  ScrollView scrollView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  private static final int MAX_IMAGE_COUNT = 9;
  /**
   * Holds string entries for the grid. An entry equal to "add" is the slot that opens the picker,
   * and TalkEditActivity.getImagePaths extracts the actual paths.
   */
  private EditTalkImageItemAdapter imageAdapter;
  /**
   * Falls back to 0 when the "shopId" extra is missing.
   */
  private long shopId;
  /**
   * Null when the "orderId" extra is missing, and passed to evaluateOrder unchanged.
   */
  private String orderId;

  @Inject
  RxPermissions rxPermissions;

  /**
   * The extra keys must match the ones initViews() reads.
   */
  public static void start(Context context, long shopId, String orderId) {
    Intent intent = new Intent(context, ShopOrderEvaluateActivity.class);
    intent.putExtra("shopId", shopId);
    intent.putExtra("orderId", orderId);
    context.startActivity(intent);
  }

  @Override
  public void showPaymentTip(String errorMsg) {
    // Re-enables the button that onViewClicked disabled so the user can retry. The text is fixed,
    // and errorMsg is not shown.
    sendEvaluateBtn.setEnabled(true);
    SnackbarUtils.with(sendEvaluateBtn)
        .setMessage("发表失败")
        .showError();
  }

  @Override
  protected void initViews() {
    setupToolbarTitle(toolbar, "商品点评");
    shopId = getIntent().getLongExtra("shopId", 0);
    orderId = getIntent().getStringExtra("orderId");
    // Rating index i gets label titles[i], so the array needs five entries for the loop over 0 to
    // 4.
    String[] titles = {"非常糟糕", "不太满意", "一般", "满意", "非常满意",};
    for (int i = 0; i < 5; i++) {
      smileRatingShop.setNameForSmile(i, titles[i]);
      smileRatingCustomer.setNameForSmile(i, titles[i]);
      smileRatingLogistics.setNameForSmile(i, titles[i]);
    }
    // All three ratings start at GREAT, so a user who never touches them submits the top rating
    // for each.
    smileRatingShop.setSelectedSmile(SmileRating.GREAT);
    smileRatingCustomer.setSelectedSmile(SmileRating.GREAT);
    smileRatingLogistics.setSelectedSmile(SmileRating.GREAT);
    // While the drag location changes, bounce and parent interception are turned off so the
    // refresh layout and scroll view do not take over the gesture. Any other drag action restores
    // them and rebuilds the add slot.
    View.OnDragListener dragListener = new View.OnDragListener() {
      @Override
      public boolean onDrag(View v, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
          refreshLayout.setEnableOverScrollBounce(false);
          refreshLayout.requestDisallowInterceptTouchEvent(true);
          scrollView.requestDisallowInterceptTouchEvent(true);
        } else {
          refreshLayout.setEnableOverScrollBounce(true);
          refreshLayout.requestDisallowInterceptTouchEvent(false);
          scrollView.requestDisallowInterceptTouchEvent(false);
          TalkEditActivity.updateAddPlaceholder(imageAdapter);
        }
        // Returning true keeps this view receiving the later events of the drag.
        return true;
      }
    };
    smileRatingShop.setOnDragListener(dragListener);
    smileRatingCustomer.setOnDragListener(dragListener);
    smileRatingLogistics.setOnDragListener(dragListener);
    initImageList();
  }

  @Override
  protected void initData() {
    super.initData();
    // Pads the toolbar for the status bar and adjusts the layout for the soft keyboard.
    immersionBar.titleBar(toolbar).keyboardEnable(true).init();
  }

  private void initImageList() {
    // The grid starts empty, and the add slot is added by the updateAddPlaceholder call at the end
    // of this method.
    imageAdapter = new EditTalkImageItemAdapter(new ArrayList<>());
    ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(imageAdapter);
    ItemTouchHelper helper = new ItemTouchHelper(callback);
    helper.attachToRecyclerView(imageList);
    // Dragging is started from the item's image view.
    imageAdapter.enableDragItem(helper, R.id.image, true);
    imageAdapter.setOnItemDragListener(new OnItemDragListener() {
      @Override
      public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        // Same guard as the drag listener in initViews, so the parents do not steal the reorder
        // gesture.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.requestDisallowInterceptTouchEvent(true);
        scrollView.requestDisallowInterceptTouchEvent(true);
      }

      @Override
      public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
      }

      @Override
      public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        // Restores the parents' scrolling and rebuilds the add slot, because reordering can move
        // it away from where it belongs.
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.requestDisallowInterceptTouchEvent(false);
        scrollView.requestDisallowInterceptTouchEvent(false);
        TalkEditActivity.updateAddPlaceholder(imageAdapter);
      }
    });
    imageAdapter.openLoadAnimation(new AlphaInAnimation());
    // Lays the grid out in four columns.
    OnegoGridLayoutManager manager = new OnegoGridLayoutManager(context, 4);
    imageList.setLayoutManager(manager);
    imageList.setAdapter(imageAdapter);
    imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.image) {
          // An empty list, a null item or the "add" entry opens the picker. Otherwise the full
          // path list is previewed starting at the tapped position. For example, with entries
          // [a.jpg, b.jpg, "add"], tapping 2 picks an image and tapping 1 previews b.jpg.
          if (imageAdapter.getData().size() == 0 || imageAdapter.getItem(position) == null || imageAdapter.getItem(position).equals("add")) {
            pickImage();
          } else {
            ImagePreviewActivity.startWithUrls(context, TalkEditActivity.getImagePaths(imageAdapter), view, position);
          }
        }
        if (view.getId() == R.id.image_del) {
          // After a removal the add slot is rebuilt so it appears again.
          imageAdapter.remove(position);
          TalkEditActivity.updateAddPlaceholder(imageAdapter);
        }
      }
    });
    TalkEditActivity.updateAddPlaceholder(imageAdapter);
  }

  /**
   * 选择图片
   */
  private void pickImage() {
    // Asks for the camera and photo permissions. Success opens the album, a plain denial shows a
    // snackbar, and a "never ask again" denial does nothing.
    PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
      @Override
      public void onRequestPermissionFailure(List<String> deniedList) {
        ArmsUtils.snackbarText("你已拒绝以下权限授权:1.访问设备上的照片；2.拍照");
      }

      @Override
      public void onRequestPermissionSuccess() {
        TalkEditActivity.openAlbum(context, imageAdapter, false);
      }

      @Override
      public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedList) {
      }
    }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler());
  }

  @Override
  protected int getContentLayoutId() {
    return R.layout.activity_shop_order_evaluate;
  }

  @Override
  public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    // Builds the injection component with this activity as the view, which fills the @Inject
    // fields such as rxPermissions.
    DaggerOrderEvaluateComponent.builder()
        .appComponent(appComponent)
        .view(this).build().injectShopOrderEvaluateActivity(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
  }

  @Override
  public void launchActivity(Intent intent) {
    OrderContract.View.super.launchActivity(intent);
  }

  @Override
  public Activity getHostActivity() {
    return this;
  }

  @Override
  public void hideLoading() {
    OrderContract.View.super.hideLoading();
  }

  @Override
  public void showLoading() {
    OrderContract.View.super.showLoading();
  }

  @Override
  public void killMyself() {
    OrderContract.View.super.killMyself();
  }

  @Override
  public RxPermissions getRxPermissions() {
    return rxPermissions;
  }

  /**
   * Called once the evaluation is created. With no images the page finishes. Otherwise the images
   * are uploaded against the evaluation id (a Long) in the response data.
   */
  @Override
  public void handleOrderCreated(ResponseResult responseResult) {
    // The image list is read when this callback runs, not when the send button was pressed.
    List<String> images = TalkEditActivity.getImagePaths(imageAdapter);
    if (images.size() == 0) {
      // Posts an EventComm keyed "order_page_list_all" with no payload, so any subscriber
      // listening for that key can react.
      EventBus.getDefault().post(new EventComm("order_page_list_all", null));
      // The button is null after the bindings are released, and then both the snackbar and the
      // finish are skipped.
      if (sendEvaluateBtn != null) {
        SnackbarUtils.with(sendEvaluateBtn)
            .setMessage("发表成功")
            .showSuccess();
        // Waits 800 ms so the success message can be seen, then checks again that the views are
        // still bound before finishing.
        sendEvaluateBtn.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (sendEvaluateBtn != null) {
              finish();
            }
          }
        }, 800);
      }
    } else {
      // The response data must be a Long, or this cast throws ClassCastException.
      mPresenter.uploadOrderCommImage(images, (Long) responseResult.getData());
    }
  }

  @Override
  public void handleCheckResult(ResponseResult responseResult) {
    // Follows the same notify-then-finish sequence as the no-image branch of handleOrderCreated.
    EventBus.getDefault().post(new EventComm("order_page_list_all", null));
    if (sendEvaluateBtn != null) {
      SnackbarUtils.with(sendEvaluateBtn)
          .setMessage("图片上传成功")
          .showSuccess();
      sendEvaluateBtn.postDelayed(new Runnable() {
        @Override
        public void run() {
          if (sendEvaluateBtn != null) {
            finish();
          }
        }
      }, 800);
    }
  }

  @Override
  public void showEvaluateTip(String errorMsg) {
    // Shows a fixed upload-failure text, and errorMsg is not displayed.
    SnackbarUtils.with(sendEvaluateBtn)
        .setMessage("图片上传失败")
        .showError();
  }

  @OnClick(R.id.send_evaluate_btn)
  public void onViewClicked() {
    String content = etContent.getText().toString();
    List<String> images = TalkEditActivity.getImagePaths(imageAdapter);
    // Text is checked after trimming, but the untrimmed text is sent. For example, "  " with no
    // images is rejected, while "  " with one image is submitted as "  ".
    if (TextUtils.isEmpty(content.trim()) && images.size() == 0) {
      Snackbar.make(sendEvaluateBtn, "请编辑评论或选择至少一张照片...", Snackbar.LENGTH_LONG).show();
      return;
    }
    // Disabled so repeated taps cannot send the evaluation twice while the request is pending.
    sendEvaluateBtn.setEnabled(false);
    // Only the ratings and text go here. Images are uploaded later, in handleOrderCreated.
    mPresenter.evaluateOrder(orderId, shopId,
        smileRatingShop.getRating(),
        smileRatingCustomer.getRating(),
        smileRatingLogistics.getRating(),
        content);
  }
}
