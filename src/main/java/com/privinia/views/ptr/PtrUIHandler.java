package com.privinia.views.ptr;

/**
 * PTR UI Handler
 */
public interface PtrUIHandler {

    /**
     * UI处于初始化状态</br>
     * @param frame
     */
    public void onUIReset(PtrFrameLayout frame);

    /**
     * 刷新准备开始</br>
     * @param frame
     */
    public void onUIRefreshPrepare(PtrFrameLayout frame);

    /**
     * 刷新开始了</br>
     * @param frame
     */
    public void onUIRefreshBegin(PtrFrameLayout frame);

    /**
     * 刷新完成</br>
     * @param frame
     */
    public void onUIRefreshComplete(PtrFrameLayout frame);

    /**
     * Header或contentView的位置改变 </br>
     * @param frame
     * @param isUnderTouch
     * @param status
     * @param currentPos
     * @param lastPos
     * @param percent
     * @param offsetRatio
     */
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, int currentPos,
                                   int lastPos, float percent, float offsetRatio);

}
