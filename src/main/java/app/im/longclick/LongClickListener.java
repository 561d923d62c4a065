/*
 * Callback handed to the popup's item adapter; each item tap is reported as two int values.
 */
package app.im.longclick;

public interface LongClickListener {
    void onItemClick(int key, int value);
}
