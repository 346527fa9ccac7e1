/*
 * Exposes the play window grid to outside callers. Each method that has a body passes its
 * arguments straight to the PlayWindowManager given to the constructor and returns that manager's
 * result unchanged, so all state, checks and behaviour live in the manager, and this class keeps
 * nothing but that one reference. Calls arrive in related groups: split changes as a pre and after
 * pair, long-click drags as begin, moving and end, and page navigation as next, previous or a
 * direct switch.
 */
package com.android.dahua.dhplaycomponent.windowcomponent;

/**
 * 外部窗口调用API
 */
public class WindowControlApi {

    /**
     * Every forwarding method reads this field at call time, and it is public, so replacing it
     * redirects all later calls; if it is null, each call throws NullPointerException.
     */
    public PlayWindowManager mManager;

    /**
     * The manager is stored as given with no null check, so a bad argument only fails on the first
     * forwarded call.
     */
    public WindowControlApi(PlayWindowManager manager) {
        mManager = manager;
    }

    public int getSplitNumber() {
        return mManager.getSplitNumber();
    }

    public int getPageIndexByWinIndex(int winIndex) {
        return mManager.getPageIndexByWinIndex(winIndex);
    }


    public int getUIControlMode(int winIndex) {
        return mManager.getUIControlMode(winIndex);
    }

    /**
     * The value goes to the manager unchanged under the name cameraIndex, while the matching
     * getter takes a window index.
     */
    public void setUIControlMode(int cameraIndex, int mode) {
        mManager.setUIControlMode(cameraIndex, mode);
    }

    public boolean setPlayingFlag(int winIndex, boolean isFirstPlay) {
        return mManager.setPlayingFlag(winIndex, isFirstPlay);
    }

    /**
     * 获取选中播放窗口索引
     * @return 播放索引
     */
    public int getSelectWinIndex() {
        return mManager.getSelectWinIndex();
    }

    /**
     * 设置选中播放窗口索引
     * @param winIndex 播放索引
     * @return 是否设置成功
     */
    public boolean setSelectWinIndex(int winIndex) {
        return mManager.setSelectWinIndex(winIndex);
    }

    public void addCamera(int cameraIndex) {
    }

    public void removeCamera(int cameraIndex) {

    }

    public void clearCamera() {
    }

    public int getWinIndexByPostion(int pos) {

        return mManager.getWinIndexByPostion(pos);
    }

    public boolean isCellEmpty(int idx) {

        return mManager.isCellEmpty(idx);
    }

    public boolean isWinIndexPlaying(int winindex) {
        return mManager.isWinIndexPlaying(winindex);
    }

    public boolean doSwapCell(int idx1, int idx2) {

        return mManager.doSwapCell(idx1, idx2);
    }

    /**
     * The requested split count and start index are handed to the manager as they are; any range
     * checking and the meaning of the boolean result belong to the manager.
     */
    public boolean onPreSetSpllitWindow(int splitNumber, int startIndex) {
        return mManager.onPreSetSpllitWindow(splitNumber,startIndex);
    }

    /**
     * The result code of the split change is forwarded unchanged to the manager, which the name
     * pairs with onPreSetSpllitWindow.
     */
    public boolean onAfterSetSpllitWindow(int resultCode) {
        return mManager.onAfterSetSpllitWindow(resultCode);
    }


    public String getToolbarText(int winIndex) {
        return mManager.getToolbarText(winIndex);
    }

    public boolean setToolbarText(int winIndex, String str) {
        return mManager.setToolbarText(winIndex, str);
    }

    public boolean setPTZMode(int index, boolean isPtzMode) {
        return mManager.setPTZMode(index, isPtzMode);
    }

    public boolean setEPTZMode(int WinIndex, boolean isEptzMode) {
        return mManager.setEPTZMode(WinIndex, isEptzMode);
    }

    public boolean setFreezeMode(boolean isFreezeMode) {
        return mManager.setFreezeMode(isFreezeMode);
    }

    public boolean isFreezeMode() {
        return mManager.isFreezeMode();
    }

    public boolean isPTZEnable(int winIndex) {
        return mManager.isPTZEnable(winIndex);
    }

    public boolean isEPTZEnable(int winIndex) {
        return mManager.isEPTZEnable(winIndex);
    }

    public int getPositionByWinIndex(int winIndex) {
        return mManager.getPositionByWinIndex(winIndex);
    }


    public boolean setLongClickEnable(boolean enabled) {
        return mManager.setLongClickEnable(enabled);
    }

    public boolean isLongClickEnable() {
        return mManager.isLongClickEnable();
    }

    public boolean onDBClick(int winIndex) {
        return mManager.onDBClick(winIndex);
    }

    /**
     * The drag is reported in three steps, begin, moving and end, each with the same click type
     * and raw float coordinates; nothing is converted here, so the manager sees exactly the
     * caller's coordinate space.
     */
    public boolean onLongClickBegin(int clickType, float x, float y) {

        return mManager.onLongClickBegin(clickType,x,y);
    }

    public boolean onLongClickMoving(int clickType, float x, float y) {
        return mManager.onLongClickMoving(clickType, x, y);
    }

    public boolean onLongClickMoveEnd(int clickType, float x, float y) {

        return mManager.onLongClickMoveEnd(clickType, x, y);
    }

    public boolean setMoveMode(boolean isMove) {
        return mManager.setMoveMode(isMove);
    }

    public boolean onMaxWindow(int winIndex) {

        return mManager.onMaxWindow(winIndex);
    }

    public boolean isMaxingCell(){
        return mManager.isMaxingCell();
    }

    public int getMaxingCellWinIndex() {
        return mManager.getMaxingCellWinIndex();
    }

    public boolean onResumeWindow(int winIndex) {
        return mManager.onResumeWindow(winIndex);
    }

    public boolean setEnableSitPostion(int winIndex, boolean isEnable) {
        return mManager.setEnableSitPostion(winIndex, isEnable);
    }

    public boolean isSitPositionMode(int winIndex) {

        return mManager.isSitPositionMode(winIndex);
    }

    public boolean isFishEyeMode(int winIndex) {

        return mManager.isFishEyeMode(winIndex);
    }

    /**
     * The players are released through the manager's unitAllPlayers, but this facade keeps its
     * manager reference, so later calls still reach the same manager.
     */
    public void destroy() {
        mManager.unitAllPlayers();
    }

    public int getCellCountPerPage() {
       return mManager.getCellCountPerPage();
    }

    public int getTotalPageNumber() {
        return mManager.getTotalPageNumber();
    }

    public int getCurrentPageIndex() {
        return mManager.getCurrentPageIndex();
    }

    /**
     * Page turning is handled entirely by the manager, so any clamping at the first or last page
     * happens there.
     */
    public void doNextPageTask() {
        mManager.doNextPageTask();
    }

    public void doPrePageTask() {
        mManager.doPrePageTask();
    }

    /**
     * Any page index, including out-of-range ones, goes straight to the manager, whose boolean
     * reports the result.
     */
    public boolean switchPage(int pageIndex) {
        return mManager.switchPage(pageIndex);
    }
}
