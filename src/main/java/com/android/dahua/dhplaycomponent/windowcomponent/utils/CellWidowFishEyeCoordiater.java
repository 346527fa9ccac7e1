/*
 * Draws outlines on this view from a WinCoordinateInfo given to setCoordinateData: rectangles for
 * sub-windows and polylines for fish-eye regions, each in the color its index maps to in the color
 * map. When the main window is selected, the main and selected-child rectangles are drawn along
 * with every fish-eye outline that has a color; otherwise only the selected child's are drawn. The
 * selected child's stroke is thicker. Nothing is drawn until data is set.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;

import java.util.Map;

/**
 * 鱼眼坐标系 视窗 扩展
 */
public class CellWidowFishEyeCoordiater extends View {

    private WinCoordinateInfo mWinCoordinateInfo;

    public CellWidowFishEyeCoordiater(Context context) {
        super(context);
    }

    /**
     * Stroke-only anti-aliased paint, 3 pixels wide for the selected child index and 2 for the
     * others.
     */
    private Paint createPaint(int index ,int color){
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mWinCoordinateInfo.getChildID() == index ? 3 : 2);
        paint.setColor(color);

        return paint;
    }

    /**
     * 绘制鱼眼坐标
     * @param canvas
     * @param idmap
     * @param eyeCoordinate
     */
    private void onDrawFishEyeCoordinate(Canvas canvas,
                                         Map<Integer,Integer> idmap,
                                         Map<Integer,int[][]> eyeCoordinate) {
        // Indices run from 0 to size - 1, so keys at or above the map's size are never drawn.
        // Because && binds tighter than ||, an index is skipped when it lacks a color or points,
        // or when it is not the child and the main window is not selected.
        for (int index = 0;index < eyeCoordinate.size();index++){
            if (!idmap.containsKey(index) || !eyeCoordinate.containsKey(index)
                    || mWinCoordinateInfo.getChildID() != index
                    && !mWinCoordinateInfo.isSelectMainWindow())
            {
                continue;
            }

            int[][] winArr = eyeCoordinate.get(index);
            Path path = new Path();
            int mainW = mWinCoordinateInfo.getSubWinCoordinateMap()[mWinCoordinateInfo.getMainWinID()][3];
            int mainH = mWinCoordinateInfo.getSubWinCoordinateMap()[mWinCoordinateInfo.getMainWinID()][4];
            int fristX = -1;
            int fristY = -1;
            boolean isDraw = false;
            for (int k = 0;k < winArr.length;k++){
                // Points with a zero x or y are skipped without breaking the line, so the next
                // valid point can still join the previous one.
                if (winArr[k][0] == 0 || winArr[k][1] == 0){
                    continue;
                }

                // A jump of half the main window's width or height or more starts a new subpath.
                // With a width of 800, x going from 100 to 600 moves 500, which is at least 400,
                // so moveTo is used.
                if (isDraw
                        && Math.abs(winArr[k][0] - fristX) < (mainW / 2)
                        && Math.abs(winArr[k][1] - fristY) < (mainH / 2))
                {
                    path.lineTo(winArr[k][0],winArr[k][1]);
                }else{
                    path.moveTo(winArr[k][0],winArr[k][1]);
                    isDraw = true;
                }
                fristX = winArr[k][0];
                fristY = winArr[k][1];
            }

            canvas.drawPath(path,createPaint(index, idmap.get(index)));
        }
    }
    /**
     * Rows hold x, y, width and height at positions 1 to 4; the main row's width and height also
     * set the fish-eye jump limit.
     */
    private void onDrawWinCoordinateMap(Canvas canvas, Map<Integer,Integer> idmap, int[][] arr ){
        for (int index = 0;index < arr.length;index++){
            if (!idmap.containsKey(index)){
                continue;
            }

            if (mWinCoordinateInfo.isSelectMainWindow()){
                if (mWinCoordinateInfo.getMainWinID() != index && mWinCoordinateInfo.getChildID() != index){
                    continue;
                }
            }else{
                if (mWinCoordinateInfo.getChildID() != index){
                    continue;
                }
            }

            int[] data = arr[index];
            canvas.drawRect(data[1],data[2],data[1] + data[3],data[2] + data[4]
                    , createPaint(index,idmap.get(index)));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(null == mWinCoordinateInfo)
        {
            return;
        }
        Map<Integer,Integer> idmap = mWinCoordinateInfo.getColorIDMap();
        int[][] winCoo = mWinCoordinateInfo.getSubWinCoordinateMap();
        Map<Integer,int[][]> eyeCoo = mWinCoordinateInfo.getFishEyeCoordinate();
        //绘制 窗口坐标
        onDrawWinCoordinateMap(canvas,idmap,winCoo);
        //绘制 鱼眼坐标
        onDrawFishEyeCoordinate(canvas,idmap,eyeCoo);


    }

    public void reInit()
    {

    }

    /**
     * Replacing the data requests a new layout and a redraw; passing null makes onDraw draw
     * nothing.
     */
    public void setCoordinateData(WinCoordinateInfo info){
        mWinCoordinateInfo = info;
        this.requestLayout();
        this.invalidate();
    }

}
