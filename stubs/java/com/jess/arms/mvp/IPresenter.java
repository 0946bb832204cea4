// Stand-in for MVPArms (me.jessyan:arms): a presenter.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
