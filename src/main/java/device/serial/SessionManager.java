/*
 * Runs one device session's worker threads: a receive thread on the input source, a CommandSender
 * on the output sink, and a data analyser, plus short-lived threads that repeat the standby or
 * mode command. startAll must run first, because every command method does nothing while
 * commandSender is null. startAll and stopAll reset SessionState and terminate an existing thread
 * before replacing it or dropping the reference to it. The inner threads clear their own field
 * through the static setters when they finish.
 */
package device.serial;

import app.ble.io.ControlThread;
import app.ble.io.InputSource;
import app.ble.io.OutputSink;
import app.ble.io.ReceiveThread;
import app.ble.io.WaveCodec;

public class SessionManager {
    public CommandSender commandSender;
    public StartupThread startupThread;
    public Pc68bDataAnalyser analyseThread;
    public PollThread modepollThread;
    public ReceiveThread dataThread;
    public StatusListener listener;
    public InputSource connection;
    public OutputSink output;

    /**
     * Only stores the arguments and resets shared state; no thread starts until startAll.
     */
    public SessionManager(InputSource in, OutputSink out, StatusListener callback) {
        connection = in;
        listener = callback;
        output = out;
        SessionState.reset();
    }

    public void resumeThreads() {
        if (dataThread != null) {
            dataThread.wakeUp();
        }
        if (analyseThread != null) {
            analyseThread.wakeUp();
        }
    }

    /**
     * Only the receive and analyser threads are paused; the sender keeps sending heartbeats.
     */
    public void pauseThreads() {
        if (dataThread != null) {
            dataThread.pause();
        }
        if (analyseThread != null) {
            analyseThread.pause();
        }
    }

    /**
     * Each previous thread is terminated and dropped before its replacement starts.
     */
    public void startAll() {
        SessionState.reset();
        if (dataThread != null) {
            dataThread.terminate();
            dataThread = null;
        }
        dataThread = new ReceiveThread(connection, listener);
        dataThread.start();
        if (commandSender != null) {
            commandSender.terminate();
            commandSender = null;
        }
        commandSender = new CommandSender(output);
        commandSender.setName("sendcmd thread");
        commandSender.start();
        if (analyseThread != null) {
            analyseThread.terminate();
            analyseThread = null;
        }
        analyseThread = new Pc68bDataAnalyser(listener);
        analyseThread.setName("analyse thread");
        analyseThread.start();
        // These calls must follow the construction of the sender. startStartup returns at once
        // while commandSender is null, and transmit drops frames until the constructor sets the
        // static output.
        startStartup(true);
        CommandSender.sendQuery();
    }

    /**
     * Terminates in the reverse of start order: analyser, then sender, then receiver; poll and
     * startup threads are not stopped here.
     */
    public void stopAll() {
        SessionState.reset();
        if (analyseThread != null) {
            analyseThread.terminate();
            analyseThread = null;
        }
        if (commandSender != null) {
            commandSender.terminate();
            commandSender = null;
        }
        if (dataThread != null) {
            dataThread.terminate();
            dataThread = null;
        }
        System.gc();
    }


    /**
     * Each try sends query, init and auth after waits of 300, 500 and 200 ms, about one second in
     * all. There are at most four tries, and the loop ends early once WaveCodec.enabled is true.
     */
    public void runInitSequence() {
        if (commandSender != null) {
            new Thread() {
                @Override
                public void run() {
                    WaveCodec.enabled = false;
                    int i = 0;
                    while (!WaveCodec.enabled && i < 4) {
                        try {
                            Thread.sleep(300);
                            CommandSender.sendQuery();
                            Thread.sleep(500);
                            CommandSender.sendInit();
                            Thread.sleep(200);
                            CommandSender.sendAuth();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // Setting the flag on interrupt ends the retries after this pass.
                            WaveCodec.enabled = true;
                        }
                        i++;
                    }
                }
            }.start();
        }
    }

    /**
     * With true, replaces any running startup thread with a new one; with false, stops it and
     * sends the off command.
     */
    public void startStartup(boolean enable) {
        if (commandSender != null) {
            if (startupThread != null) {
                startupThread.terminate();
                startupThread = null;
            }
            if (enable) {
                startupThread = new StartupThread();
                startupThread.start();
                return;
            }
            CommandSender.sendOff();
        }
    }

    /**
     * Lets the inner threads clear their field on the enclosing manager.
     */
    public static void setStartupThread(SessionManager sessionManager, StartupThread startupThread) {
        sessionManager.startupThread = startupThread;
    }

    public static void setPollThread(SessionManager sessionManager, PollThread pollThread) {
        sessionManager.modepollThread = pollThread;
    }

    /**
     * One-shot form: a single standby or off frame, with no repeating thread.
     */
    public void setModeAt(boolean enable) {
        if (commandSender != null) {
            if (enable) {
                CommandSender.sendStandby();
            } else {
                CommandSender.sendOff();
            }
        }
    }

    /**
     * Same pattern as startStartup for the mode-repeating thread; disabling sends the reset frame.
     */
    public void startPoll(boolean enable) {
        if (commandSender != null) {
            if (modepollThread != null) {
                modepollThread.terminate();
                modepollThread = null;
            }
            if (enable) {
                modepollThread = new PollThread();
                modepollThread.start();
                return;
            }
            CommandSender.sendReset();
        }
    }

    public void setPoll(boolean enable) {
        if (commandSender != null) {
            if (enable) {
                CommandSender.sendMode();
            } else {
                CommandSender.sendReset();
            }
        }
    }
    /**
     * Sends are 120 ms apart, so ten sends take about 1.2 s.
     */
    public class PollThread extends ControlThread {
        public PollThread() {
        }

        @Override
        public void run() {
            super.run();
            int i = 0;
            // sends the mode command up to 10 times
            while (!stopped) {
                try {
                    Thread.sleep(120);
                    CommandSender.sendMode();
                    i++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    terminate();
                }
                if (i >= 10) {
                    break;
                }
            }
            // Clears the manager's field once the loop ends, after ten sends or when stopped.
            setPollThread(SessionManager.this, null);
        }
    }
    /**
     * Sends are 100 ms apart, about one second for ten.
     */
    public class StartupThread extends ControlThread {
        public StartupThread() {
        }

        @Override
        public void run() {
            super.run();
            int i = 0;
            // sends the standby command up to 10 times
            while (!stopped) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // The interrupt is only printed; the pass still counts and sends.
                    e.printStackTrace();
                }
                i++;
                CommandSender.sendStandby();
                if (i >= 10) {
                    break;
                }
            }
            setStartupThread(SessionManager.this, null);
        }
    }
}
