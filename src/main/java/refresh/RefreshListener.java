package refresh;

/** What a SmartRefreshLayout asks for: a refresh when pulled down, more data when pulled up. */
public interface RefreshListener {
    void onRefresh();

    void onLoadMore();
}
