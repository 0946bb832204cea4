/*
 * Callback that is handed a fragment of type T once it is ready.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import me.yokeyword.fragmentation.ISupportFragment;

public interface JumpPageInterface<T extends ISupportFragment> {
    void onFragmentReady(T fragment);
}
