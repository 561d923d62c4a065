package com.valmelia.library.im.uikit.business.contact.fragment;

import android.view.View;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.aspectj.aspect.SingleClickAspect;

import contact.ContactClickClosure;

import jl.c_2;

import rl.e_2;

public class ContactClickListener implements View.OnClickListener {

    public static c_2.b joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        e_2 factory = new e_2("ContactsAdapter.java", ContactClickListener.class);

        joinPoint = factory.V("method-execution", factory.S("1", "onClick", "com.valmelia.library.im.uikit.business.contact.fragment.ContactsAdapter$a", "android.view.View", "v", "", "void"), 94);
    }

    public final ContactsAdapter adapter;
    public final int position;

    public ContactClickListener(final ContactsAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static final void performClick(ContactClickListener listener, View view, c_2 joinPoint) {
        if (getListener(listener.adapter) != null) {
            getListener(listener.adapter).onItemClick(listener.position);
        }
    }

    private static ContactsAdapter.OnItemClickListener getListener(ContactsAdapter listener) {
        return listener.listener;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // The click is routed through SingleClickAspect, which calls performClick
        try {
            c_2 join = e_2.F(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, join};
            aspect.doSingleClickMethod(new ContactClickClosure(args).e(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
