// Stand-in for MVPArms (me.jessyan:arms): a model.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
