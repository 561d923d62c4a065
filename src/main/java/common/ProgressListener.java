package common;

public interface ProgressListener {
    void onProgressChanged(int progress);
}
