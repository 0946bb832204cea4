/*
 * Bottom-sheet dialog that shares one link through four buttons. bindView reads title, summary,
 * target URL and thumbnail from the arguments bundle, wires the buttons and creates a listener
 * that toasts success, failure or cancel. onClick passes a distinct integer from 1 to 4 for each
 * button to ShareUtil.shareMedia and then dismisses. bindView must run first, because it sets the
 * fields and the listener that onClick uses.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.view.View;
import android.widget.Toast;

import com.zenvatra.balancingcar.balancingcar.R;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

public class ShareBottomDialog extends BaseBottomDialog implements View.OnClickListener {
    private String title;
    private String summary;
    private String targetUrl;
    private String thumbUrlOrPath;
    private ShareListener mShareListener;


    @Override
    public int getLayoutRes() {
        return R.layout.layout_bottom_share;
    }

    @Override
    public void bindView(View view) {
        // getArguments() must be non-null, so the dialog has to be created with a bundle; a
        // missing key yields null, which is passed on to ShareUtil unchanged.
        title = getArguments().getString("title");
        summary = getArguments().getString("summary");
        targetUrl = getArguments().getString("targetUrl");
        thumbUrlOrPath = getArguments().getString("thumbUrlOrPath");

        //注册按钮事件
        view.findViewById(R.id.mRlQQ).setOnClickListener(this);
        view.findViewById(R.id.mRlQzone).setOnClickListener(this);
        view.findViewById(R.id.mRlWechat).setOnClickListener(this);
        view.findViewById(R.id.mRlWeixinCircle).setOnClickListener(this);


        // The toasts use the dialog view's context, which the anonymous listener captures when
        // bindView runs.
        mShareListener = new ShareListener() {
            @Override
            public void shareSuccess() {
                Toast.makeText(view.getContext(), "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void shareFailure(Exception e) {
                Toast.makeText(view.getContext(), "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void shareCancel() {
                Toast.makeText(view.getContext(), "取消分享", Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    public void onClick(View v) {
        try {
            // An unrecognised id shares nothing but still falls through to dismiss.
            switch (v.getId()) {
                case R.id.mRlQQ:
                    ShareUtil.shareMedia(getContext(), 1, title, summary, targetUrl, thumbUrlOrPath, mShareListener);
                    break;
                case R.id.mRlQzone:
                    ShareUtil.shareMedia(getContext(), 2, title, summary, targetUrl, thumbUrlOrPath, mShareListener);
                    break;
                case R.id.mRlWechat:
                    ShareUtil.shareMedia(getContext(), 3, title, summary, targetUrl, thumbUrlOrPath, mShareListener);
                    break;
                case R.id.mRlWeixinCircle:
                    ShareUtil.shareMedia(getContext(), 4, title, summary, targetUrl, thumbUrlOrPath, mShareListener);
                    break;
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
        }
    }
}
