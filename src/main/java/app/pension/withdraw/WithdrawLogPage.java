package app.pension.withdraw;

/**
 * A page that shows the paged withdrawal log: WithdrawActivity and the pension tab. While no more
 * data is set, load-more requests no further pages.
 */
public interface WithdrawLogPage {
    void setNoMoreData(boolean noMoreData);
}
