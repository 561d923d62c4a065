/*
 * Records ECG samples from the PC600 acquisition thread into a .ECG file with an .ini companion,
 * and replays such files into a shared queue. Saving runs on its own thread, which creates both
 * files and then, once a second, drains PC600ECGThread's vector into four-byte little-endian ints
 * appended to the file until the static idle flag is set. Replay starts a reader thread that
 * decodes the file back into ints and puts them on the bounded static dataQueue, and starts a
 * PC600ECGRePlay alongside it. Sections must be added through putSection before startSaving,
 * because the save thread writes the .ini only once, when it starts.
 */
package ecg;

import android.content.Context;

import com.creative.filemanage.PC600FileOperation;
import com.creative.pc600.ECGConfig;
import com.creative.pc600.PC600ECGRePlay;
import com.creative.pc600.PC600ECGThread;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class EcgRecorder {
    /**
     * Holds one flush worth of samples at four bytes each, so at most 12800 ints fit per flush.
     */
    public byte  buffer[] = new byte[50*1024];
    public int bufferPos = 0;
    public Thread saveThread,readThread =null;
    public EcgRecorder.SaveTask saveTask=null;
    public EcgRecorder.ReadTask readTask=null;
    public PC600ECGRePlay replayer = null;
    public String ecgFilePath;
    public Map<String, Map<String, String>> sections=null;
    /**
     * Divisor that turns the file's byte count into the first value passed to onProgress.
     */
    public int ecgSampleRate = 26000;

    /**
     * Static, so it is shared by every recorder; each ReadTask clears it when constructed and
     * checks it once per 1024-byte chunk.
     */
    public volatile static boolean stopRequested ;
    /**
     * Static and shared; false while a save loop should keep flushing, and set to true to make
     * that loop end.
     */
    public volatile static boolean idle = true;
    /**
     * Static, so a new recorder replaces the queue that earlier instances and readers were using.
     */
    public static LinkedBlockingQueue<Integer> dataQueue;
    public static int fileSize;
    public EcgCallback listener;

    public interface EcgCallback {
        //ECG实时信号回调
        public void onSignalSample(int valueMv,int impendence,int sampleNum);
        //Ecg回放读取文件失败
        public void onReadError(String msg);
        //配置信息回调
        public void onConfig(ECGConfig config);
        //读取文件大小回调
        public void onProgress(int curTime,int totalTime);
        //样本数目回调
        public void onSampleCount(int leadOnCount);
        //存盘出错回调
        public void onWriteError(String msg);
    }

    public EcgRecorder(EcgCallback listener) {
        this.listener = listener;
        if(dataQueue !=null) {
            dataQueue.clear();
            dataQueue = null;
        }
        // Capacity of 7000 samples, so the reader blocks in put once 7000 samples are waiting.
        dataQueue = new LinkedBlockingQueue<Integer>(7*1000);
        if(sections !=null) {
            sections.clear();
            sections=null;
        }
        sections=new LinkedHashMap<String, Map <String, String>>();

    }

    //************ 生成文件**********
    public final void createEcgFile(String fileName, String filePath) throws Exception{
        // Null names or an empty path return quietly without creating anything, and ecgFilePath
        // keeps its previous value.
        if(fileName ==null || filePath == null || "".equals(filePath)) return;
        File path;
        File ecgFile = null;
        path = new File(filePath);
        if (!path.exists()) {
            // mkdir creates only the last directory level, so the parent must already exist.
            path.mkdir();
        }else if(path.isFile()) {
            throw new Exception("Addr is not a directory");
        }
        fileName= fileName +".ECG";
        ecgFilePath=path.getPath() +"/"+fileName;
        ecgFile = new File(ecgFilePath);
        // Deleting and recreating empties the file so the appending writes in flushBuffer start
        // from zero bytes; if delete returns false the old content stays and new data is appended
        // after it.
        if (ecgFile.exists()) {
            //删除原来的文件，重新创建一个
            if (ecgFile.delete()) {
                ecgFile.createNewFile();
            }
        } else {
            ecgFile.createNewFile();
        }
    }
    //写入INI文件
    public final void writeIni(String fileName,String filePath) throws IOException{
        if(fileName ==null || filePath == null || "".equals(filePath)) return;
        // The .ini file is written only when at least one section has been added; otherwise none
        // is created.
        if(sections !=null && sections.size()>=1) {
            String iniPath = filePath+ "/" + fileName +".ini";
            // The IniWriter constructor performs the whole write, so the object is not kept.
            new IniWriter(iniPath, sections);
        }

    }
    //*************存ECG用到的线程***********
    public class SaveTask implements Runnable {
        public String fileName;
        public String filePath;
        public SaveTask(String fileName, String filePath) {
            this.fileName = fileName;
            this.filePath = filePath;
            // Set when the task is built, before its thread starts, so a fresh save loop runs even
            // if idle was true from an earlier stop.
            idle=false;
        }
        public void run() {
            try {
                    createEcgFile(fileName, filePath);
                    writeIni(fileName, filePath);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onWriteError(e.getMessage());
            }
            // After idle becomes true during the sleep, one more flush still runs before the loop
            // exits, which writes out samples collected in the last second.
            while (!idle) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                flushBuffer();
            }
        }
    }
    /**
     * Moves every pending sample array from PC600ECGThread's vector into the file; the element
     * count is read once, so arrays added during the loop wait for the next flush.
     */
    public final void flushBuffer() {
        bufferPos = 0;
        int dataCount = 0;
        if (PC600ECGThread.getEcgVector() != null) {
            dataCount = PC600ECGThread.getEcgVector().size();
        }
        if (dataCount <= 0) {
            return;
        }
        int   count;
        int[] data;
        for (int i = 0; i < dataCount; i++) {
            // Removing from index 0 keeps the samples in arrival order.
            data = (int[]) PC600ECGThread.getEcgVector().remove(0);
            count = data.length;
            for (int j = 0; j < count; j++) {
                // Little-endian: the int 10000 (0x2710) is written as the bytes 0x10, 0x27, 0x00,
                // 0x00, the order ReadTask decodes.
                buffer[bufferPos++] = (byte) (data[j] & 0xff );
                buffer[bufferPos++] = (byte) ((data[j] & 0xff00) >> 8);
                buffer[bufferPos++] = (byte) ((data[j] & 0xff0000) >> 16);
                buffer[bufferPos++] = (byte) ((data[j] & 0xff000000) >> 24);
            }
        }
        FileOutputStream fos = null;
        try {
            // The append flag adds each flush after the previous one instead of replacing the
            // file.
            fos = new FileOutputStream(ecgFilePath, true);
            fos.write(buffer, 0, bufferPos);
            fos.flush();
        } catch (IOException e1) {
            e1.printStackTrace();
            listener.onWriteError(e1.getMessage());
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                    fos = null;
                }
            } catch (IOException e2) {
                e2.printStackTrace();
                listener.onWriteError(e2.getMessage());
            }
        }
    }
    //读ECG波形线程
    public class ReadTask implements Runnable {
        public String directory,baseName;
        public ReadTask(String baseName, String directory) {
            this.directory = directory;
            this.baseName = baseName;
            // Clearing the shared flag here means a stop request made before this task was built
            // does not stop it.
            stopRequested = false;
                  }
        public void run() {
            InputStream in = null;
            FileInputStream ecgInput;
            try {
                String  filePath = directory+"/"+baseName+".ECG";
                ecgInput = new FileInputStream(filePath);
                in = new BufferedInputStream(ecgInput);
                // available() on a freshly opened file serves as the file's byte count for the
                // progress callback.
                fileSize = ecgInput.available();
                // For a 52000-byte file this reports 2 and 52000.
                listener.onProgress(fileSize/ecgSampleRate,fileSize);
                byte[] chunk = new byte[1024];
                int len ;
                while ((len = in.read(chunk)) != -1) {
                    // The stop flag is checked once per chunk, so up to 256 further samples may be
                    // queued after a stop request.
                    if(stopRequested)  {
                        in.close();
                        return;
                    }
                    int i=0;
                    while(i < len){
                        // Reassembles the little-endian int; the masks discard the sign extension
                        // of each byte, so bytes 0x10, 0x27, 0x00, 0x00 give 10000.
                        int sample=(chunk[i++] & 0xff );
                        sample+= (chunk[i++] << 8 & 0xff00 );
                        sample+= (chunk[i++] << 16 & 0xff0000);
                        sample+=(chunk[i++] << 24 & 0xff000000);
                        try {
                            // Blocks while the queue is full, which is what paces reading to the
                            // rate at which the queue is drained.
                            dataQueue.put(sample);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                in.close();
            }catch (FileNotFoundException e) {
                e.printStackTrace();
                listener.onReadError(e.getMessage());
            }catch (IOException e) {
                e.printStackTrace();
                listener.onReadError(e.getMessage());
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }
    //停止读、回放线程。
    public void stopAll() {
        // Sleeping briefly after setting the flag gives the reader a chance to reach its next
        // per-chunk check.
        stopRequested = true;
        try {
            Thread.sleep(200);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        if (readThread != null) {
            if (dataQueue != null) {
                // Clearing before join frees a reader blocked in put on a full queue, so it can
                // reach the stop check and the join can return.
                dataQueue.clear();
            }
            try {
                readThread.join();
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            readThread = null;
            readTask = null;
        }
        if (replayer != null) {
            replayer.Stop();
            replayer = null;
        }
        if (dataQueue != null) {
            dataQueue.clear();
        }
        System.gc();
    }
    //存ECG数据
    public void startSaving(String fileName, String filePath) {
        // Setting idle and joining ends the previous save loop before a new task resets idle to
        // false; without the join both loops could flush at once.
        if (saveThread != null) {
            idle = true;
            try {
                saveThread.join();
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            saveTask = null;
            saveThread = null;
        }
        saveTask = new SaveTask(fileName, filePath);
        saveThread = new Thread(saveTask);
        saveThread.start();

    }
    //回放ECG数据
    public void startReplay(Context context,String fileName,String filePath){
        stopAll();
            readTask = new ReadTask(fileName, filePath);
            readThread = new Thread(readTask);
            readThread.start();
            // The listener must also implement PC600FileOperation.IFileOperateCallBack, or this
            // cast throws ClassCastException.
            replayer = new PC600ECGRePlay(context, (PC600FileOperation.IFileOperateCallBack) listener);
            replayer.Start();
    }
    public void stopSaveThread() {
        if (saveThread != null) {
            // Unlike startSaving, this waits a fixed second instead of joining, so the save loop
            // may still be finishing its last flush when the references are cleared.
            idle = true;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            saveTask = null;
            saveThread = null;
        }
    }
    //停止存盘线程，再停止读、回放线程。
    public void stopSavingAndReplay() {
        if (saveThread != null) {
            idle = true;
            try {
                Thread.sleep(200);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            saveTask = null;
            saveThread = null;
        }
        stopAll();
    }
    //*********存储参数信息。

    public void putPair(LinkedHashMap<String, String> entry, String firstValue, String firstKey, String secondKey, String secondValue) {
        entry.put(firstKey, firstValue);
        entry.put(secondKey, secondValue);
    }
    public void putSection(String section, LinkedHashMap<String, String> entry){
        // Sections go into a LinkedHashMap, so the .ini lists them in the order they were added.
        sections.put(section,entry);
    }
    /**
     * Returns null when an argument is missing, when the .ini cannot be read, or when no section
     * carries the requested name.
     */
    public Map<String,String> loadIntSection(String fileName, String filePath, String section) {
        if(fileName ==null || filePath == null || "".equals(filePath)) return null;
        Map<String,String> entry = null;
        fileName= filePath +"/"+fileName+".ini";
        IniFile file = null;
        try {
            file = new IniFile(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (file == null) return null;
        Set<String> sections= file.getSectionNames();
        for (Iterator it = sections.iterator(); it.hasNext();) {
            // 读取ini文件的section
            String name = (String) it.next();
            // The names are scanned in full, so when several match, the last match is the one
            // returned.
            if (name.equals(section)) {
                entry =file.getSection(name);
            }
        }
        return entry;
    }
}
