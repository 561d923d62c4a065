/*
 * Declares notice operations that each need an Android Context plus a text, to show, hide or clear
 * it.
 */
package app.api;

import android.content.Context;

/**
 * 基于 Context 的一些操作。
 * */

public interface ContextOperation {

    void showNotice(final Context context, final String text);

    void hideNotice(final Context context, final String text);

    void clearNotice(final Context context, final String text);
}
