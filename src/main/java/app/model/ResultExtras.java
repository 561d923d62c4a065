/*
 * Keys for result extras: one reason key, three reason values (quit, dismiss, create) and one data
 * key.
 */
package app.model;

public interface ResultExtras {

    String reasonKey = "RESULT_EXTRA_REASON";

    String reasonQuitKey = "RESULT_EXTRA_REASON_QUIT";
    String reasonDismissKey = "RESULT_EXTRA_REASON_DISMISS";
    String reasonCreateKey = "RESULT_EXTRA_REASON_CREATE";

    String dataKey = "RESULET_EXTRA_DATA";
}
