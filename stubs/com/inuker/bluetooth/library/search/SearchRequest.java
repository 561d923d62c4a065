// Stand-in for BluetoothKit's SearchRequest (library not served here): how long a search runs.
package com.inuker.bluetooth.library.search;

public class SearchRequest {

    private final int duration;
    private final int times;

    private SearchRequest(Builder builder) {
        this.duration = builder.duration;
        this.times = builder.times;
    }

    /** Length of one search round in ms. */
    public int getDuration() {
        return duration;
    }

    public int getTimes() {
        return times;
    }

    public static class Builder {
        private int duration = 10000;
        private int times = 1;

        public Builder searchBluetoothLeDevice(int duration) {
            return searchBluetoothLeDevice(duration, 1);
        }

        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration = duration;
            this.times = Math.max(1, times);
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(this);
        }
    }
}
