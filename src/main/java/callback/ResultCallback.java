package callback;

/**
 * The error listener that a screen hands to its view model (BaseViewModel.addListener); requests
 * that fail report their message and code through it.
 */
public interface ResultCallback {
    void onError(String msg, int code);
}
