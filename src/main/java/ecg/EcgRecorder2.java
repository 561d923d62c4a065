/*
 * Records 12-lead ECG samples to disk and plays a saved recording back, running each job on its
 * own thread. For saving, startSaving starts an EcgSaveTask thread. That task creates the .ECG
 * file, writes the .ini file from iniData, and creates a .FECG file when the device's multi-lead
 * cache exists. Then, once per second, it drains PC700ECG12Thread's caches and appends each int as
 * four little-endian bytes. For playback, startPlayback stops any earlier playback, then starts an
 * EcgFileReader that decodes the .ECG file into the static sampleQueue and starts a
 * PC700ECG12RePlay. The static volatile flags stopSave and stopRead are how the control methods
 * stop the worker threads, and errors go to the RecordListener.
 */
package ecg;

import android.content.Context;

import com.creative.filemanage.PC700FileOperation;
import com.creative.pc700.ECG12Config;
import com.creative.pc700.PC700ECG12RePlay;
import com.creative.pc700.PC700ECG12Thread;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;

public class EcgRecorder2 {
    /**
     * Staging area for one write pass; each sample takes four bytes, so 51200 bytes hold 12800
     * samples per pass.
     */
    public byte[] ecgBuffer = new byte[51200];
    /**
     * Bytes filled in ecgBuffer during the current writeEcgBuffer pass; reset to zero at its
     * start.
     */
    public int ecgLength = 0;
    public RecordListener callback;
    public String ecgPath;
    public String fecgPath;
    public Thread saveThread = null;
    public EcgSaveTask saveTask = null;
    /**
     * Static and volatile so the save thread sees a stop set from another thread; it starts true
     * and the EcgSaveTask constructor clears it.
     */
    public static volatile boolean stopSave = true;
    public Thread readThread = null;
    public EcgFileReader readTask = null;
    /**
     * Set by stopAll and cleared by the EcgFileReader constructor; the reader checks it only
     * between 1024-byte reads.
     */
    public static volatile boolean stopRead = false;
    public PC700ECG12RePlay replay = null;
    /**
     * Byte count of the .ECG file last opened for playback.
     */
    public static int fileSize = 0;
    public Map<String, Map<String, String>> iniData = null;
    /**
     * Divisor applied to the file size for the first argument of onReadProgress.
     */
    public int sampleRate = 16000;
    /**
     * Static, so it is shared by every instance; the constructor replaces it with a queue bounded
     * at 7000, and getSharedQueue hands it to consumers.
     */
    public static LinkedBlockingQueue<Integer> sampleQueue = null;
    /**
     * Allocated only by createFecgFile; while it is null, writeFecgBuffer writes nothing.
     */
    public byte[] fecgBuffer;
    public int fecgLength;// Fecg

    //线程读取心电数据文件
    public class EcgFileReader implements Runnable {
        public String dir = null;
        public String name = null;

        public EcgFileReader(String name, String dir) {
            this.dir = dir;
            this.name = name;
            stopRead = false;
        }

        @Override
        public void run() {
            try {
                // Same path pattern createEcgFile uses, so a saved name and dir can be replayed
                // directly.
                String filePath = dir + "/" + name + ".ECG";
                FileInputStream fis = new FileInputStream(filePath);
                BufferedInputStream bis = new BufferedInputStream(fis);
                try {
                // On a freshly opened file, available() gives its byte count. Example: 64000 bytes
                // at rate 16000 report index 4.
                EcgRecorder2.fileSize = fis.available();
                callback.onReadProgress(fileSize / EcgRecorder2.this.sampleRate, fileSize);


                byte[] buffer = new byte[1024];

                // stopRead is tested only after a chunk is read, so a stop takes effect once the
                // current chunk's samples are queued.
                while (true) {
                    int readed = bis.read(buffer);
                    if (readed == -1 || EcgRecorder2.stopRead) {
                        break;
                    }
                    int index = 0;

                    while (index < readed) {
                        // Rebuilds one int low byte first, the inverse of writeEcgBuffer's
                        // packing; the masks drop sign extension from byte promotion. Example:
                        // bytes 0x10, 0x27, 0x00, 0x00 give 0x2710 = 10000.
                        int value = buffer[index++] & 0xff;
                        value += (buffer[index++] << 8) & 0xff00;
                        value += (buffer[index++] << 16) & 0xff0000;
                        value += (buffer[index++] << 24) & 0xff000000;
                        try {
                            // put blocks while the queue holds 7000 entries, so the reader moves
                            // only as fast as the consumer takes samples.
                            EcgRecorder2.sampleQueue.put(value);
                        } catch (InterruptedException exp) {
                            exp.printStackTrace();
                        }
                    }
                }
                } finally {
                    bis.close();
                }
            } catch (FileNotFoundException exp) {
                exp.printStackTrace();
                callback.onReadError(exp.getMessage());
            } catch (IOException exp) {
                exp.printStackTrace();
                callback.onReadError(exp.getMessage());
            }
        }

    }

    //线程保存心电数据到文件
    public class EcgSaveTask implements Runnable {
        public String name = null;
        public String dir = null;

        public EcgSaveTask(String name, String dir) {
            this.name = name;
            this.dir = dir;
            EcgRecorder2.stopSave = false;
        }

        @Override
        public void run() {
            // Order matters: createEcgFile sets ecgPath before any write pass uses it. Any setup
            // failure reports onWriteError and ends the thread before the loop.
            try {
                createEcgFile(name, dir);
                writeIniFile(name, dir);
                if (PC700ECG12Thread.mArrayECG12!=null)//used to determine file is PC700 fecg
                    createFecgFile(name,dir);
            } catch (Exception exp) {
                exp.printStackTrace();
                callback.onWriteError(exp.getMessage());
                return;
            }

            // Each pass writes whatever the device thread cached since the last one; after
            // stopSave is set, the loop ends once the current sleep and write pass finish.
            while (!EcgRecorder2.stopSave) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

                writeEcgBuffer();
                writeFecgBuffer();
            }
        }
    }

    /**
     * Lets other components consume the samples the playback reader produces.
     */
    public static LinkedBlockingQueue<Integer> getSharedQueue() {
        return sampleQueue;
    }


    //序列化对象到配置文件
    public final void writeIniFile(String name, String dir) throws IOException {
        // A missing name or dir, or an empty iniData, skips the write without error.
        if (name == null || dir == null || "".equals(dir)) {
            return;
        }
        if (iniData == null || iniData.size() < 1) {
            return;
        }
        String iniPath = dir + "/" + name + ".ini";
        // IniWriter is constructed only for its effect of writing the map to iniPath.
        new IniWriter(iniPath, iniData);
    }

    //写缓存中的心电数据到文件
    public final void writeEcgBuffer() {
        // The cache size is read once, so blocks added during this pass wait for the next one.
        this.ecgLength = 0;
        int queueSize = 0;
        if (PC700ECG12Thread.mEcgVec != null)
            queueSize = PC700ECG12Thread.mEcgVec.size();

        if (queueSize <= 0) {
            return;//if temporary cache is empty,return
        }

        for (int i = 0; i < queueSize; i++) {
            // remove(0) takes the oldest block first, which keeps the samples in file order.
            int[] data = PC700ECG12Thread.mEcgVec.remove(0);
            for (int j = 0; j < data.length; j++) {
                // Splits each int into four bytes, low byte first. Example: 10000 (0x2710) becomes
                // 0x10, 0x27, 0x00, 0x00.
                EcgRecorder2.this.ecgBuffer[ecgLength++] = (byte) (data[j] & 0xff);
                EcgRecorder2.this.ecgBuffer[ecgLength++] = (byte) ((data[j] & 0xff00) >> 8);
                EcgRecorder2.this.ecgBuffer[ecgLength++] = (byte) ((data[j] & 0xff0000) >> 16);
                EcgRecorder2.this.ecgBuffer[ecgLength++] = (byte) ((data[j] & 0xff000000) >> 24);
            }
        }

        FileOutputStream fos = null;
        try {
            // Append mode stacks each pass after the last; createEcgFile emptied the file when
            // saving began.
            fos = new FileOutputStream(ecgPath, true);
            fos.write(EcgRecorder2.this.ecgBuffer, 0, EcgRecorder2.this.ecgLength);
            fos.flush();
        } catch (IOException exp) {
            exp.printStackTrace();
            callback.onWriteError(exp.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException exp) {
                    exp.printStackTrace();
                    callback.onWriteError(exp.getMessage());
                }
            }
        }

    }
    //查看或者新建 目录
    public File ensureDirectory(String path) throws Exception {
        if (path != null) {
            path.equals("");
        }

        // Returns an existing directory as is; otherwise it first creates missing parents
        // recursively, then this directory, and returns null if mkdir fails.
        File dir = new File(path);
        if (dir.exists()) {
            return dir;
        }

        File parentDir = dir.getParentFile();
        if (!parentDir.exists()) {
            this.ensureDirectory(parentDir.getPath());
        }

        if (dir.mkdir()) {
            return dir;
        }

        return null;
    }

    public void resetEcgArray() {
        // A fresh non-null Vector drops pending multi-lead blocks and makes the next EcgSaveTask
        // also create a .FECG file.
        PC700ECG12Thread.mArrayECG12 = new Vector<>();
    }

    //写缓存的Fecg到文件中
    public final void writeFecgBuffer() {
        // Same pass scheme as writeEcgBuffer, except each cached entry is an array of ECG12Data
        // whose buf arrays are flattened in order.
        this.fecgLength = 0;
        int queueSize = 0;
        if (PC700ECG12Thread.mArrayECG12 != null)
            queueSize =PC700ECG12Thread.mArrayECG12.size();
        if (queueSize <= 0 || fecgBuffer == null) {
            return;//如果缓存的fecg空直接返回
        }

        for (int i = 0; i < queueSize; i++) {
            ECG12Config.ECG12Data[] data = PC700ECG12Thread.mArrayECG12.remove(0);
            for (int j = 0; j < data.length; j++) {
                for (int k = 0; k < data[j].buf.length; k++)
                {//每个样本按小端序拆成4个字节
                    int value =data[j].buf[k];
                    fecgBuffer[fecgLength++] = (byte) (value & 0xff);
                    fecgBuffer[fecgLength++] = (byte) ((value & 0xff00) >> 8);
                    fecgBuffer[fecgLength++] = (byte) ((value & 0xff0000) >> 16);
                    fecgBuffer[fecgLength++] = (byte) ((value & 0xff000000) >> 24);
                }
            }
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fecgPath, true);
            fos.write(fecgBuffer, 0, fecgLength);
            fos.flush();
        } catch (IOException exp) {
            exp.printStackTrace();
            callback.onWriteError(exp.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException exp) {
                    exp.printStackTrace();
                    callback.onWriteError(exp.getMessage());
                }
            }
        }

    }
    //生成.FECG的文件(PC700特有多导联心电数据文件)
    public final void createFecgFile(String name, String dir) throws Exception {
        if (name == null || dir == null || "".equals(dir)) {
            return ;
        }
        File ecgDir = this.ensureDirectory(dir);
        //生成心电数据文件名
        String fileName = name + ".FECG";
        // The .FECG file sits beside the .ECG file under the same base name.
        this.fecgPath = ecgDir.getPath() + "/" + fileName;
        File newFile = new File(this.fecgPath);
        //文件若存在，则删除文件
        if (newFile.exists()) {
            if (newFile.delete()) {
                newFile.createNewFile();
            }
        } else {
            newFile.createNewFile();
        }
        this.fecgBuffer = new byte[51200];
    }

    public final void createEcgFile(String name, String dir) throws Exception {
        if (name == null || dir == null || "".equals(dir)) {
            return;
        }
        File ecgDir = this.ensureDirectory(dir);
        //生成心电数据文件名
        String fileName = name + ".ECG";
        this.ecgPath = ecgDir.getPath() + "/" + fileName;
        File newFile = new File(this.ecgPath);
        //文件若存在，则删除文件
        if (newFile.exists()) {
            if (newFile.delete()) {
                newFile.createNewFile();
            }
        } else {
            newFile.createNewFile();
        }
    }

    //读取INI文件到内存内，以供查看或再利用
    public Map<String, String> readIntSection(String name, String dir, String section) {
        // Returns null if an argument is missing, the file can't be opened, or the section is
        // absent.
        if (name == null || dir == null || "".equals(dir)) {
            return null;
        }
        String iniPath = dir + "/" + name + ".ini";
        IniFile iniFile = null;
        try {
            iniFile = new IniFile(iniPath);
        } catch (IOException exp) {
            exp.printStackTrace();
            return null;
        }

        Map<String, String> keyValues = null;
        // Every section name is checked; if a name repeats, the last match wins.
        for (String item : iniFile.getSectionNames()) {
            if (item.equals(section)) {
                keyValues = iniFile.getSection(item);
            }
        }
        return keyValues;
    }

    //执行关闭文件及线程的动作
    public void stopSaving() {
        // Signals the save loop and waits 200 ms without joining, then drops the references; the
        // thread finishes its current sleep and write pass on its own.
        if (this.saveThread != null) {
            EcgRecorder2.stopSave = true;
            try {
                Thread.sleep(200);
            } catch (InterruptedException exp) {
                exp.printStackTrace();
            }
            this.saveTask = null;
            this.saveThread = null;
        }

        this.stopAll();
    }

    //聚合存储到HashMap<String,String>内
    public void putPair(LinkedHashMap<String, String> data, String firstValue, String firstKey, String secondKey, String secondValue) {
        // Argument order differs between the pairs: firstValue comes before firstKey, but
        // secondKey comes before secondValue.
        data.put(firstKey, firstValue);
        data.put(secondKey, secondValue);
    }

    public void putIniSection(String key, LinkedHashMap<String, String> value) {
        // Sections keep insertion order and are written when a save task starts, so add them
        // before startSaving.
        this.iniData.put(key, value);
    }
    //初始化EcgRecorder2
    public EcgRecorder2(RecordListener listener) {
        this.callback = listener;

        // Because the queue is static, creating a recorder discards samples left by any earlier
        // instance.
        if (EcgRecorder2.sampleQueue != null) {
            EcgRecorder2.sampleQueue.clear();
            EcgRecorder2.sampleQueue = null;
        }

        EcgRecorder2.sampleQueue = new LinkedBlockingQueue<Integer>(7000);

        //如果存放配置文件的集合不是空，则清空它
        if (this.iniData != null) {
            this.iniData.clear();
            this.iniData = null;
        }

        this.iniData = new LinkedHashMap<String, Map<String, String>>();
    }

    public void startPlayback(Context context, String name, String dir) {
        // Ends any earlier playback and empties the queue before the new reader starts filling it.
        this.stopAll();
        this.readTask = new EcgFileReader(name, dir);
        this.readThread = new Thread(readTask);
        this.readThread.start();

        // The listener must also implement PC700FileOperation.IFileOperateCallBack; otherwise this
        // cast throws ClassCastException.
        this.replay = new PC700ECG12RePlay(context, (PC700FileOperation.IFileOperateCallBack) this.callback);
        this.replay.Start();
    }
    //开始存储Ecg及Fecg到文件
    public void startSaving(String name, String dir) {
        // join lets the old thread see stopSave as true and finish before the new task's
        // constructor sets the flag false again.
        if (saveThread != null) {
            EcgRecorder2.stopSave = true;
            try {
                this.saveThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.saveTask = null;
            this.saveThread = null;
        }
        this.saveTask = new EcgSaveTask(name, dir);
        this.saveThread = new Thread(saveTask);
        this.saveThread.start();
    }

    public void stopAll() {
        // The 200 ms pause gives the reader time to see the flag; the thread is not joined.
        EcgRecorder2.stopRead = true;
        try {
            Thread.sleep(200);
        } catch (InterruptedException exp) {
            exp.printStackTrace();
        }

        if (this.readThread != null) {
            this.readThread = null;
            this.readTask = null;
        }

        if (this.replay != null) {
            this.replay.Stop();
            this.replay = null;
        }

        if (EcgRecorder2.sampleQueue != null) {
            EcgRecorder2.sampleQueue.clear();
        }

        System.gc();
    }

    public void shutdownSaveThread() {
        // Matches the save loop's one-second sleep, and unlike stopSaving it leaves playback
        // running.
        if (this.saveThread != null) {
            EcgRecorder2.stopSave = true;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException exp) {
                exp.printStackTrace();
            }
            this.saveTask = null;
            this.saveThread = null;
        }
    }

    /**
     * Callbacks arrive on worker threads: write errors from the save thread, read progress and
     * read errors from the reader thread.
     */
    public interface RecordListener {
        public void onWriteError(String message);

        public void onEcgData(ECG12Config.ECG12Data[] data, int edition);

        public void onSampleCount(int count);

        //打开文件后触发：文件大小除以采样率，及文件大小
        public void onReadProgress(int index, int length);

        //读取数据过程中触发
        public void onReadError(String message);

        public void onConfig(ECG12Config config);
    }
}
