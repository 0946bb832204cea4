/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a frame holding its content view that
 * runs refreshes and load-mores. autoRefresh / autoLoadMore change the state and fire the listeners;
 * finishRefresh / finishLoadMore return it to None. A load-more also starts when the content is
 * scrolled to its bottom (with load-more and auto load-more on). Headers and footers are kept as hidden
 * child views and the pull gesture is not implemented, so the drag settings are only kept.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private RefreshState mState = RefreshState.None;
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;
    private ScrollBoundaryDecider mScrollBoundaryDecider;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = false;
    private boolean mManualLoadmore = false;
    private boolean mEnableAutoLoadmore = true;
    private boolean mEnableHeaderTranslationContent = true;
    private boolean mEnableOverScrollBounce = true;
    private boolean mEnableOverScrollDrag = false;
    private boolean mEnableNestedScroll = true;
    private int mHeaderHeight = DensityUtil.dp2px(100);
    private float mHeaderMaxDragRate = 2.5f;
    private float mFooterMaxDragRate = 2.5f;
    private int[] mPrimaryColors;

    private final ViewTreeObserver.OnScrollChangedListener mBottomWatcher = () -> {
        View content = getContent();
        if (content != null && mEnableLoadmore && mEnableAutoLoadmore && mState == RefreshState.None
                && content.canScrollVertically(-1) && canLoadMore(content)) {
            autoLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    /** Header and footer children from the layout file are taken as such; the rest is content. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
                child.setVisibility(GONE);
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
                child.setVisibility(GONE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshHeader == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        getViewTreeObserver().addOnScrollChangedListener(mBottomWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mBottomWatcher);
        super.onDetachedFromWindow();
    }

    /** The child that is neither the header nor the footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mRefreshHeader == null || child != mRefreshHeader.getView()) && (mRefreshFooter == null || child != mRefreshFooter.getView())) {
                return child;
            }
        }
        return null;
    }

    private boolean canLoadMore(View content) {
        // Only canLoadmore is ever asked here. canRefresh is never called, since there is no pull
        // gesture to start a refresh.
        return mScrollBoundaryDecider != null ? mScrollBoundaryDecider.canLoadmore(content) : !content.canScrollVertically(1);
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    // ---------------------------------------------------------------- header, footer, look

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addHidden(header.getView());
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        addHidden(footer.getView());
        return this;
    }

    private void addHidden(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setVisibility(GONE);
        addView(view);
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        // The colours are only stored and are not passed to the header or footer, while the
        // library hands them on as their primary colours.
        mPrimaryColors = colors;
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderHeight(float dp) {
        return setHeaderHeightPx(DensityUtil.dp2px(dp));
    }

    @Override
    public SmartRefreshLayout setHeaderHeightPx(int px) {
        mHeaderHeight = px;
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterMaxDragRate(float rate) {
        mFooterMaxDragRate = rate;
        return this;
    }

    // ---------------------------------------------------------------- switches

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadmore = true;
        mEnableLoadmore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadmore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enabled) {
        return setEnableAutoLoadMore(enabled);
    }

    @Override
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        // This and the over-scroll and nested-scroll switches are only stored, while the library
        // uses them to move the content with the header and to bounce or drag past the edges.
        mEnableHeaderTranslationContent = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        mEnableNestedScroll = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider boundary) {
        mScrollBoundaryDecider = boundary;
        return this;
    }

    // ---------------------------------------------------------------- listeners

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns load-more on unless the app switched it itself. */
    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        mEnableLoadmore = mEnableLoadmore || (!mManualLoadmore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    // ---------------------------------------------------------------- refresh

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        return autoRefresh(delayed, 300, 1f, false);
    }

    /** Starts a refresh after delayed ms; with animationOnly the listeners are not called. */
    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, final boolean animationOnly) {
        // duration and dragRate are not used, as nothing moves, while in the library they set the
        // length and depth of the header's opening animation.
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        postDelayed(() -> {
            if (mState != RefreshState.None || !mEnableRefresh) {
                return;
            }
            mState = RefreshState.Refreshing;
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderReleasing(mRefreshHeader, 1f, mHeaderHeight, mHeaderHeight, (int) (mHeaderHeight * (mHeaderMaxDragRate - 1)));
                mMultiPurposeListener.onHeaderMoving(mRefreshHeader, false, 1f, mHeaderHeight, mHeaderHeight, (int) (mHeaderHeight * (mHeaderMaxDragRate - 1)));
            }
            if (animationOnly) {
                return;
            }
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            } else if (mMultiPurposeListener == null) {
                finishRefresh(3000);
            }
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onRefresh(this);
            }
        }, delayed);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        // success is ignored and the header is not told the refresh ended, while the library
        // passes success on to the header's finish animation.
        postDelayed(() -> {
            if (mState != RefreshState.Refreshing) {
                return;
            }
            mState = RefreshState.None;
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderMoving(mRefreshHeader, false, 0f, 0, mHeaderHeight, (int) (mHeaderHeight * (mHeaderMaxDragRate - 1)));
            }
        }, delayed);
        return this;
    }

    // ---------------------------------------------------------------- load more

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadmore) {
            return false;
        }
        post(() -> {
            if (mState != RefreshState.None || !mEnableLoadmore) {
                return;
            }
            mState = RefreshState.Loading;
            if (mLoadmoreListener != null) {
                mLoadmoreListener.onLoadmore(this);
            } else if (mMultiPurposeListener == null) {
                finishLoadMore(2000, true);
            }
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onLoadMore(this);
                mMultiPurposeListener.onLoadmore(this);
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true);
    }

    private SmartRefreshLayout finishLoadMore(int delayed, boolean success) {
        postDelayed(() -> {
            if (mState == RefreshState.Loading) {
                mState = RefreshState.None;
            }
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        return finishLoadMore();
    }

    @Override
    public SmartRefreshLayout finishLoadmore(boolean success) {
        return finishLoadMore(0, success);
    }
}
