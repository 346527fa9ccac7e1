/*
 * Runnable that calls showRefreshButton for one window when run, so the bound-channel and cell
 * checks apply at that later time, not at construction.
 */
package player.control;

public class ShowRefreshTask implements Runnable {
    public final int winIndex;
    public final PlayManager2 manager;

    public ShowRefreshTask(PlayManager2 manager, int winIndex) {
        this.manager = manager;
        this.winIndex = winIndex;
    }

    @Override
    public void run() {
        manager.showRefreshButton(winIndex);
    }
}
