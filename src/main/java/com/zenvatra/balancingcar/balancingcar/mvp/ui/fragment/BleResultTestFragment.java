/*
 * Shows the frames carried by SendFrame events as text rows in two lists, newest first: frames
 * with isSend() true go to lvRecycler and the rest go to lvRecyclerBack. onMessageEvent formats
 * each frame's function byte, hex buffer and current time, then hands the text to appendLog or
 * appendBackLog, which post the insertion to the matching RecyclerView. The adapters are created
 * in initData, so rows only appear once they exist and earlier events are dropped. Tapping
 * tvProgress shows or hides the block that holds both lists.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.clj.fastble.utils.HexUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.SimpleItem;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TextItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;

import java.util.ArrayList;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleResultTestFragment extends SwipeBackBaseFragment {

   @BindView(R.id.tv_progress)
   TextView tvProgress;
   @BindView(R.id.lv_recycler_back)
   RecyclerView lvRecyclerBack;
   @BindView(R.id.lv_recycler)
   RecyclerView lvRecycler;
   @BindView(R.id.ll_list)
   LinearLayout llList;

   /**
    * Backs recyclerAdapter; only the posted runnable in appendLog adds to it, and always at index
    * 0.
    */
   private ArrayList<SimpleItem> items = new ArrayList<>();
   private TextItemAdapter recyclerAdapter;

   private ArrayList<SimpleItem> backItems = new ArrayList<>();
   private TextItemAdapter backAdapter;
   public static BleResultTestFragment newInstance() {
      return new BleResultTestFragment();
   }
   /**
    * The check runs twice, before posting and again inside the runnable, because the views can be
    * unbound between posting and running.
    */
   private void appendLog(final String text) {
      if(lvRecycler == null || recyclerAdapter == null){
         //视图尚未绑定，直接返回
         return;
      }
      lvRecycler.post(new Runnable() {
         @Override
         public void run() {
            if(lvRecycler == null || recyclerAdapter == null){
               //视图尚未绑定，直接返回
               return;
            }
            items.add(0, new SimpleItem.Builder().tag(text).build());
            recyclerAdapter.notifyItemInserted(0);
            // While scrolling or during layout, the list is not moved back to the top.
            if (lvRecycler.getScrollState() != RecyclerView.SCROLL_STATE_IDLE ||
               lvRecycler.isComputingLayout()) {
               return;
            }
            // Reached only when the list is idle and not in layout; after the full refresh the
            // list jumps to row 0 so the newest entry is in view.
            recyclerAdapter.notifyDataSetChanged();
            lvRecycler.scrollToPosition(0);
         }
      });
   }

   /**
    * Same flow as appendLog, but for received frames, writing to backItems and lvRecyclerBack.
    */
   private void appendBackLog(final String text) {
      if(lvRecyclerBack == null || backAdapter == null){
         //视图尚未绑定，直接返回
         return;
      }
      lvRecyclerBack.post(new Runnable() {
         @Override
         public void run() {
            if(lvRecyclerBack == null || backAdapter == null){
               //视图尚未绑定，直接返回
               return;
            }
            backItems.add(0, new SimpleItem.Builder().tag(text).build());
            backAdapter.notifyItemInserted(0);
            if (lvRecyclerBack.getScrollState() != RecyclerView.SCROLL_STATE_IDLE ||
               lvRecyclerBack.isComputingLayout()) {
               return;
            }
            backAdapter.notifyDataSetChanged();
            lvRecyclerBack.scrollToPosition(0);
         }
      });
   }

   /**
    * Opens a new instance on top of the caller without hiding it, using empty_anim and exit_anim
    * as the enter/exit and pop enter/exit animations.
    */
   public static void start36(ISupportFragment jumpPageInterFace) {
      jumpPageInterFace.extraTransaction()
         .setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim)
         .startDontHideSelf(BleResultTestFragment.newInstance());
   }

   @Override
   protected void initView() {
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_ble_result_test;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   /**
    * Delivered on the main thread; both branches build the same text, and only the destination
    * list differs by isSend().
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   //需要接受发送帧的类
   public void onMessageEvent(final SendFrame event) {
      byte[] b = event.getAllBuffer();
      byte function = event.getFunction();
      if (event.isSend()) {
         // The byte is masked to its unsigned value: 0x12 gives "12", and a function byte of -1
         // gives "ff".
         appendLog("function:0x" + Integer.toHexString(function & 0xFF) + "内容" +HexUtil.formatHexString(b,true)+ DateTimeUtils
            .formatLocaleDate(context, System.currentTimeMillis()));
      } else {
         appendBackLog("function:0x" + Integer.toHexString(function & 0xFF) + "内容" +HexUtil.formatHexString(b,true)+ DateTimeUtils
            .formatLocaleDate(context, System.currentTimeMillis()));
      }
   }

   @Override
   protected void initData() {
      ImmersionBar.setTitleBar(activity, tvProgress);
      setSwipeBackEnable(true);
      initList();
      initBackList();
      // Any visibility other than VISIBLE, including INVISIBLE, switches the list block to
      // VISIBLE, while VISIBLE switches it to GONE.
      tvProgress.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (llList.getVisibility()==View.VISIBLE){
               llList.setVisibility(View.GONE);
            }else{
               llList.setVisibility(View.VISIBLE);
            }
         }
      });
   }

   private void initList() {
      // A vertical, non-reversed layout puts index 0 at the top, which is where appendLog inserts
      // new rows.
      LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
      lvRecycler.setLayoutManager(layoutManager);
      lvRecycler.setHasFixedSize(true);
      // appendLog adds to items and then notifies this adapter, so the list and adapter must stay
      // paired.
      recyclerAdapter = new TextItemAdapter(items);
      lvRecycler.setAdapter(recyclerAdapter);
      lvRecycler.setFocusableInTouchMode(false);
      lvRecycler.requestFocus();
   }

   private void initBackList() {
      LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
      lvRecyclerBack.setLayoutManager(layoutManager);
      lvRecyclerBack.setHasFixedSize(true);
      backAdapter = new TextItemAdapter(backItems);
      lvRecyclerBack.setAdapter(backAdapter);
      lvRecyclerBack.setFocusableInTouchMode(false);
      lvRecyclerBack.requestFocus();
   }
}
