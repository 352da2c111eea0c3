package app.mvp.view;

/**
 * What QAFragment asks of the screen that hosts it: the question history, page by page.
 */
public interface QAPresenter {

    /**
     * Loads the given page afresh.
     */
    void loadHistory(int page);

    /**
     * Loads the given page and appends it.
     */
    void loadMoreHistory(int page);
}
