/*
 * Base window callbacks for selection, touch, split, resize, rectangle, page, close and
 * control-type events; all bodies are empty and onTouchMove returns false.
 */
package player.control;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;

public class WindowControlListener {
    public void onWindowSelected(int winIndex) {}

    public boolean onTouchMove(int winIndex, float x, float y) {return false;}

    public void onTouchDown(int winIndex, float x, float y) {}

    public void onSplit(int str, int str2, int rows) {}

    public void onWindowResize(int str, int str2) {}

    public void onRectChanged(int win, int left, int top, int right) {}

    public void onPageChanged(int currPage, int totalPage) {}

    public void onWindowClosed(int winIndex){}

    public void onControlChanged(int winIndex, ControlType type){}
}
