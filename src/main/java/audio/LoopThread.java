/*
 * Calls onLoopStart once, then onLoopTick over and over while running is true, then onLoopEnd.
 * Subclasses override these three hooks.
 */
package audio;

/*
 * 循环执行任务的线程
 */
public class LoopThread extends Thread {

    /**
     * 线程是否正在运行
     */
    public volatile boolean running;

    public LoopThread() {
        running = false;
    }

    /**
     * 停止线程
     */
    public void requestStop() {
        if (!running) {
            return;
        }
        running = false;
    }

    @Override
    public final void run() {
        onLoopStart();
        while (running) {
            try {
                // An exception from one tick is printed and the loop goes on. Only requestStop
                // ends the loop, and it does so after the current tick.
                onLoopTick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        onLoopEnd();
    }

    /**
     * 启动线程
     */
    @Override
    public synchronized void start() {
        // The flag is set before super.start so that the loop's first check already sees true.
        running = true;
        super.start();
    }

    /**
     * 启动方法
     */
    public void onLoopStart() {

    }

    /**
     * 运行期间反复调用
     */
    public void onLoopTick() {

    }

    /**
     * 关闭方法
     */
    public void onLoopEnd() {

    }
}
