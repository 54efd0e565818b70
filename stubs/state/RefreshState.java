// Stand-in for SmartRefreshLayout's RefreshState (com.scwang.smartrefresh.layout.constant.RefreshState).
package state;

public enum RefreshState {
    None(false, false),
    PullDownToRefresh(true, true),
    ReleaseToRefresh(true, true),
    RefreshReleased(true, false),
    Refreshing(true, false),
    RefreshFinish(true, false),
    PullUpToLoad(false, true),
    ReleaseToLoad(false, true),
    LoadReleased(false, false),
    Loading(false, false),
    LoadFinish(false, false);

    /** The state belongs to the header (pull down / refresh). */
    public final boolean isHeader;
    /** The user's finger is moving the layout. */
    public final boolean isDragging;

    RefreshState(boolean isHeader, boolean isDragging) {
        this.isHeader = isHeader;
        this.isDragging = isDragging;
    }
}
