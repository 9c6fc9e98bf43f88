package com.privinia.views.ptr;

import android.view.View;

/**
 * 刷新监听器
 */
public interface PtrHandler {

    /**
     * Check can do refresh or not. For example the content is empty or the first child is in view.
     */
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);


    /**
     * When refresh begin
     */
    public void onRefreshBegin(final PtrFrameLayout frame);
}
