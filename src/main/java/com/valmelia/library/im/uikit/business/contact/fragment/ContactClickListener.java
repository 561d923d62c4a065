/*
 * Click listener for one contacts list row, holding the adapter and the row position it was bound
 * with. onClick wraps the call in an AspectJ join point and passes it to SingleClickAspect.
 * performClick forwards the stored position to the adapter's OnItemClickListener, if one is set.
 * The static join-point part is built once, when the class is loaded.
 */
package com.valmelia.library.im.uikit.business.contact.fragment;

import android.view.View;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.aspectj.aspect.SingleClickAspect;

import contact.ContactClickClosure;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class ContactClickListener implements View.OnClickListener {

    /**
     * Shared by every instance; set in the static initializer before any onClick can use it.
     */
    public static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("ContactsAdapter.java", ContactClickListener.class);

        // The signature strings and numbers are given literally to the AspectJ Factory and must
        // stay consistent with what SingleClickAspect expects.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.valmelia.library.im.uikit.business.contact.fragment.ContactsAdapter$a", "android.view.View", "v", "", "void"), 94);
    }

    public final ContactsAdapter adapter;
    public final int position;

    public ContactClickListener(final ContactsAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Reads the adapter's listener at click time, not at bind time, so a listener set after
     * binding still receives the click; with no listener, nothing happens.
     */
    public static final void performClick(ContactClickListener listener, View view, JoinPoint joinPoint) {
        if (getListener(listener.adapter) != null) {
            getListener(listener.adapter).onItemClick(listener.position);
        }
    }

    private static ContactsAdapter.OnItemClickListener getListener(ContactsAdapter adapter) {
        return adapter.listener;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // The click is routed through SingleClickAspect, which calls performClick
        try {
            JoinPoint join = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The array order (this listener, the view, the join point) is the order in which the
            // closure passes them back to performClick.
            Object[] args = {this, view, join};
            aspect.doSingleClickMethod(new ContactClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, be thrown again
     * unchanged, without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
