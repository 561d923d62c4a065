package common;

import com.valmelia.module.multi.ui.activity.health.CureCommand;

import java.util.concurrent.ConcurrentLinkedQueue;

// a thread-safe FIFO of device packets shared by the reader, the writer and the callers
public class PacketQueue {
    public final ConcurrentLinkedQueue<CureCommand> packets = new ConcurrentLinkedQueue<>();

    public void add(CureCommand packet) {
        if (packet != null) {
            packets.add(packet);
        }
    }

    // the oldest packet, or null when the queue is empty
    public CureCommand poll() {
        return packets.poll();
    }
}
