package app.ble.io;

public class WaveCodec {
    // set once the device has answered with its version frame
    public static boolean enabled = false;

    public static class Wave {
        public int data;
        public int flag;

        public Wave() {
        }

        public Wave(int data, int flag) {
            this.data = data;
            this.flag = flag;
        }

        @Override
        public String toString() {
            return "Wave [data=" + data + ", flag=" + flag + "]";
        }
    }
}
