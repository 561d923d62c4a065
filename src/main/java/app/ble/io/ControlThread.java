package app.ble.io;

// a worker thread that can be paused, woken up and stopped
public class ControlThread extends Thread {
    public volatile boolean stopped = false;
    public volatile boolean paused = false;

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void wakeUp() {
        paused = false;
        notifyAll();
    }

    public synchronized void terminate() {
        stopped = true;
        paused = false;
        notifyAll();
    }
}
