/*
 * Wraps a saved argument array; when g runs, it passes the entries as listener, view and c_2 to
 * MonitorRecordTocoAdapter.ItemClickListener.performClick.
 */
package app.monitor4;

import android.view.View;

import com.taltavel.adapter.MonitorRecordTocoAdapter;

import jl.c_2;

/**
 * 执行 MonitorRecordTocoAdapter 中被织入的方法体
 */
public class MonitorRecordClickAction extends pl.a {
    public MonitorRecordClickAction(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        // g ignores its own args and reads a_4, and a cast fails if an entry has another type.
        Object[] state = this.a_4;
        MonitorRecordTocoAdapter.ItemClickListener.performClick((MonitorRecordTocoAdapter.ItemClickListener) state[0], (View) state[1], (c_2) state[2]);
        return null;
    }
}
