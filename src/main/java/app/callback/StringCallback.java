/*
 * Single-method callback that hands one String result back to the caller.
 */
package app.callback;

public interface StringCallback {
    void onResult(String result);
}
