/*
 * Single-method contract for showing a titled message for a caller-chosen duration.
 */
package app.mvp.view;

public interface MessageView {

    void showMessage(String titleText, String message, int duration);
}
