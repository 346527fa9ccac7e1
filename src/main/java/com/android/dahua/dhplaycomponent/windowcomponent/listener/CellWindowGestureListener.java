/*
 * Turns touch gestures on a cell window into calls on an ICellWinow, choosing whole-cell movement,
 * PTZ direction commands or EPTZ translation from the window's enabled modes. onDown resets the
 * per-gesture flags and times double taps. onScroll classifies the drag with getDirection, latches
 * the first direction in mDirction and routes each step to doFlinging, doTranslating or
 * onCellMoving. onFling calls doEndTask, which ends whatever the gesture began and clears
 * mDirction.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowPolicy;

//手势识别器
public class CellWindowGestureListener implements GestureDetector.OnGestureListener,GestureDetector.OnDoubleTapListener {
    /**
     * Pixels of travel from the first down that getDirection needs before it reports a direction:
     * on the main axis for a straight move, on both axes for a diagonal.
     */
    private  static final int FLING_MIN_DISTANCE = 40;
    /**
     * Minimum size of getDirection's third or fourth argument for a straight move; onScroll passes
     * its scroll distances there.
     */
    private static final int FLING_MIN_VELOCITY = 15;
    /**
     * Band for the ratio of vertical to horizontal travel in a diagonal: 100 across and 50 up
     * (0.5) is diagonal, but 100 across and 10 up (0.1) is not.
     */
    private static final float MAX_TAN = 5.6f ;
    private static final float MIN_TAN = 0.2f ;
    public boolean bDealFlag = false;
    /**
     * bFlingBegin is set once onFlingBegin accepts during a gesture, and bFlingDealFlag holds that
     * answer; the translate pair below does the same for onTranslateBegin.
     */
    public boolean bFlingBegin = false;
    public boolean bFlingDealFlag = false;
    public boolean bTranslateBegin = false;
    public boolean bTranslateDealFlag = false;
    private IWindowPolicy mPolicy;
    private ICellWinow mCellWindow;
    /**
     * First non-null direction of the gesture, kept until doEndTask or a double tap clears it.
     */
    public Direction mDirction = null;
    /**
     * Time of the last down that did not complete a double tap; 0 means no tap is pending.
     */
    public long mLastTime = 0;
    public CellWindowGestureListener(ICellWinow win,IWindowPolicy policy)
    {
        mCellWindow = win;
        mPolicy = policy;
    }
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }
    @Override
    public boolean onDown(MotionEvent e) {
        bFlingBegin = false;
        bTranslateBegin = false;
        bFlingDealFlag = false;
        bTranslateDealFlag = false;
        mCellWindow.onCellMoveDown(e);
        //处理双击事件
        long last = mLastTime;
        long now = System.currentTimeMillis();
        // A second one-pointer down within 300 ms is a double tap; clearing mLastTime stops a
        // third quick tap from counting as another double tap.
        if(last != 0 && now - mLastTime < 300 && e.getPointerCount() == 1)
        {
            mCellWindow.onDoubleClick();
            mLastTime = 0;
            mDirction = null;
            return true;
        }
        mLastTime = now;
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
    /*** 滑动的方向*/
    public Direction getDirection(MotionEvent e1, MotionEvent e2, float e1_e2_x, float e1_e2_y)
    {
        Direction direction = null;
        if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE //X前进
                && e1.getY() - e2.getY() > FLING_MIN_DISTANCE //Y前进
                && ((e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) > MIN_TAN) //正切
                && ((e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) < MAX_TAN) //一、三 象限
        ) {
            direction = Direction.Left_up;
        } else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE //X后退
                && e1.getY() - e2.getY() > FLING_MIN_DISTANCE //Y前进
                && ((e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) > -MAX_TAN) //正切
                && ((e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) < -MIN_TAN) //二、四象限
        ) {
            direction = Direction.Right_up;
        } else if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE //X前进
                && e2.getY() - e1.getY() > FLING_MIN_DISTANCE //Y后退
                && ((e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) > -MAX_TAN) //正切
                && ((e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) < -MIN_TAN) //二、四象限
        ) {
            direction = Direction.Left_down ;
        } else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE //X后退
                && e2.getY() - e1.getY() > FLING_MIN_DISTANCE //Y后退
                && ((e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) > MIN_TAN) //正切
                && ((e1.getY() - e2.getY()) / (e1.getX() - e2.getX()) < MAX_TAN) //一、三 象限
        ) {
            direction = Direction.Right_down ;
        }else if ((e1.getX() - e2.getX() > FLING_MIN_DISTANCE) && (Math.abs(e1_e2_x) > FLING_MIN_VELOCITY) &&
                (Math.abs(e1.getY() - e2.getY()) < 20)) {
            direction = Direction.Left ;
        } else if ((e2.getX() - e1.getX() > FLING_MIN_DISTANCE) && (Math.abs(e1_e2_x) > FLING_MIN_VELOCITY)
                && (Math.abs(e1.getY() - e2.getY()) < 20)) {

            direction = Direction.Right ;
        }else if (e1.getY() - e2.getY() > FLING_MIN_DISTANCE && (Math.abs(e1_e2_y) > FLING_MIN_VELOCITY)
                && (Math.abs(e1.getX() - e2.getX()) < 20)) {
            direction = Direction.Up ;
        }else if (e2.getY() - e1.getY() > FLING_MIN_DISTANCE && (Math.abs(e1_e2_y) > FLING_MIN_VELOCITY)
                && (Math.abs(e1.getX() - e2.getX()) < 20)) {
            direction =Direction.Down;
        }
        return direction;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        //EPTZ效果 与 PTZ效果不能同时发生
        if(e2.getPointerCount() > 1 || e1.getPointerCount() > 1) return false;
        mLastTime = 0;//如果发生过滑动行为则取消双击行为
        // direction is this step's own result; only the first non-null one is latched, so a drag
        // that starts up-left keeps sending Left_up even if it curves.
        Direction direction = getDirection(e1, e2, distanceX, distanceY);
        if(mDirction == null)
        {
            if(direction != null)
        mDirction = direction;
        }
        // SitPosition suppresses both PTZ and EPTZ handling, and PTZ wins over EPTZ. Fish-eye
        // alone enters this block but does nothing, so it also skips onCellMoving.
        if(mCellWindow.isEnableSitPosition() || mCellWindow.isEnableEPTZ() || mCellWindow.isEnablePTZ() ||mCellWindow.isEnableFishEye())
        {
            if(mCellWindow.isEnableSitPosition())
            {//开启 SitPosition 时不处理
            }
            else if(mCellWindow.isEnablePTZ())
            {//Touch 事件向 PTZ 指令转换,判定为PTZ指令
                this.doFlinging(mDirction,e1,e2,distanceX,distanceY);
            }else if(mCellWindow.isEnableEPTZ()){//判定为EPTZ指令
                //如果开启了 EPTZ 则禁用Touch平移 视频窗口移动的 相关操作。
                this.doTranslating(mDirction,e1, e2, distanceX, distanceY);
            }
        }
        else
        {
            //整体平移行为
            mCellWindow.onCellMoving(e1, e2, distanceX, distanceY,mDirction);
        }
        mCellWindow.onScrollMoveing(e1,e2,distanceX, distanceY,direction);
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY)
    {
        if(e2.getPointerCount() > 1 || e1.getPointerCount() > 1) return false;
        // The velocities are passed on to doEndTask in its distance parameters.
        mCellWindow.onFlingMoveing(e1, e2, velocityX, velocityY,mDirction);
        doEndTask(e1,e2,velocityX, velocityY);
        return false;
    }
    @Override
    public void onShowPress(MotionEvent e) {
    }
    //******************************************************
    public boolean doFlinging(Direction curr_direction , MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        // With no latched direction nothing is sent, so a PTZ drag that never classifies moves
        // nothing.
        if(curr_direction == null) return false;
        //bFlingDealFlag Fling事件相关操作的标志位
        if(!bFlingBegin)
        {
            // On refusal bFlingBegin stays false, so each later step asks again and moves the
            // whole cell in the meantime.
            bFlingDealFlag = mCellWindow.onFlingBegin(curr_direction);
            if(bFlingDealFlag)
            {
                bFlingBegin = true;
            }
            else
            {//首次失败将会原有执行 独占整体行为 处理
                mCellWindow.onCellMoving(e1, e2, distanceX, distanceY,mDirction);
            }
        } else if(bFlingBegin && bFlingDealFlag)
        {
            mCellWindow.onFlinging(curr_direction);
        }
        return bFlingDealFlag;
    }
    /**
     * Works like doFlinging but has no null-direction check; once begun, each step passes e2's raw
     * screen coordinates to onTranslate.
     */
    public boolean doTranslating(Direction curr_direction , MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        //bTranslateDealFlag EPTZ事件相关操作的标志位
        if(!bTranslateBegin)
        {
            bTranslateDealFlag = mCellWindow.onTranslateBegin();
            if(bTranslateDealFlag)
            {
                bTranslateBegin = true;
            }
            else
            {//首次失败将会原有执行 独占整体行为 处理
                mCellWindow.onCellMoving(e1, e2, distanceX, distanceY,mDirction);
            }
        } else if(bTranslateBegin && bTranslateDealFlag)
        {
            mCellWindow.onTranslate(e2.getRawX(),e2.getRawY());
        }
        return bTranslateDealFlag;
    }

    /**
     * In PTZ or EPTZ mode this ends the fling or translation that began, or only reports the move
     * end, and it always returns false because bDealFlag is cleared first. In other modes it
     * reports the end, clears mDirction and returns true.
     */
    public boolean doEndTask(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        if(mCellWindow.isEnableEPTZ() || mCellWindow.isEnablePTZ()){
            if(this.mDirction == null && !bTranslateDealFlag)
            {
                //通知移动停止
                mCellWindow.onCellMoveEnd(e1, e2, distanceX, distanceY, mDirction,false);
                return false;
            }
            bDealFlag = false;
            if(this.mDirction != null || bTranslateDealFlag)
            {
                //区分 Fling 和 Translate 两个主要事件。
                if(bFlingDealFlag)
                {
                    this.doFlingEnd(e1,e2,distanceX, distanceY,this.mDirction);
                    bFlingDealFlag = false;//还原原有标志位。
                }
                else if(bTranslateDealFlag)
                {
                    this.doTranslateEnd(e1,e2,distanceX, distanceY,this.mDirction);
                    bTranslateDealFlag = false;//还原原有标志位。
                } else
                {//通知移动停止
                    mCellWindow.onCellMoveEnd(e1, e2, distanceX, distanceY, this.mDirction,false);
                }
                //重新初始化操作方向。
                this.mDirction = null;
            }
            return bDealFlag;
        }
        else
        {//通知移动停止
            mCellWindow.onCellMoveEnd(e1, e2, distanceX, distanceY, this.mDirction,false);
            //重新初始化操作方向。
            this.mDirction = null;
            return true;
        }

    }

    /**
     * Runs only after an accepted onFlingBegin; if onFlingEnd returns false, onCellMoveEnd is sent
     * with its last flag true, not the false that doEndTask uses.
     */
    public void doFlingEnd(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,  Direction curr_direction)
    {
        if(bFlingBegin && bFlingDealFlag)
        {
            boolean v = mCellWindow.onFlingEnd(curr_direction);
            if(!v)
            { //结束事件未被处理时通知移动停止
                mCellWindow.onCellMoveEnd(e1, e2, distanceX, distanceY, curr_direction,true);
            }
            bFlingBegin = false;
            bFlingDealFlag = false;
        }
    }
    /**
     * The end notice here uses the mDirction field rather than curr_direction; doEndTask passes
     * the same value.
     */
    public void doTranslateEnd(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction curr_direction)
    {
        if(bTranslateBegin && bTranslateDealFlag)
        {
            boolean v = mCellWindow.onTranslateEnd(curr_direction);
            if(!v)
            { //结束事件未被处理时通知移动停止
                mCellWindow.onCellMoveEnd(e1, e2, distanceX, distanceY, mDirction,true);
            }
            bTranslateDealFlag = false;
            bTranslateBegin = false;
        }
    }
}
