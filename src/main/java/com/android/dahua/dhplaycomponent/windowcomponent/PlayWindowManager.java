/*
 * Keeps a paged grid of play windows: each window index has a CellWindowInfo holding its player,
 * camera JSON, flags and on-screen position, and PageInfo lists record which indexes sit on each
 * page. onPreSetSpllitWindow builds the pages and cells for a split, createPlayer and
 * replacePlayer attach players and add a page once the last one fills, and destroyPlayer and
 * clearEmptyPage drop trailing empty pages. Selection, paging and maximizing report to the
 * IWindowCall listener, and onChangePage, onChangeSplit, onMaxWindow and onResumeWindow stop and
 * start streams for the affected positions. startPlay and stopPlay pick the SDK calls by whether
 * the stored camera JSON contains LCRTCamera, LCPBCamera or neither, and playback seeking keeps
 * per-window file times in LCOpenExInfo. A split must be set before paging or selection, since
 * those divide by the per-page count, and setListener must come before the calls that use the
 * listener without a null check.
 */
package com.android.dahua.dhplaycomponent.windowcomponent;

import android.text.TextUtils;

import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBRecordFileInfo;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCamera;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.IWindowCall;
import com.google.gson.Gson;
import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.LCOpenSDK_EventListener;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlayWindowManager {
    /**
     * Set only through setNetWaitTime; stays -1 until that is called.
     */
    private int mWaitSeconds = -1;                         // 开流请求超时时间
    /**
     * Cells keyed by window index; they are created by onPreSetSpllitWindow and by page growth,
     * and removed by clearEmptyPage. The concurrent map's weakly consistent iterators let
     * destroyAllPlayer keep looping while clearEmptyPage removes entries.
     */
    private Map<Integer, CellWindowInfo> mCellWinMap = new ConcurrentHashMap<>(); // 单元窗口缓存器(key:index)
    /**
     * Holds the winPos of cells that clearEmptyPage removed while their position differed from
     * their index, so a cell recreated with that index gets its swapped position back; each entry
     * is removed once it is used.
     */
    private Map<Integer, Integer> mCellWinPosMap = new HashMap<>();       // 单元窗口位置缓存器(key:index)
    /**
     * Pages are kept in order with pageIndex equal to list position, which createPlayer and
     * replacePlayer rely on when they fetch the last page with get(mTotalPageNumber - 1).
     */
    private List<PageInfo> mPageList = new LinkedList<>();                       // 单元信息链表
    /**
     * Holds a window index, not a position; getSelectPosition maps it through winPos.
     */
    private int mSelectWinIndex = 0;                                                // 选择窗口索引
    /**
     * Window index of the maximized cell, exposed by getMaxingCellWinIndex only while mIsMaxCell
     * is set.
     */
    private int mMaxCellIndex = 0;                                                  // 全屏单元号
    /**
     * While set, every page shows one cell, so getCurrentPageIndex returns the selected position
     * and getCellCountPerPage returns 1.
     */
    private boolean mIsMaxCell = false;
    private boolean mFishEyeMode = false;                                           // 鱼眼模式

    private boolean mFreezeMode = false;                                            // 冻结模式
    private boolean mIsMoveMode = true;
    /**
     * True between an accepted onLongClickBegin and the matching onLongClickMoveEnd; a second
     * begin is refused while it is set.
     */
    private boolean mIsDragMode = false;
    private boolean mIsDragEnable = false;
    /**
     * Cleared through Key_BanPageChange; while false the next and previous page tasks do nothing.
     */
    private boolean mIsPageChage = true;
    private boolean mIsLongClickEnable = false;
    private IWindowCall mListener;
    private boolean mOpenCloseUserFunction = false;                                 // 是否开启响应用户手动关闭功能(默认false)
    private boolean mIsDeviceOffline = false;                                       // 设备是否离线

    /**
     * Zero until the first onPreSetSpllitWindow; setSelectPosition and switchToPage divide by it.
     */
    private int mWinCountPerPage = 0;                                               // 每页窗口数量
    /**
     * Split in force before the last change, reported to onSplitNumber.
     */
    private int mPreWinCountPerPage = 0;
    private int mPrePageIndex = 0;                                                  // 上一页页码
    private int mCurPageIndex = 0;                                                  // 当前页页码
    private int mTotalPageNumber = 1;                                               // 当前界面总页数
    /**
     * Kept at mTotalPageNumber times mWinCountPerPage, so it counts the empty cells on every page
     * too.
     */
    private int mTotalCellNumber = 0;                                               // 总单元数
    /**
     * Zero removes the limit when pages are added in createPlayer and replacePlayer.
     */
    private int mMaxCellNumber = 16;                                                // 可配置的最大单元数
    private boolean mCustomStopPlay = false;                                        // 停播时是否调用stopPlay(true)
    private boolean mRetainEmpty = false;                                           // 是否保留空数据页

    // PB
    private Map<Integer, LCOpenExInfo> mLCOpenExInfoMap = new HashMap<>();              // 保存LCOpen额外信息

    /**
     * Both the SDK logger and the player log level start at 1, the same values setLogEnable(false)
     * sets.
     */
    public PlayWindowManager() {
        Logger.setLogLevel(1, "");
        LCOpenSDK_Utils.setPlaysdkLogLevel(1);
    }

    /**
     * Drops trailing pages that hold no data, then moves off a page that no longer exists or is an
     * empty last page. With checkAll it does nothing unless every cell is empty; with
     * handleOnePage it returns right after removing one page and skips the page moves.
     */
    private void clearEmptyPage(boolean checkAll, boolean handleOnePage) {
        if (checkAll) {
            // 只有所有窗口播放失败，才触发回退
            for (Map.Entry<Integer, CellWindowInfo> entry : mCellWinMap.entrySet()) {
                if (!entry.getValue().isEmpty) {
                    return;
                }
            }
        }
        // 从后往前遍历
        while (mTotalPageNumber > 1) {
            // 只处理最后一页
            PageInfo info = getPageInfo(mTotalPageNumber - 1);
            PageInfo preInfo = getPageInfo(mTotalPageNumber - 2);
            if (info == null || !info.isDataEmpty()) {
                break;
            }
            // An empty last page is kept when the page before it is full, so there is a free cell
            // to fill next. E.g. split 4, three pages, page 1 with two players and page 2 empty:
            // page 2 is removed, leaving 2 pages and 8 cells, and the next pass stops because page
            // 1 holds data.
            if (preInfo == null || preInfo.isDataFull()) {
                break;
            }
            mTotalPageNumber--;
            mTotalCellNumber = mTotalPageNumber * mWinCountPerPage;
            for (Integer index : info.cellIndexList) {
                // The position is cached before removal; every index listed on the page is
                // expected to still have a cell here.
                if (mCellWinMap.get(index).winPos != index) {
                    mCellWinPosMap.put(index, mCellWinMap.get(index).winPos);
                }
                // 位置信息已缓存，移除单元
                mCellWinMap.remove(index);
            }
            mPageList.remove(info);
            if (handleOnePage) {
                return;
            }
        }
        // 换页或单元窗口
        if (mCurPageIndex >= mTotalPageNumber) {
            // 停播
            for (Map.Entry<Integer, CellWindowInfo> entry : mCellWinMap.entrySet()) {
                stopPlay(entry.getKey(), entry.getValue().player);
            }
            // After removal the current page can lie past the end, so every cell is stopped and
            // the view returns to page 0 with focus moved there.
            switchToPage(0, true);
        }
        // 针对不保留空页的情况进行跳转处理
        PageInfo tempPage = getPageInfo(mTotalPageNumber - 1);
        // Without retained empty pages an empty last page is hidden by getTotalPageNumber, so
        // standing on it or beyond also stops all cells and returns to page 0; this applies only
        // with more than one page.
        if (!mRetainEmpty && tempPage != null
                && tempPage.isDataEmpty() && (mCurPageIndex >= mTotalPageNumber - 1)
                && mTotalPageNumber > 1) {
            // 停播
            for (Map.Entry<Integer, CellWindowInfo> entry : mCellWinMap.entrySet()) {
                stopPlay(entry.getKey(), entry.getValue().player);
            }
            switchToPage(0, true);
        }
    }

    /**
     * Stops and detaches the cell's player and marks it empty but, unlike destroyPlayer, leaves
     * pages untouched; createPlayer uses it before putting a new player into an occupied cell.
     * Nothing happens when the cell has no player.
     */
    private void clearPlayer(int index) {
        if (mCellWinMap.containsKey(index) && mCellWinMap.get(index).player != null) {
            mCellWinMap.get(index).isEmpty = true;
            mCellWinMap.get(index).listener = null;
            stopPlay(index, mCellWinMap.get(index).player);
            mCellWinMap.get(index).player = null;
        }
    }

    /**
     * Toggles maximize for the cell at position pos and returns the listener's doMaxCell or
     * doResumeCell result, or false when frozen or no cell sits at pos. The cell is selected
     * first, so on entering, getCurrentPageIndex already yields its position. doPageChange gets
     * type 1 on maximize and 2 on restore, with the page index read before the toggle as the
     * previous value.
     */
    private boolean doMaxCell(int pos) {
        if (mFreezeMode) return false;

        int oldMaxCell = mCurPageIndex;
        CellWindowInfo info = getCellInfoByPos(pos);
        if (info == null) {
            return false;
        }
        setSelectWinIndex(info.index);
        if (mIsMaxCell) {
            mIsMaxCell = false;
            mListener.doPageChange(this.getCurrentPageIndex(), oldMaxCell, mSelectWinIndex, 2);
            return mListener.doResumeCell(pos);
        } else {
            mMaxCellIndex = info.index;
            mIsMaxCell = true;
            mListener.doPageChange(this.getCurrentPageIndex(), oldMaxCell, mSelectWinIndex, 1);
            return mListener.doMaxCell(pos);
        }
    }


    private CellWindowInfo getCellInfo(int index) {
        if (!mCellWinMap.containsKey(index)) {
            return null;
        }
        return mCellWinMap.get(index);
    }

    /**
     * Linear scan over all cells for a matching winPos; after doSwapCell positions and indexes
     * differ, so screen positions must be resolved here rather than by map key. Returns null when
     * no cell has that position.
     */
    private CellWindowInfo getCellInfoByPos(int pos) {
        for (Map.Entry<Integer, CellWindowInfo> entry : mCellWinMap.entrySet()) {
            CellWindowInfo info = entry.getValue();
            if (info.winPos == pos) {
                return info;
            }
        }
        return null;
    }

    /**
     * Linear search by pageIndex; null when the page is absent, for example index -1 or one
     * removed by clearEmptyPage.
     */
    private PageInfo getPageInfo(int index) {
        for (PageInfo info : mPageList) {
            if (info.pageIndex == index)
                return info;
        }
        return null;
    }

    /**
     * Yields 0 when the selected index has no cell, which cannot be told apart from position 0.
     */
    private int getSelectPosition() {
        return getPositionByWinIndex(getSelectWinIndex());
    }

    /**
     * Matches by reference; returns 0 when the window is null, the map is empty or no cell holds
     * it, the same value as a real index 0.
     */
    private int getWinIndexByPlayer(LCOpenSDK_PlayWindow window) {
        if (window == null || mCellWinMap.size() == 0) {
            return 0;
        }
        for (Map.Entry<Integer, CellWindowInfo> entry : mCellWinMap.entrySet()) {
            if (entry.getValue().player == window) {
                return entry.getKey();
            }
        }
        return 0;
    }

    /**
     * Uses getTotalPageNumber, so a hidden empty last page counts as absent; in max mode both
     * values are cell positions.
     */
    private boolean isNextPageExist() {
        return getTotalPageNumber() > getCurrentPageIndex() + 1;
    }

    private boolean isPrePageExist() {
        return getCurrentPageIndex() != 0;
    }

    /**
     * Selects the cell at position pos, shows its focus and, when isSwitchPage is set and pos lies
     * on another page than the old selection, switches to that page. E.g. split 4, old position 2,
     * pos 6: pages 0 and 1 differ, so page 1 is shown. Returns false only when pos is at or beyond
     * mTotalCellNumber.
     */
    private boolean setSelectPosition(int pos, boolean isSwitchPage) {
        if (pos >= mTotalCellNumber) {
            return false;
        }
        int oldPos = getSelectPosition();
        int curPageIndex = pos / mWinCountPerPage;
        int oldPageIndex = oldPos / mWinCountPerPage;
        setSelectWinIndex(getWinIndexByPostion(pos));
        mListener.doShowFocusCell(pos);
        if (curPageIndex != oldPageIndex && isSwitchPage) {
            switchToPage(curPageIndex, false);
        }
        // 隐藏当前页其他单元的焦点
        if (!isMaxingCell() && mWinCountPerPage != 1) {
            PageInfo info = getPageInfo(mCurPageIndex);
            if (info != null) {
                for (Integer index : info.cellIndexList) {
                    CellWindowInfo cellInfo = getCellInfo(index);
                    if (cellInfo == null) {
                        continue;
                    }
                    int pos2 = cellInfo.winPos;
                    if (pos2 != pos) {
                        mListener.doHideFocusCell(pos2);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Normal mode keeps the selection's column on the new page; in max mode pageIndex is a cell
     * position, since each page shows one cell. With focus the new position is also selected, with
     * page switching off because the page is already set here.
     */
    private void switchToPage(int pageIndex, boolean focus) {
        int newPos;
        if (!isMaxingCell()) {
            int oldPos = getSelectPosition() == -1 ? 0 : getSelectPosition();
            // E.g. split 4, selected position 6 is column 2, so switching to page 2 gives newPos
            // 10.
            int col = oldPos % mWinCountPerPage;
            newPos = pageIndex * mWinCountPerPage + col;
            // 先保存上一个
            mPrePageIndex = mCurPageIndex;
            // 设置新的
            mCurPageIndex = pageIndex;
            if (focus) {
                setSelectPosition(newPos, false);
            }
            // Type 0 marks a plain page change, which onChangePage acts on while it ignores types
            // 1 and 2.
            mListener.doPageChange(getCurrentPageIndex(), mPrePageIndex, getWinIndexByPostion(newPos), 0);
        } else {
            // 全屏
            int oldPos = getSelectPosition();
            mPrePageIndex = mCurPageIndex;
            // E.g. split 4, position 9 lies on page 2.
            mCurPageIndex = pageIndex / mWinCountPerPage;
            if (focus) {
                setSelectPosition(pageIndex, false);
            }
            mMaxCellIndex = getWinIndexByPostion(pageIndex);
            // In max mode the new and previous values passed are positions rather than page
            // numbers.
            mListener.doPageChange(pageIndex, oldPos, getWinIndexByPostion(pageIndex), 0);
        }
    }

    // ==== 需要被调用的接口
    public void addBrotherCamera(int index, String cameraInfos) {
        CellWindowInfo win = getCellInfo(index);
        if (win != null) {
            win.brotherCameraInfo = cameraInfos;
        }
    }

    public void closeAllAudio() {
        for (Map.Entry<Integer, CellWindowInfo> entry : mCellWinMap.entrySet()) {
            if (entry.getValue().player != null) {
                entry.getValue().player.stopAudio();
            }
        }
    }

    /**
     * Expects the cell for index to exist already, made by onPreSetSpllitWindow or page growth,
     * since it is read without a check. An occupied cell is cleared first, then the new player
     * gets a fresh listener bound to this manager.
     */
    public boolean createPlayer(int index, LCOpenSDK_PlayWindow player, String cameraInfo) {
        if (mCellWinMap.containsKey(index) && !mCellWinMap.get(index).isEmpty) {
            clearPlayer(index);    // 处理不释放逻辑
        }
        CellWindowInfo info = mCellWinMap.get(index);
        info.player = player;
        info.cameraInfo = cameraInfo;
        info.isEmpty = false;
        info.listener = new PlayerWindowListener(this);
        player.setWindowListener(info.listener);
        // 处理逻辑： 如果上一个页面还没有铺满，则不进行扩页处理
        PageInfo lastPageInfo = mPageList.get(mTotalPageNumber - 1);
        if (lastPageInfo.isDataFull() && (mTotalCellNumber < mMaxCellNumber || mMaxCellNumber == 0)) {
            mTotalPageNumber++;
            mTotalCellNumber += mWinCountPerPage;
            PageInfo pageInfo = new PageInfo();
            pageInfo.pageIndex = mPageList.size();
            mPageList.add(pageInfo);
            // 装填单元
            if (mWinCountPerPage > 0) {
                int startIndex = (mTotalPageNumber - 1) * mWinCountPerPage;
                for (int i = 0; i < mWinCountPerPage; i++) {
                    CellWindowInfo subInfo = new CellWindowInfo();
                    subInfo.index = startIndex;
                    subInfo.player = null;
                    subInfo.isEmpty = true;
                    // Reuses the position cached by clearEmptyPage, so a swapped layout survives
                    // its page being dropped and rebuilt.
                    if (mCellWinPosMap.get(startIndex) != null) {
                        subInfo.winPos = mCellWinPosMap.get(startIndex);
                        mCellWinPosMap.remove(startIndex);
                    } else {
                        subInfo.winPos = startIndex;
                    }
                    mCellWinMap.put(startIndex, subInfo);
                    pageInfo.cellIndexList.add(startIndex);
                    startIndex++;
                }
            }
        }
        return true;
    }

    /**
     * Clears every player reference and listener and marks all cells empty, running clearEmptyPage
     * after each cell so trailing pages shrink as they empty; no stop call is made on the players
     * here. Then page 0 becomes current, max mode is left, and a selection beyond the first page
     * moves to position 0.
     */
    public void destroyAllPlayer() {
        for (Map.Entry<Integer, CellWindowInfo> entry : mCellWinMap.entrySet()) {
            if (entry.getValue().player != null) {
                entry.getValue().listener = null;
                entry.getValue().isEmpty = true;
                entry.getValue().player = null;
            }
            clearEmptyPage(false, false);
        }
        mPrePageIndex = mCurPageIndex;
        mCurPageIndex = 0;
        if (isMaxingCell()) {
            doMaxCell(getSelectWinIndex());
        }
        // 删除后全部跳到0窗口0页
        if (getSelectWinIndex() >= mWinCountPerPage) {
            setSelectPosition(0, true);
        }
    }

    /**
     * Stops and detaches the cell's player, marks it empty and lets clearEmptyPage drop trailing
     * empty pages; nothing happens when the cell has no player.
     */
    public void destroyPlayer(int index) {
        if (mCellWinMap.containsKey(index) && mCellWinMap.get(index).player != null) {
            mCellWinMap.get(index).isEmpty = true;
            mCellWinMap.get(index).listener = null;
            stopPlay(index, mCellWinMap.get(index).player);
            mCellWinMap.get(index).player = null;
            clearEmptyPage(false, false);
        }
    }

    /**
     * Ignored in freeze mode or when paging is banned; on the last visible page the listener gets
     * onNomorePage(false) instead.
     */
    public void doNextPageTask() {
        if (isFreezeMode() || !mIsPageChage) return;
        if (!isNextPageExist()) {
            mListener.onNomorePage(false);
            return;
        }
        switchToPage(getCurrentPageIndex() + 1, true);
    }

    /**
     * At page 0 the listener gets onNomorePage(true) instead.
     */
    public void doPrePageTask() {
        if (isFreezeMode() || !mIsPageChage) return;
        if (!isPrePageExist()) {
            mListener.onNomorePage(true);
            return;
        }
        // At most one trailing empty page is dropped before stepping back; when one is dropped,
        // clearEmptyPage returns before its own jump to page 0, so the switch below decides the
        // page.
        clearEmptyPage(false, true);
        switchToPage(getCurrentPageIndex() - 1, true);
    }

    /**
     * Swaps only the two positions, so each cell keeps its index, player and page list entry while
     * appearing at the other's place. False when either position has no cell; equal positions
     * leave everything unchanged.
     */
    public boolean doSwapCell(int pos1, int pos2) {
        CellWindowInfo cellInfo1 = getCellInfoByPos(pos1), cellInfo2 = getCellInfoByPos(pos2);
        if (cellInfo1 == null || cellInfo2 == null) {
            return false;
        }
        int tempPos = cellInfo1.winPos;
        cellInfo1.winPos = cellInfo2.winPos;
        cellInfo2.winPos = tempPos;
        return true;
    }

    /**
     * Empty string for an unknown index, null for a known cell that never got brother info.
     */
    public String getBrotherPlayInfo(int index) {
        if (!mCellWinMap.containsKey(index)) {
            return "";
        }
        return mCellWinMap.get(index).brotherCameraInfo;
    }

    public int getCellCountPerPage() {
        return mIsMaxCell ? 1 : mWinCountPerPage;
    }

    /**
     * In max mode every page is one cell, so the page index is the selected position.
     */
    public int getCurrentPageIndex() {
        return mIsMaxCell ? getSelectPosition() : mCurPageIndex;
    }

    /**
     * An unknown index reports true, the same as an offline device.
     */
    public boolean getDeviceState(int index) {
        CellWindowInfo cellInfo = getCellInfo(index);
        if (cellInfo == null) {
            return true;
        }
        return cellInfo.isOfflineDevice;
    }

    /**
     * Returns the first file whose span contains seekTime or that begins after it, so a time in a
     * gap lands on the next file. E.g. files 100–200 and 300–400: 150 gives 0, 250 gives 1, and
     * 500 matches nothing and gives 0, as does a null or empty list.
     */
    public int getFileIndex(int seekTime, List<LCPBRecordFileInfo> recordFilelist) {
        if (recordFilelist == null || recordFilelist.size() == 0) {
            return 0;
        }
        for (int i = 0; i < recordFilelist.size(); i++) {
            LCPBRecordFileInfo lcpbRecordFileInfo = recordFilelist.get(i);
            long beginTime = lcpbRecordFileInfo.getBeginTime();
            long endTime = lcpbRecordFileInfo.getEndTime();
            if ((seekTime >= beginTime && seekTime < endTime) || seekTime < beginTime) {
                return i;
            }
        }
        return 0;
    }

    public IWindowCall getListener() {
        return mListener;
    }

    /**
     * -1 when no cell is maximized.
     */
    public int getMaxingCellWinIndex() {
        return mIsMaxCell ? mMaxCellIndex : -1;
    }

    /**
     * Integer unboxing makes this a value comparison; returns 0 when no page lists the index.
     */
    public int getPageIndexByWinIndex(int win) {
        for (PageInfo page : mPageList) {
            for (Integer index : page.cellIndexList) {
                if (index == win) {
                    return page.pageIndex;
                }
            }
        }
        return 0;
    }

    /**
     * Empty string for an unknown index.
     */
    public String getPlayInfo(int win) {
        if (!mCellWinMap.containsKey(win)) {
            return "";
        }
        return mCellWinMap.get(win).cameraInfo;
    }

    public LCOpenSDK_PlayWindow getPlayer(int index) {
        if (!mCellWinMap.containsKey(index)) {
            return null;
        }
        return mCellWinMap.get(index).player;
    }

    /**
     * 0 for an unknown index, the same as position 0.
     */
    public int getPositionByWinIndex(int index) {
        CellWindowInfo info = getCellInfo(index);
        if (info == null) {
            return 0;
        }
        return info.winPos;
    }

    public int getSelectWinIndex() {
        return mSelectWinIndex;
    }

    /**
     * Unlike getCellCountPerPage this ignores max mode.
     */
    public int getSplitNumber() {
        return mWinCountPerPage;
    }

    public String getToolbarText(int index) {
        CellWindowInfo info = getCellInfo(index);
        if (info == null) {
            return "";
        }
        return info.strToolbarText;
    }

    public int getTotalCellNumber() {
        return mTotalCellNumber;
    }

    /**
     * Without retained empty pages an empty last page is left out of the count. E.g. split 4,
     * three pages with the last empty: normal mode gives 2, max mode gives 8 positions instead of
     * 12; Math.max keeps at least one page.
     */
    public int getTotalPageNumber() {
        PageInfo lastInfo = getPageInfo(mTotalPageNumber - 1);
        // 如果是不保留空页且最后一页为空, 则不计入最后一页
        if (mIsMaxCell) {
            return (!mRetainEmpty && lastInfo != null && lastInfo.isDataEmpty())
                    ? mWinCountPerPage * Math.max(mTotalPageNumber - 1, 1) : mTotalCellNumber;
        } else {
            return (!mRetainEmpty && lastInfo != null && lastInfo.isDataEmpty())
                    ? Math.max(mTotalPageNumber - 1, 1) : mTotalPageNumber;
        }
    }

    /**
     * Returns 1 when the restriction named by type is active; the ban keys invert the stored
     * enable flags, and unknown types give 0.
     */
    public int getUIControlMode(int type) {
        int result = 0;
        switch (type) {
            case Key_Freeze:
                result = mFreezeMode ? 1 : 0;
                break;
            case Key_BanMoving:
                result = !mIsMoveMode ? 1 : 0;
                break;
            case Key_BanDragging:
                result = !mIsDragEnable ? 1 : 0;
                break;
            case Key_BanPageChange:
                result = !mIsPageChage ? 1 : 0;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Falls back to pos itself when no cell sits there, which matches the index of an unswapped
     * cell.
     */
    public int getWinIndexByPostion(int pos) {
        CellWindowInfo info = getCellInfoByPos(pos);
        if (info != null) {
            return info.index;
        }
        return pos;
    }


    /**
     * A position without a cell counts as empty.
     */
    public boolean isCellEmpty(int pos) {
        CellWindowInfo info = getCellInfoByPos(pos);
        if (info != null) {
            return info.isEmpty;
        }
        return true;
    }

    public boolean isCustomStopPlay() {
        return mCustomStopPlay;
    }

    public boolean isEPTZEnable(int pos) {
        CellWindowInfo info = getCellInfoByPos(pos);
        if (info != null) {
            return info.enableEptz;
        }
        return false;
    }

    public boolean isFishEyeMode(int pos) {
        CellWindowInfo info = getCellInfoByPos(pos);
        if (info != null) {
            return info.enableFishEye;
        }
        return false;
    }

    public boolean isFreezeMode() {
        return mFreezeMode;
    }

    public boolean isLongClickEnable() {
        return mIsLongClickEnable;
    }

    public boolean isMaxingCell() {
        return mIsMaxCell;
    }

    public boolean isPTZEnable(int pos) {
        CellWindowInfo info = getCellInfoByPos(pos);
        if (info != null) {
            return info.enablePtz;
        }
        return false;
    }

    public boolean isPlayBrother(int win) {
        CellWindowInfo info = getCellInfo(win);
        if (info != null) {
            return info.isPlayBrother;
        }
        return false;
    }

    /**
     * Reads the isEmpty flag rather than the player reference, so setPlayingFlag(true) also makes
     * this true.
     */
    public boolean isPlayerExist(int index) {
        CellWindowInfo info = getCellInfo(index);
        if (info != null) {
            return !info.isEmpty;
        }
        return false;
    }

    public boolean isRetainEmpty() {
        return mRetainEmpty;
    }

    public boolean isSitPositionMode(int pos) {
        CellWindowInfo info = getCellInfoByPos(pos);
        if (info != null) {
            return info.enableSitPosition;
        }
        return false;
    }

    public boolean isWinIndexPlaying(int win) {
        CellWindowInfo info = getCellInfo(win);
        if (info != null) {
            return info.isPlaying;
        }
        return false;
    }

    /**
     * Rebinds the cell at pos to the given window with a new listener; camera info and isEmpty are
     * kept and the earlier player is not stopped here.
     */
    public void notifyWinConflictDeal(int pos, LCOpenSDK_PlayWindow window) {
        CellWindowInfo info = this.getCellInfoByPos(pos);
        if (info != null) {
            PlayerWindowListener listener = new PlayerWindowListener(this);
            window.setWindowListener(listener);
            info.player = window;
            info.listener = listener;
        }
    }

    /**
     * Reports the new split and page with the previous ones, as left by onPreSetSpllitWindow, to
     * onSplitNumber; the return value is true.
     */
    public boolean onAfterSetSpllitWindow(int Mode) {
        if (mListener != null) {
            mListener.onSplitNumber(mWinCountPerPage, getCurrentPageIndex(), mPreWinCountPerPage, mPrePageIndex);
        }
        return true;
    }

    /**
     * Stops every cell on the page being left and starts those on the new page; types 1 and 2,
     * which doMaxCell sends for maximize and restore, are ignored. E.g. split 4, page 0 to 1:
     * positions 0–3 stop and 4–7 start; in max mode a page is one position.
     */
    public void onChangePage(int nowPageIndex, int prePageIndex, int type) {
        if (type == 1 || type == 2) return;
        // 停播上个页的所有窗口
        int prePageBeginIdx = (mIsMaxCell ? 1 : mWinCountPerPage) * prePageIndex;
        int prePageEndIdx = (mIsMaxCell ? 1 : mWinCountPerPage) * (prePageIndex + 1);
        for (int i = prePageBeginIdx; i < prePageEndIdx; i++) {
            int winIdx = getWinIndexByPostion(i);
            CellWindowInfo preInfo = getCellInfo(winIdx);
            if (preInfo != null && preInfo.player != null) {
                // A running recording is ended before its stream is stopped, as in the other stop
                // loops.
                if (preInfo.player.isRecording()) {
                    preInfo.player.stopRecord();
                }
                stopPlay(winIdx, preInfo.player);
            }
        }
        // 播放选中页的所有窗口
        int nextPageBeginIdx = (mIsMaxCell ? 1 : mWinCountPerPage) * nowPageIndex;
        int nextPageEndIdx = (mIsMaxCell ? 1 : mWinCountPerPage) * (nowPageIndex + 1);
        for (int i = nextPageBeginIdx; i < nextPageEndIdx; i++) {
            int winIdx = getWinIndexByPostion(i);
            CellWindowInfo info = getCellInfo(winIdx);
            if (info != null && info.player != null) {
                // 如果已经播上或用户手动关闭，则不需要执行开流操作
                if (info.player.isStreamPlayed() || info.isCloseByUser) {
                    continue;
                }
                // 配置信息为空，则不需要执行开流操作
                if (TextUtils.isEmpty(info.cameraInfo)) {
                    continue;
                }
                // The brother stream starts after the main one, and switcherPlayer(false, false)
                // is called when the cell is set to play its brother.
                startPlay(info.player, info.cameraInfo);
                if (!TextUtils.isEmpty(mCellWinMap.get(winIdx).brotherCameraInfo)) {
                    info.player.playBrotherWithJsonString(winIdx, mCellWinMap.get(winIdx).brotherCameraInfo);
                    if (isPlayBrother(winIdx)) {
                        info.player.switcherPlayer(false, false);
                    }
                }
                if (mListener != null) {
                    mListener.onStreamStartRequest(winIdx);
                }
            }
        }
    }

    /**
     * When the split grows or stays, cells on the new page are started, skipping those already
     * playing, closed by the user or without camera info. When it shrinks, the old and new pages'
     * positions are walked: those inside the new page start, the rest stop. E.g. 9 per page on
     * page 0 to 4 per page on page 0 starts positions 0 to 3 and stops 4 to 8.
     */
    public void onChangeSplit(int nowSplit, int nowPage, int preSplit, int prePage) {
        if (nowSplit >= preSplit) { //开流
            // The range uses the stored mWinCountPerPage rather than nowSplit.
            int startIdx = (mIsMaxCell ? 1 : mWinCountPerPage) * nowPage;
            int endIdx = (mIsMaxCell ? 1 : mWinCountPerPage) * (nowPage + 1);
            for (int i = startIdx; i < endIdx; i++) {
                int winIdx = getWinIndexByPostion(i);
                CellWindowInfo info = getCellInfo(winIdx);
                if (info != null && info.player != null) {
                    // 如果已经播上或用户手动关闭，则不需要执行开流操作
                    if (info.player.isStreamPlayed() || info.isCloseByUser) {
                        continue;
                    }
                    // 配置信息为空，则不需要执行开流操作
                    if (TextUtils.isEmpty(info.cameraInfo)) {
                        continue;
                    }

                    startPlay(info.player, info.cameraInfo);
                    if (!TextUtils.isEmpty(mCellWinMap.get(winIdx).brotherCameraInfo)) {
                        info.player.playBrotherWithJsonString(winIdx, mCellWinMap.get(winIdx).brotherCameraInfo);
                        if (isPlayBrother(winIdx)) {
                            info.player.switcherPlayer(false, false);
                        }
                    }
                    if (mListener != null) {
                        mListener.onStreamStartRequest(winIdx);
                    }
                }
            }
        } else {
            // preMode删除 curMode开启 多出的
            int delendIdx = (mIsMaxCell ? 1 : preSplit) * (prePage + 1);
            int startIdx = (mIsMaxCell ? 1 : mWinCountPerPage) * nowPage;
            int endIdx = (mIsMaxCell ? 1 : mWinCountPerPage) * (nowPage + 1);
            for (int i = Math.min((mIsMaxCell ? 1 : preSplit) * prePage, startIdx); i < Math.max(delendIdx, endIdx); i++) {
                int winIdx = getWinIndexByPostion(i);
                CellWindowInfo info = this.getCellInfo(winIdx);
                if (i >= startIdx && i < endIdx) {// 开启
                    if (info != null && info.player != null) {
                        // 如果已经播上或用户手动关闭，则不需要执行开流操作
                        if (info.player.isStreamPlayed() || info.isCloseByUser) {
                            continue;
                        }
                        startPlay(info.player, info.cameraInfo);
                        if (!TextUtils.isEmpty(mCellWinMap.get(winIdx).brotherCameraInfo)) {
                            info.player.playBrotherWithJsonString(winIdx, mCellWinMap.get(winIdx).brotherCameraInfo);
                            if (isPlayBrother(winIdx)) {
                                info.player.switcherPlayer(false, false);
                            }
                        }
                        if (mListener != null) {
                            mListener.onStreamStartRequest(winIdx);
                        }
                    }
                } else {    // 关闭
                    if (info != null && info.player != null) {
                        if (info.player.isRecording()) {
                            info.player.stopRecord();
                        }
                        stopPlay(winIdx, info.player);
                    }
                }
            }
        }
    }

    /**
     * A double click toggles maximize for the cell under pos.
     */
    public boolean onDBClick(int pos) {
        return doMaxCell(pos);
    }

    /**
     * The listener gets the event first and, if it returns true, this returns false. Otherwise a
     * drag starts and the cell is selected, unless frozen, moving is banned or a drag is already
     * under way.
     */
    public boolean onLongClickBegin(int pos, float rawXdelta, float rawYdelta) {
        if (mListener.onLongClickMoveBegin(this.getWinIndexByPostion(pos), rawXdelta, rawYdelta)) {
            return false;
        }
        if (isFreezeMode()) return false;
        if (!mIsMoveMode || mIsDragMode) return false;
        mIsDragMode = true;
        setSelectWinIndex(getWinIndexByPostion(pos));
        return true;
    }

    /**
     * Ends a drag only if one began; the listener again can claim the event first.
     */
    public boolean onLongClickMoveEnd(int pos, float rawXdelta, float rawYdelta) {
        if (mListener.onLongClickMoveEnd(this.getWinIndexByPostion(pos), rawXdelta, rawYdelta)) {
            return false;
        }
        if (isFreezeMode()) return false;
        if (!mIsMoveMode || !mIsDragMode) return false;
        mIsDragMode = false;
        return true;
    }

    /**
     * True unless the listener handled the move itself.
     */
    public boolean onLongClickMoving(int pos, float rawXdelta, float rawYdelta) {
        return !mListener.onLongClickMoving(this.getWinIndexByPostion(pos), rawXdelta, rawYdelta);
    }

    /**
     * Stops every other cell on the page when one is maximized, ending recordings first. E.g. page
     * 1 with 4 per page covers positions 4 to 7.
     */
    public void onMaxWindow(int maxWinIndex, int curPageIdx, int countPerPage) {
        int startPosIdx = curPageIdx * countPerPage;
        int endPosIdx = startPosIdx + countPerPage;
        for (int i = startPosIdx; i < endPosIdx; i++) {
            int winIdx = getWinIndexByPostion(i);
            if (winIdx != maxWinIndex) {
                CellWindowInfo info = getCellInfo(winIdx);
                if (info != null && info.player != null) {
                    if (info.player.isRecording()) {
                        info.player.stopRecord();
                    }
                    stopPlay(winIdx, info.player);
                }
            }
        }
    }

    /**
     * Same toggle as onDBClick.
     */
    public boolean onMaxWindow(int pos) {
        return doMaxCell(pos);
    }

    /**
     * Rebuilds pages and cells for a split of splitMode cells per page and a cell limit of
     * maxCellNum, after leaving max mode. Returns false when frozen or when the split is
     * unchanged; in the second case the new limit and the max exit have already been applied.
     */
    public boolean onPreSetSpllitWindow(int maxCellNum, int splitMode) {
        if (isFreezeMode()) {
            return false;
        }
        mMaxCellNumber = maxCellNum;
        int selectPos = getSelectPosition();
        if (isMaxingCell()) {
            doMaxCell(selectPos);
        }

        if (mWinCountPerPage == splitMode) {
            return false;
        }
        mPreWinCountPerPage = mWinCountPerPage;
        mWinCountPerPage = splitMode;
        int oldPageIndex = mCurPageIndex;
        // Keeps the selected position on screen: e.g. position 5 with a new split of 4 gives page
        // 1; the first call, with no previous split, uses page 0.
        int newPageIndex = (mPreWinCountPerPage == 0 ? 0 : selectPos) / splitMode;
        mPrePageIndex = oldPageIndex;
        mCurPageIndex = newPageIndex;
        // Pages are the capped cell count divided by the split, rounded up, and at least 1. E.g.
        // 18 cells, limit 16, split 4: (16 + 3) / 4 gives 4 pages and 16 cells. On the first call
        // 0 cells give one page of empty cells.
        mTotalPageNumber = (((mTotalCellNumber > mMaxCellNumber && mMaxCellNumber != 0) ? mMaxCellNumber : mTotalCellNumber)
                + splitMode - 1) / splitMode;
        mTotalPageNumber = mTotalPageNumber == 0 ? 1 : mTotalPageNumber;
        // 重新制作PageList, 重新初始化CellPlayerList(时机: 分屏时)
        mTotalCellNumber = mTotalPageNumber * splitMode;
        mPageList.clear();
        for (int i = 0; i < mTotalCellNumber; i++) {
            int pageIndex = i / mWinCountPerPage;
            if (pageIndex >= mPageList.size()) {
                PageInfo pageInfo = new PageInfo();
                pageInfo.pageIndex = pageIndex;
                mPageList.add(pageInfo);
            }
            // Pages list the window index shown at each position, so swapped cells stay on the
            // page where they appear.
            mPageList.get(pageIndex).cellIndexList.add(getWinIndexByPostion(i));

            // Missing cells are created empty, taking a cached position from clearEmptyPage if one
            // exists.
            if (!mCellWinMap.containsKey(i)) {
                CellWindowInfo info = new CellWindowInfo();
                info.index = i;
                info.player = null;
                info.isEmpty = true;
                if (mCellWinPosMap.get(i) != null) {
                    info.winPos = mCellWinPosMap.get(i);
                    mCellWinPosMap.remove(i);
                } else {
                    info.winPos = i;
                }
                mCellWinMap.put(i, info);
            }
        }
        clearEmptyPage(false, false);
        return true;
    }

    /**
     * After leaving max mode, restarts each other cell on the page that holds a player, with its
     * brother stream, and notifies the listener; maxWinIndex is skipped because onMaxWindow did
     * not stop it.
     */
    public void onResumeWindow(int maxWinIndex, int curPageIdx, int countPerPage) {
        int startPosIdx = curPageIdx * countPerPage;
        int endPosIdx = startPosIdx + countPerPage;
        for (int i = startPosIdx; i < endPosIdx; i++) {
            int winIdx = getWinIndexByPostion(i);
            if (winIdx != maxWinIndex) {
                CellWindowInfo info = this.getCellInfo(winIdx);
                if (info != null && info.player != null) {
                    startPlay(info.player, info.cameraInfo);
                    if (!TextUtils.isEmpty(mCellWinMap.get(winIdx).brotherCameraInfo)) {
                        info.player.playBrotherWithJsonString(winIdx, mCellWinMap.get(winIdx).brotherCameraInfo);
                        if (isPlayBrother(winIdx)) {
                            info.player.switcherPlayer(false, false);
                        }
                    }
                    if (mListener != null) {
                        mListener.onStreamStartRequest(winIdx);
                    }
                }
            }
        }
    }

    /**
     * Same toggle as onDBClick.
     */
    public boolean onResumeWindow(int pos) {
        return doMaxCell(pos);
    }

    /**
     * Acts on the indexes listed for the current page; cells without a player are skipped.
     */
    public void pauseCurPageAsync() {
        PageInfo pageInfo = getPageInfo(mCurPageIndex);
        if (pageInfo != null) {
            for (Integer index : pageInfo.cellIndexList) {
                LCOpenSDK_PlayWindow window = getPlayer(index);
                if (window != null) {
                    window.pause();
                }
            }
        }
    }

    /**
     * Starts every player on the current page with its stored camera and brother info, then
     * notifies the listener per cell.
     */
    public void playCurPageAsync() {
        PageInfo pageInfo = getPageInfo(mCurPageIndex);
        if (pageInfo != null) {
            for (Integer index : pageInfo.cellIndexList) {
                LCOpenSDK_PlayWindow window = getPlayer(index);
                if (window != null) {
                    startPlay(window, mCellWinMap.get(index).cameraInfo);
                    if (!TextUtils.isEmpty(mCellWinMap.get(index).brotherCameraInfo)) {
                        window.playBrotherWithJsonString(index, mCellWinMap.get(index).brotherCameraInfo);
                        if (isPlayBrother(index)) {
                            window.switcherPlayer(false, false);
                        }
                    }
                    if (mListener != null) {
                        mListener.onStreamStartRequest(index);
                    }
                }
            }
        }
    }

    /**
     * Starts playback of the file picked by the camera's file index, as cloud playback or as RTSP
     * playback by file, by time or by the camera's own span. Without record files it only seeks to
     * 0 and stores no times. Afterwards the file's begin and end are stored for the window for
     * seekLCOpenPBByTime.
     */
    public void playLCOpenPB(LCOpenSDK_PlayWindow window, LCPBCamera camera) {
        if (camera == null) {
            return;
        }
        String token = camera.getCameraParam().getToken();
        String deviceId = camera.getCameraParam().getDeviceID();
        int channelId = camera.getCameraParam().getChannelID();
        String encryptKey = camera.getCameraParam().getEncryptKey();

        List<LCPBRecordFileInfo> recordFilelist = camera.getCameraParam().getRecordFilelist();
        if (recordFilelist == null || recordFilelist.size() == 0) {
            // 没有录像文件时，直接seek到0
            window.seekAsync(0L);
            return;
        }
        // The stored file index must lie inside the list; values set through getFileIndex do.
        LCPBRecordFileInfo fileInfo = recordFilelist.get(camera.getCameraParam().getFileIndex());
        boolean isCloud = camera.getCameraParam().getIsCloud();

        if (isCloud) {
            String fileId = fileInfo.getRecordID();
            int recordType = fileInfo.getRecordType();
            int offsetTime = camera.getCameraParam().getOffsetTime();
            window.playCloud(token, deviceId, String.valueOf(channelId), encryptKey, fileId, recordType, offsetTime, 86400);
        } else {
            if (camera.getCameraParam().getIsByFile()) {
                String fileId = fileInfo.getRecordID();
                int offsetTime = camera.getCameraParam().getOffsetTime();
                long startTime = fileInfo.getBeginTime();
                long endTime = fileInfo.getEndTime();
                // Times are scaled by 1000 for the SDK in every RTSP branch.
                window.playRtspPlayback(token, deviceId, channelId, encryptKey, fileId, startTime * 1000, endTime * 1000, offsetTime, false, false);
            } else if (camera.getCameraParam().getIsByTime()) {
                long startTimeUtc = fileInfo.getBeginTime();
                int offsetTime = camera.getCameraParam().getOffsetTime();
                long endTimeUtc = fileInfo.getEndTime();
                // Here the offset is added to the start before scaling, e.g. begin 100 and offset
                // 30 give 130000.
                window.playRtspPlaybackByUtcTime(token, deviceId, encryptKey, channelId, (startTimeUtc + offsetTime) * 1000, endTimeUtc * 1000, false);
            } else {
                String fileId = fileInfo.getRecordID();
                // This branch takes start and end from the camera itself, not from the file.
                long startTimeUtc = camera.getCameraParam().getStartTime(), endTimeUtc = camera.getCameraParam().getEndTime();
                int offsetTime = camera.getCameraParam().getOffsetTime();
                window.playRtspPlayback(token, deviceId, channelId, encryptKey, fileId, startTimeUtc * 1000, endTimeUtc * 1000, offsetTime, false, false);
            }
        }

        // 保存LCOpen回放的起始/结束时间
        int windowIndex = getWinIndexByPlayer(window);
        LCOpenExInfo exInfo;
        if (mLCOpenExInfoMap.containsKey(windowIndex)) {
            exInfo = mLCOpenExInfoMap.get(windowIndex);
        } else {
            exInfo = new LCOpenExInfo();
            mLCOpenExInfoMap.put(windowIndex, exInfo);
        }
        exInfo.setStartTime(fileInfo.getBeginTime());
        exInfo.setEndTime(fileInfo.getEndTime());
    }

    /**
     * Like createPlayer but does nothing for an unknown index. The old player is stopped while
     * isEmpty stays false, so clearEmptyPage still counts this cell as occupied and keeps its
     * page. The new player is then attached and a page added when the last one is full, as in
     * createPlayer.
     */
    public void replacePlayer(int index, LCOpenSDK_PlayWindow player, String cameraInfo) {
        if (!mCellWinMap.containsKey(index)) {
            return;
        }
        if (mCellWinMap.get(index).player != null) { //处理不释放的逻辑
            mCellWinMap.get(index).isEmpty = false;
            mCellWinMap.get(index).listener = null;
            stopPlay(index, mCellWinMap.get(index).player);
            mCellWinMap.get(index).player = null;
            clearEmptyPage(false, false);
        }
        CellWindowInfo info = mCellWinMap.get(index);
        info.player = player;
        info.cameraInfo = cameraInfo;
        info.listener = new PlayerWindowListener(this);
        info.isEmpty = false;
        player.setWindowListener(info.listener);

        // 处理逻辑： 如果上一个页面还没有铺满，则不进行扩页处理
        PageInfo lastPageInfo = mPageList.get(mTotalPageNumber - 1);
        if (lastPageInfo.isDataFull() && (mTotalCellNumber < mMaxCellNumber || mMaxCellNumber == 0)) {
            mTotalPageNumber++;
            mTotalCellNumber += mWinCountPerPage;
            PageInfo pageInfo = new PageInfo();
            pageInfo.pageIndex = mPageList.size();
            mPageList.add(pageInfo);
            // 装填单元
            if (mWinCountPerPage > 0) {
                int startIndex = (mTotalPageNumber - 1) * mWinCountPerPage;
                for (int i = 0; i < mWinCountPerPage; i++) {
                    CellWindowInfo subInfo = new CellWindowInfo();
                    subInfo.index = startIndex;
                    subInfo.player = null;
                    subInfo.isEmpty = true;
                    if (mCellWinPosMap.get(startIndex) != null) {
                        subInfo.winPos = mCellWinPosMap.get(startIndex);
                        mCellWinPosMap.remove(startIndex);
                    } else {
                        subInfo.winPos = startIndex;
                    }
                    mCellWinMap.put(startIndex, subInfo);
                    pageInfo.cellIndexList.add(startIndex);
                    startIndex++;
                }
            }
        }
    }

    /**
     * Resumes each player on the current page.
     */
    public void resumeCurPageAsync() {
        PageInfo pageInfo = getPageInfo(mCurPageIndex);
        if (pageInfo != null) {
            for (Integer index : pageInfo.cellIndexList) {
                LCOpenSDK_PlayWindow window = getPlayer(index);
                if (window != null) {
                    window.resume();
                }
            }
        }
    }

    /**
     * Playback JSON is parsed and passed to seekLCOpenPBByTime with the time cut to int; any other
     * stream seeks directly. Nothing happens without a player.
     */
    public void seekByTime(int win, long seekTime) {
        LCOpenSDK_PlayWindow window = getPlayer(win);
        if (window != null) {
            String playInfo = getPlayInfo(win);
            if (!TextUtils.isEmpty(playInfo) && playInfo.contains("LCPBCamera")) {
                Gson gson = new Gson();
                LCPBCamera camera = gson.fromJson(playInfo, LCPBCamera.class);
                if (camera != null)
                    seekLCOpenPBByTime(win, (int) seekTime, camera);
            } else {
                window.seekAsync(seekTime);
            }
        }
    }

    /**
     * The camera's file index and offset are updated from its record list, then a time inside the
     * stored file span is reached by seeking and anything else by restarting playLCOpenPB with the
     * updated camera.
     */
    public void seekLCOpenPBByTime(int windowIndex, int time, LCPBCamera camera) {
        if (camera == null) {
            return;
        }
        if (!mLCOpenExInfoMap.containsKey(windowIndex)) {
            // A new entry holds 0 and 0, so the first seek for a window with a player always
            // restarts playback.
            mLCOpenExInfoMap.put(windowIndex, new LCOpenExInfo());
        }
        int pbStartTime = mLCOpenExInfoMap.get(windowIndex).getStartTime();//获取到PB起始时间
        int pbEndTime = mLCOpenExInfoMap.get(windowIndex).getEndTime();//获取到PB结束时间

        LCOpenSDK_PlayWindow window = getPlayer(windowIndex);
        // 更新文件索引
        List<LCPBRecordFileInfo> recordFilelist = camera.getCameraParam().getRecordFilelist();
        if (recordFilelist != null && recordFilelist.size() > 0) {
            // 先根据seekTime查出索引
            int fileIndex = getFileIndex(time, recordFilelist);
            LCPBRecordFileInfo lcpbRecordFileInfo = recordFilelist.get(fileIndex);

            camera.getCameraParam().setFileIndex(fileIndex);
            // 计算文件内的偏移时间
            int offsetTime = time - lcpbRecordFileInfo.getBeginTime();
            camera.getCameraParam().setOffsetTime(offsetTime);
        }
        if (window != null) {
            // Both bounds are exclusive. E.g. stored span 300–400 and time 350 seeks by 50 when
            // the cell is playing or has no cell info; a stopped cell is restarted instead.
            if (time > pbStartTime && time < pbEndTime) { // 在seek范围内
                CellWindowInfo windowInfo = getCellInfo(windowIndex);
                if (windowInfo == null || windowInfo.isPlaying) {// 非stop状态
                    int timeOffset = time - pbStartTime;
                    boolean isCloud = camera.getCameraParam().getIsCloud();
                    if (isCloud) {
                        window.seekAsync(timeOffset);
                    } else {
                        window.seekAsync(timeOffset);
                    }
                } else {
                    playLCOpenPB(window, camera);
                }
            } else { // 范围外执行play
                playLCOpenPB(window, camera);
            }
        }
    }

    /**
     * The flag sticks only after setOpenCloseUserFunction(true); otherwise false is stored.
     * Flagged cells are skipped when page and split changes start streams.
     */
    public void setCloseByUser(int winIndex, boolean isCloseByUser) {
        CellWindowInfo cellInfo = getCellInfo(winIndex);
        if (cellInfo != null) {
            cellInfo.isCloseByUser = isCloseByUser && this.mOpenCloseUserFunction;
        }
    }

    public void setCustomStopPlay(boolean customStopPlay) {
        mCustomStopPlay = customStopPlay;
    }

    public void setDeviceState(int win, boolean isDeviceOffline) {
        CellWindowInfo info = getCellInfo(win);
        if (info != null) {
            info.isOfflineDevice = isDeviceOffline;
        }
    }

    /**
     * Besides the flag, applies 1 / scale to the player's zoom, e.g. 0.5 at a scale of 2. False
     * for an unknown window.
     */
    public boolean setEPTZMode(int win, boolean enableEptz) {
        CellWindowInfo info = getCellInfo(win);
        if (info != null) {
            info.enableEptz = enableEptz;
            LCOpenSDK_PlayWindow player = info.player;
            if (player != null) {
                float scale = player.getScale();
                info.player.doEZooming(1.0f / scale);
            }
            return true;
        }
        return false;
    }

    public boolean setEnableSitPostion(int win, boolean enableSitPostion) {
        CellWindowInfo info = getCellInfo(win);
        if (info != null) {
            info.enableSitPosition = enableSitPostion;
            return true;
        }
        return false;
    }

    public void setFishEyeMode(int win, boolean enableFishEye) {
        CellWindowInfo info = getCellInfo(win);
        if (info != null) {
            info.enableFishEye = enableFishEye;
        }
    }

    public boolean setFreezeMode(boolean enable) {
        mFreezeMode = enable;
        return true;
    }

    public void setListener(IWindowCall listener) {
        mListener = listener;
    }

    /**
     * Switched on, the SDK logger goes to 5 and the player to 6; switched off, both go to 1.
     */
    public void setLogEnable(boolean isOpen) {
        int logLevel = 1;
        if (isOpen) {
            // sdk 内部Log
            Logger.setLogLevel(5, "");
            logLevel = 6;
        } else {
            // sdk 内部Log
            Logger.setLogLevel(logLevel, "");
        }
        // Player内部Log
        LCOpenSDK_Utils.setPlaysdkLogLevel(logLevel);
    }

    public boolean setLongClickEnable(boolean enable) {
        mIsLongClickEnable = enable;
        return true;
    }

    public boolean setMoveMode(boolean enable) {
        mIsMoveMode = enable;
        return true;
    }

    public void setNetWaitTime(int seconds) {
        mWaitSeconds = seconds;
    }

    public void setOpenCloseUserFunction(boolean openCloseUserFunction) {
        this.mOpenCloseUserFunction = openCloseUserFunction;
    }

    public boolean setPTZMode(int win, boolean enablePtz) {
        CellWindowInfo info = getCellInfo(win);
        if (info != null) {
            info.enablePtz = enablePtz;
            return true;
        }
        return false;
    }

    /**
     * Playing also marks the cell occupied, so page checks keep it; clearing the flag leaves
     * isEmpty as it was.
     */
    public boolean setPlayingFlag(int win, boolean isPlaying) {
        CellWindowInfo info = getCellInfo(win);
        if (info != null) {
            info.isPlaying = isPlaying;
            if (isPlaying) {
                info.isEmpty = false;
            }
            return true;
        }
        return false;
    }

    public void setRetainEmpty(boolean retainEmpty) {
        mRetainEmpty = retainEmpty;
    }

    /**
     * The listener receives the new and old index, even when they are equal.
     */
    public boolean setSelectWinIndex(int index) {
        int oldSelectedIndex = mSelectWinIndex;
        mSelectWinIndex = index;
        if (mListener != null) {
            mListener.onSelectWinIndexChange(mSelectWinIndex, oldSelectedIndex);
        }
        return true;
    }

    public boolean setToolbarText(int win, String text) {
        CellWindowInfo info = getCellInfo(win);
        if (info != null) {
            info.strToolbarText = text;
            return true;
        }
        return false;
    }

    /**
     * Freeze is on only for value 1; for the ban keys 0 lifts the ban and any other value sets it.
     * E.g. Key_BanMoving with 1 makes onLongClickBegin refuse drags.
     */
    public void setUIControlMode(int key, int value) {
        switch (key) {
            case Key_Freeze:
                mFreezeMode = (value == 1);
                break;
            case Key_BanMoving:
                mIsMoveMode = (value == 0);
                break;
            case Key_BanDragging:
                mIsDragEnable = (value == 0);
                break;
            case Key_BanPageChange:
                mIsPageChage = (value == 0);
                break;
            default:
                break;
        }
    }

    /**
     * The camera JSON decides the call: LCRTCamera starts real-time RTSP, LCPBCamera goes to
     * playLCOpenPB, and anything else goes to playWithJsonString unless the cell for the window's
     * own index is marked offline. That last path needs a cell for window.getIndex().
     */
    public void startPlay(LCOpenSDK_PlayWindow window, String cameraInfo) {
        if (window == null) {
            return;
        }

        if (!TextUtils.isEmpty(cameraInfo) && cameraInfo.contains("LCRTCamera")) {
            Gson gson = new Gson();
            LCRTCamera camera = gson.fromJson(cameraInfo, LCRTCamera.class);
            if (camera != null) {
                window.playRtspReal(camera.getCameraParam().getToken(), camera.getCameraParam().getDeviceID(),
                        camera.getCameraParam().getEncryptKey(), camera.getCameraParam().getChannelID(),
                        camera.getCameraParam().getBateMode(), false, false);
            }
        } else if (!TextUtils.isEmpty(cameraInfo) && cameraInfo.contains("LCPBCamera")) {
            Gson gson = new Gson();
            LCPBCamera camera = gson.fromJson(cameraInfo, LCPBCamera.class);
            if (camera != null)
                playLCOpenPB(window, camera);
        } else {
            if (!mCellWinMap.get(window.getIndex()).isOfflineDevice) {
                window.playWithJsonString(cameraInfo);
            }
        }

    }

    /**
     * stopPlay ignores null players, so cells without one pass through.
     */
    public void stopCurPageAsync() {
        PageInfo pageInfo = getPageInfo(mCurPageIndex);
        if (pageInfo != null) {
            for (Integer index : pageInfo.cellIndexList) {
                LCOpenSDK_PlayWindow window = getPlayer(index);
                stopPlay(index, window);
            }
        }
    }

    /**
     * Cloud playback and RTSP playback each have their own stop call, chosen by the camera's cloud
     * flag.
     */
    public void stopLCOpenPB(LCOpenSDK_PlayWindow window, LCPBCamera data) {
        if (data == null) {
            return;
        }
        if (data.getCameraParam().getIsCloud()) {
            window.stopCloud();
        } else {
            window.stopRtspPlayback();
        }
    }

    /**
     * The stored camera info for index, not the window, decides the stop call. The generic path
     * stops the brother stream first and uses stopPlay(true) when custom stop is set.
     */
    public void stopPlay(int index, LCOpenSDK_PlayWindow window) {
        if (window != null) {
            if (!TextUtils.isEmpty(getPlayInfo(index)) && getPlayInfo(index).contains("LCRTCamera")) {
                window.stopRtspReal();

            } else if (!TextUtils.isEmpty(getPlayInfo(index)) && getPlayInfo(index).contains("LCPBCamera")) {
                Gson gson = new Gson();
                LCPBCamera camera = gson.fromJson(getPlayInfo(index), LCPBCamera.class);
                if (camera != null)
                    stopLCOpenPB(window, camera);
            } else {
                window.stopBrotherPlay();
                if (mCustomStopPlay)
                    window.stopPlay(true);
                else
                    window.stopPlay();
            }
        }
    }

    public boolean switchPage(int page) {
        return true;
    }

    /**
     * The flag is read when streams start, where it triggers switcherPlayer(false, false) after
     * the brother stream begins.
     */
    public void switchPlayBrother(int win) {
        CellWindowInfo cellInfo = getCellInfo(win);
        if (cellInfo != null) {
            cellInfo.isPlayBrother = !cellInfo.isPlayBrother;
        }
    }

    /**
     * Unbinds and uninitialises every player and marks its cell empty; cells and pages remain for
     * new players.
     */
    public void unitAllPlayers() {
        for (Map.Entry<Integer, CellWindowInfo> entry : mCellWinMap.entrySet()) {
            if (entry.getValue().player != null) {
                entry.getValue().listener = null;
                entry.getValue().player.setWindowListener(null);
                entry.getValue().player.uninitPlayWindow();
                entry.getValue().isEmpty = true;
                entry.getValue().player = null;
            }
        }
    }

    /**
     * State of one grid cell. index stays fixed while winPos moves with doSwapCell; isEmpty is the
     * occupancy flag that the page full and empty checks read.
     */
    public class CellWindowInfo {
        public LCOpenSDK_PlayWindow player;
        public LCOpenSDK_EventListener listener;
        public String cameraInfo;
        public String brotherCameraInfo;
        public int index;
        public int winPos; // (默认index)位置标识
        public boolean isPlayBrother = false;
        public boolean enableFishEye = false;
        public boolean enablePtz = false;
        public boolean enableEptz = false;
        public boolean enableSitPosition = false;
        /**
         * Set false when a player is attached or playing is flagged; set true by clearPlayer,
         * destroyPlayer, destroyAllPlayer and unitAllPlayers.
         */
        public boolean isEmpty = true;
        /**
         * Changed only through setPlayingFlag.
         */
        public boolean isPlaying = false;
        public boolean isCloseByUser = false;
        public boolean isOfflineDevice = false;
        public String strToolbarText = "";
        public Map<String, String> contents;
        public Map<Integer, String> btnTexts;

        private CellWindowInfo() {
        }
    }

    /**
     * One page of the grid; cellIndexList holds window indexes, not positions.
     */
    public class PageInfo {
        public int pageIndex;
        public List<Integer> cellIndexList = new ArrayList<>();

        private PageInfo() {
        }

        /**
         * Indexes without a cell count as empty, and a page with no indexes is empty.
         */
        public boolean isDataEmpty() {
            for (Integer index : cellIndexList) {
                CellWindowInfo cellInfo = getCellInfo(index);
                if (cellInfo != null && !cellInfo.isEmpty) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Indexes without a cell count as free; a page with no indexes counts as full as well as
         * empty.
         */
        public boolean isDataFull() {
            for (Integer index : cellIndexList) {
                CellWindowInfo cellInfo = getCellInfo(index);
                if (cellInfo == null || cellInfo.isEmpty) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Begin and end of the playback file last started for a window, 0 until set.
     */
    public class LCOpenExInfo {
        private int startTime = 0;
        private int endTime = 0;

        private LCOpenExInfo() {
        }

        public int getEndTime() {
            return endTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }
    }

    // 冻结模式
    public static final int Key_Freeze = 0;
    // 禁止移动
    public static final int Key_BanMoving = 1;
    // 禁止拖拽
    public static final int Key_BanDragging = 2;
    // 禁止切换页
    public static final int Key_BanPageChange = 3;
}
