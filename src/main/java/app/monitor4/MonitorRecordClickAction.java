/*
 * Wraps a saved argument array; when run is called, it passes the entries as listener, view and
 * JoinPoint to MonitorRecordTocoAdapter.ItemClickListener.performClick.
 */
package app.monitor4;

import android.view.View;

import com.taltavel.adapter.MonitorRecordTocoAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 执行 MonitorRecordTocoAdapter 中被织入的方法体
 */
public class MonitorRecordClickAction extends AroundClosure {
    public MonitorRecordClickAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its own args and reads state, and a cast fails if an entry has another type.
        Object[] state = this.state;
        MonitorRecordTocoAdapter.ItemClickListener.performClick((MonitorRecordTocoAdapter.ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
