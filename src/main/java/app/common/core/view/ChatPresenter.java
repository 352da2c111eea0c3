package app.common.core.view;

/**
 * What ChatFragment asks of the screen that hosts it: the chat history, page by page.
 */
public interface ChatPresenter {

    /**
     * Loads the given page afresh.
     */
    void loadChatHistory(int page);

    /**
     * Loads the given page and appends it.
     */
    void loadMoreChatHistory(int page);
}
