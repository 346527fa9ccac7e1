/*
 * Drags the page window sideways with the finger and, on release, either slides it one full width
 * to bring in the previous or next page or slides it back to zero. onCellMoving records a start x
 * on the first event and then shifts the page by each later delta. onCellMoveEnd clears that state
 * and uses getMoveType to pick the outcome. When a slide finishes, MovePolicy snaps the page back
 * to x zero and asks the page handle to switch, so at most one page changes per gesture.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.view.MotionEvent;
import android.view.animation.Animation;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CommonAnimation;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PageWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

public class WindowMoveByOne implements IWindowMove {

    public PlayWindow mPlayWin;

    /**
     * A value of -1 means no drag is in progress; the first move event sets it and move end puts
     * -1 back.
     */
    public float lastRawX = -1.0f ;
    public float distance;
    public boolean mCellMoving;

    public CommonAnimation animatior;

    @Override
    public void initWindowMove(PlayWindow playWin) {
        mPlayWin = playWin;
        mCellMoving = false;
        animatior = new CommonAnimation();
    }

    // 只能拉一页，最多，所以不存在 拉长N页 直接跳N页
    @Override
    public boolean onCellMoving(CellWindow cell, MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction) {
        mCellMoving = true;
        // The first move event only records the down event's raw x and returns true; the page does
        // not move yet.
        if (lastRawX == -1.0f) {
            lastRawX = downE.getRawX();
            return true;
        }
        // The delta is measured in whole pixels: with a last x of 100 and a current raw x of
        // 130.7, it is 30, and the page's x grows by 30.
        int moveX = (int) ((int)curE.getRawX() - lastRawX);
        int xPos = (int) ((PageWindow) cell.getParent()).getX();
        WindowMoveHelper.setWinPostionWithX(mPlayWin.getPageWin(), xPos + moveX);

        // The truncated x is stored, so small fractions never build up across events.
        lastRawX = (int) curE.getRawX();
        return false;
    }


    @Override
    public boolean onCellMoveEnd(CellWindow cell, MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction,boolean isFast) {

        // Without a preceding move event there is no drag to settle, so nothing is animated.
        if(lastRawX == -1.0f) return false;

        lastRawX = -1.0f;
        mCellMoving = false;

        // A horizontal velocity above 1000 counts as a fling and is treated the same as isFast.
        boolean isFling = Math.abs(velocX) > 1000;

        int moveType = getMoveType(mPlayWin.getPageWin(), direction, isFast || isFling);

        if (moveType == 1) {
            // A result of 1 slides the page one width to the right and then loads the previous
            // page; -1 slides it left and then loads the next page.
            animatior.moveWindowWithListener(mPlayWin.getPageWin(), mPlayWin.getWidth(), 0,
                    new MovePolicy(true), getTime(mPlayWin.getWidth()));

        } else if (moveType == -1) {
            animatior.moveWindowWithListener(mPlayWin.getPageWin(), -mPlayWin.getWidth(), 0,
                    new MovePolicy(false), getTime(-mPlayWin.getWidth()));
        } else {
            // In any other case the page animates back to its origin with no listener, so the page
            // stays the same.
            animatior.moveWindow(mPlayWin.getPageWin(),0,0,false);
        }
        return true;
    }

    public class MovePolicy implements Animation.AnimationListener {

        public boolean mHead;
        public MovePolicy( boolean head) {
            mHead = head;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

            // The offset is reset before the page switches, so the new content appears in place
            // rather than shifted off screen.
            WindowMoveHelper.setWinPostionWithX(mPlayWin.getPageWin(), 0);
            if(mHead) {
                mPlayWin.getPageHandle().doPrePageTask();
            }else {
                mPlayWin.getPageHandle().doNextPageTask();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    // 1为头（向右滑动），-1为尾（向左滑动），0为原地
    public int getMoveType(PageWindow mPageWin, Direction direction, boolean isFast) {
        if (isFast) {
            if (direction == Direction.Right || direction == Direction.Right_up || direction == Direction.Right_down) {
                return 1;
            } else if (direction == Direction.Left || direction == Direction.Left_up || direction == Direction.Left_down) {
                return -1;
            }
        }
        int MW_width = mPageWin.getWidth();
        float diffX = mPageWin.getX();

        if (diffX < (MW_width / 3.0f) && diffX > -(MW_width / 3.0f)) {
            return 0;
        } else if (diffX >= (MW_width / 3.0f)) {
            return 1;
        } else if (diffX <= -(MW_width / 3.0f)) {
            return -1;
        }

        // This line is reached only when diffX is NaN, because every comparison with NaN is false.
        return 0;
    }

    @Override
    public boolean isMoving() {
        // True only between the first move event and move end.
        return mCellMoving;
    }

    @Override
    public boolean onCellDown(CellWindow cell, MotionEvent event) {
        return false;
    }

    public long getTime(int swipeLength) {
        // The speed is one width per 500 units, so a full-width trip takes 500. With width 1000
        // and x 400, the target 1000 takes 600/2 = 300 and the target -1000 takes 1400/2 = 700.
        float speed = (mPlayWin.getWidth() / 500.0f);
        return (long) (Math.abs(swipeLength - mPlayWin.getPageWin().getX()) / speed);
    }


}
