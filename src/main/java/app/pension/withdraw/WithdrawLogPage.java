package app.pension.withdraw;

/**
 * A page that shows the paged withdrawal log: WithdrawActivity and the pension tab. While no more
 * data is set, load-more requests no further pages; the page to load next goes back after a failure.
 */
public interface WithdrawLogPage {
    void setNoMoreData(boolean noMoreData);

    void setPage(int page);
}
