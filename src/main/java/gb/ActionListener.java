/*
 * Listener with three parameterless notifications: shown, hidden and closed.
 */
package gb;

/**
 * 点击事件
 *
 */
public interface ActionListener {

    void onShow();

    void onHide();

    void onClose();
}
