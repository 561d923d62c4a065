/*
 * Builds a modal progress dialog from a custom layout and keeps a progress value in step with its
 * ProgressBar. The constructor shows the dialog at once; callers then either feed a count through
 * setTotal and setCurrentLen, which scale it against max, or let a thread move progress forward.
 * Both threads compare progress with a fixed 100, not max, and dismiss the dialog once it is
 * reached.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valmelia.module.multi.R;

public class ProgressDialogHelper {
    // Context
    public Context context;

    // Dialog
    public AlertDialog.Builder builder;
    public AlertDialog dialog;

    // Progress Bar
    public TextView titleView;
    public ProgressBar progressBar;
    public String title;
    /**
     * total starts at 1 so computeProgress cannot divide by zero before setTotal is called;
     * setTotal(0) makes it throw ArithmeticException.
     */
    public int total = 1;
    public int currentLen = 0;
    public int progress = 0;
    public int secondaryProgress = 0;
    public int max = 100;
    public int secondaryMax = 0;


    @SuppressLint("InflateParams")
    public ProgressDialogHelper(Context context, String title) {
        this.context = context;
        this.title = title;

        builder = new AlertDialog.Builder(context);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its window content is replaced, since AlertDialog installs
        // its own layout when first shown and would discard a view set earlier.
        dialog.show();
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.my_prgdlg_layout, null);
        int dlg_width = (int)context.getResources().getDimension(R.dimen.dialog_width);
        int dlg_height = (int)context.getResources().getDimension(R.dimen.progress_dlg_height);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dlg_width, dlg_height);
        Window window = dialog.getWindow();
        window.setContentView(layout);

        progressBar = window.findViewById(R.id.progressBar);

        titleView = window.findViewById(R.id.progressTitle);
        titleView.setText(title);
    }

    public void dismissDialog() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    public int getCurrentLen() {
        return currentLen;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public int getSecondaryProgress() {
        return secondaryProgress;
    }

    /**
     * Integer scaling with truncation: total 200, max 100, len 50 gives 5000 / 200 = 25.
     */
    public int computeProgress(int len) {
        return  (len * max) / total;
    }

    /**
     * Spins, re-applying progress to the bar until it reaches 100, then dismisses; a Thread starts
     * only once, so a second showProgress throws IllegalThreadStateException.
     */
    public Thread progressThread = new Thread() {
        public void run() {
            while (progress < 100) {
                progressBar.setProgress(progress);
            }
            // 取消对话框
            dismissDialog();
        }
    };

    public void showProgress() {
        progressThread.start();
    }

    public void setCurrentLen(int values) {
        currentLen = values;
        setProgress2(computeProgress(currentLen));
    }


    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only re-applies the current max to the bar; progress is not recomputed until the next
     * setCurrentLen.
     */
    public void setTotal(int values) {
        total = values;
        setMax(max);
    }

    public void setMax(int values) {
        max = values;
        progressBar.setMax(values);
    }

    public void setProgress2(int values) {
        progress = values;
        progressBar.setProgress(values);
    }

    public void setSecondaryProgress(int values) {
        secondaryProgress = values;
        progressBar.setSecondaryProgress(values);
    }


    public void showDialog() {
        if (null != dialog) {
            dialog.show();
        }
    }

    /**
     * Adds 1 to progress every 100 ms, so starting from 0 it takes about 10 seconds to reach 100
     * and dismiss.
     */
    public Thread sleepThread = new Thread() {
        public void run() {
            while (progress < 100) {
                progressIncrement();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // 取消对话框
            dismissDialog();
        }
    };

    /**
     * Post-increment: returns the old value.
     */
    public int progressIncrement() {
        return progress++;
    }
}
