/*
 * Connects SearchFragment to its layout. The constructor looks up eight views by id, casts each to
 * its field's type and fails if one is missing. It also attaches click listeners to the three
 * search tabs that forward to onViewClicked. unbind reverses this, nulling the fields and
 * detaching the listeners, and may run only once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.zenvatra.balancingcar.balancingcar.R;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    /**
     * Kept so that unbind can remove the click listeners set on these views.
     */
    private View ivSearchUserView;
    private View ivSearchTalkView;
    private View ivSearchNewsView;

    @UiThread
    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        target.mSearchResultsList = Utils.findRequiredViewAsType(source, R.id.search_results_list, "field 'mSearchResultsList'", ObservableRecyclerView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        View view;
        // The error text names both the field and the handler method, since this view serves both.
        view = Utils.findRequiredView(source, R.id.iv_search_user, "field 'ivSearchUser' and method 'onViewClicked'");
        target.ivSearchUser = Utils.castView(view, R.id.iv_search_user, "field 'ivSearchUser'", SuperTextView.class);
        ivSearchUserView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before the next main-thread
        // frame, so a quick double tap runs onViewClicked, and so a search, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_talk, "field 'ivSearchTalk' and method 'onViewClicked'");
        target.ivSearchTalk = Utils.castView(view, R.id.iv_search_talk, "field 'ivSearchTalk'", SuperTextView.class);
        ivSearchTalkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_news, "field 'ivSearchNews' and method 'onViewClicked'");
        target.ivSearchNews = Utils.castView(view, R.id.iv_search_news, "field 'ivSearchNews'", SuperTextView.class);
        ivSearchNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vSearch = Utils.findRequiredViewAsType(source, R.id.v_search, "field 'vSearch'", LinearLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFragment target = this.target;
        // A second unbind fails here, so the listener cleanup below runs only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchResultsList = null;
        target.toolbarBack = null;
        target.etSearch = null;
        target.ivSearchUser = null;
        target.ivSearchTalk = null;
        target.ivSearchNews = null;
        target.vSearch = null;
        target.llRoot = null;

        // Clearing the listeners removes the anonymous listeners' reference to the fragment from
        // views that may outlive it.
        ivSearchUserView.setOnClickListener(null);
        ivSearchUserView = null;
        ivSearchTalkView.setOnClickListener(null);
        ivSearchTalkView = null;
        ivSearchNewsView.setOnClickListener(null);
        ivSearchNewsView = null;
    }
}
