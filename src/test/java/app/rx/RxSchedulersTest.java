/*
 * Checks that ioToMainTransformer runs the upstream callable on an RxJava IO thread and delivers
 * its value on the main looper's thread, only once that looper is idled.
 */
package app.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxSchedulersTest {

    @Test
    public void ioToMainRunsUpstreamOnIoAndDeliversOnMainThread() throws Exception {
        List<Thread> threads = new ArrayList<>();
        TestSubscriber<Integer> subscriber = Flowable.fromCallable(() -> {
                    threads.add(Thread.currentThread());
                    return 42;
                })
                .compose(RxSchedulers.<Integer>ioToMainTransformer())
                .doOnNext(value -> threads.add(Thread.currentThread()))
                .test();

        // Waits up to 100 × 20 ms = 2 s for the callable to run; index 0 records the upstream
        // thread and index 1 the delivery thread.
        for (int i = 0; i < 100 && threads.isEmpty(); i++) {
            TimeUnit.MILLISECONDS.sleep(20);
        }
        // Delivery is posted to the paused main looper, so nothing arrives until idle() runs it.
        subscriber.assertNoValues();
        shadowOf(Looper.getMainLooper()).idle();

        subscriber.assertValue(42);
        assertNotEquals(Looper.getMainLooper().getThread(), threads.get(0));
        // RxJava's IO scheduler names its threads with this prefix.
        assertTrue(threads.get(0).getName().startsWith("RxCachedThreadScheduler"));
        assertEquals(Looper.getMainLooper().getThread(), threads.get(1));
    }
}
