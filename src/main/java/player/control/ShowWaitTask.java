/*
 * Runnable that puts one window into a waiting look when run: the wait progress appears and the
 * refresh button is hidden.
 */
package player.control;

import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;

public class ShowWaitTask implements Runnable {
    public final int winIndex;
    public final PlayManager2 manager;

    public ShowWaitTask(PlayManager2 manager, int winIndex) {
        this.manager = manager;
        this.winIndex = winIndex;
    }

    @Override
    public void run() {
        // Progress is shown only if progressEnabled is set, but the refresh button below is hidden
        // for any bound cell window regardless.
        if (manager.channels.containsKey(winIndex) && manager.progressEnabled) {
            IWindow win = manager.window.getWindow(winIndex);
            if (win != null && win instanceof CellWindow) {
                if (((CellWindow) win).getCellPlayWin() != null) {
                    win.showWaitProgress();
                }
            }
        }

        if (manager.channels.containsKey(winIndex)) {
            IWindow win = manager.window.getWindow(winIndex);
            if (win != null && win instanceof CellWindow) {
                if (((CellWindow) win).getCellPlayWin() != null) {
                    win.hideRefreshBtn();
                }
            }
        }
    }
}
