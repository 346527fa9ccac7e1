/*
 * Preset list item callback that keeps the PrePointsLoadCallback which created it, giving access
 * to that callback's fragment.
 */
package organization.tree;

import app.ui.tree.PresetAdapter;

/**
 * 预置点列表条目回调
 */
public class GroupAdapterListener implements PresetAdapter.PresetCallback
{
    /**
     * 构造方法
     */
    public GroupAdapterListener(PrePointsLoadCallback callback)
    {
        this.owner = callback;
    }

    public final PrePointsLoadCallback owner;
}
