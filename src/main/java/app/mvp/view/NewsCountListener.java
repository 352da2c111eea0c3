package app.mvp.view;

/**
 * Told the number of unread notices each time the profile page loads it, e.g. to badge a tab.
 */
public interface NewsCountListener {

    void onNewsCount(int count);
}
