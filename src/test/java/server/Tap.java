package server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;

import java.lang.reflect.Field;
import java.time.Duration;

/** A user's tap: a touch down and up at the centre of what the screen shows, sent through the window's root view. */
public final class Tap {

    private Tap() {
    }

    public static void tap(View view) {
        tap(view, 0f);
    }

    /** A long press: the touch held at the view's centre past the long-press time before it lifts. */
    public static void longPress(View view) {
        touch(view, 0f, ViewConfiguration.getLongPressTimeout() + 50);
    }

    /** A tap dy pixels below the view's centre (above it where dy is negative). */
    public static void tap(View view, float dy) {
        touch(view, dy, 0);
    }

    private static void touch(View view, float dy, long held) {
        forgetEarlierTaps();
        shadowOf(Looper.getMainLooper()).idle();
        settle(view.getRootView(), 17);
        assertTrue("not on the screen: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f + dy;
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        if (held > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held));
        }
        MotionEvent up = MotionEvent.obtain(time, time + held + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the window shows once it has come to rest after a tap: a page slide or a scroll has reached its end (long frames). */
    public static void rest(View view) {
        settle(view.getRootView(), 400);
    }

    /** A list's row as the user sees it: pages and drawers come to rest, the list scrolled to the row, the window laid out at its own size. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        View root = list.getRootView();
        rest(list); // a drawer or page slide comes to rest
        list.scrollToPosition(position);
        forceLayout(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forceLayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The app's double-tap guard (CheckDoubleClick) keeps the last tap's time in a static field, which outlives a
     * test while each test's clock starts anew: a tap in the next test would count as the second half of a double tap.
     */
    private static void forgetEarlierTaps() {
        try {
            Field last = CheckDoubleClick.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets a few frames pass as a device shows them: each lays the window out anew and draws it, so a text set since
     * has its size and a scroll or page slide (which moves on in computeScroll while drawing) reaches where its time
     * has brought it.
     */
    private static void settle(View root, long frameMillis) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 3; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(frameMillis));
            draw(root, canvas);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws a frame. Robolectric's legacy canvas can't copy a bitmap drawn past its right edge (an array copy of
     * negative length in its shadow), which a device simply clips: that fault of the shadow is left out, any other
     * fault of the drawing is not.
     */
    private static void draw(View root, Canvas canvas) {
        try {
            root.draw(canvas);
        } catch (ArrayIndexOutOfBoundsException e) {
            StackTraceElement[] at = e.getStackTrace();
            if (at.length < 2 || !at[1].getClassName().startsWith("org.robolectric.shadows.")) {
                throw e;
            }
        }
    }
}
