package arcprogress;

public interface ArcProgressListener {
    // the ring was dragged to a new value
    void onProgressChanged(int progress);

    // the value was set from code
    void onProgressSet(int progress);

    // the finger left the ring
    void onTouchFinished(int progress);
}
