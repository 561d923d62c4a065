/*
 * Converts a binary fetal monitoring record file into one JSON object and writes it out. The
 * constructor sets the type and a key map giving the position of each of the ten values every
 * sample expands to. convertFhrFile then reads the header and samples into data, tlong, begindate
 * and, for header type 1 or higher, bluenum. writeJsonFile serializes the root to a file. Results
 * are 0 on success and a distinct negative code for each kind of failure.
 */
package app.fhr.data;

import com.valmelia.library.common.utils.utils.DateUtils;

import app.fetal.FhrHeader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FhrRecordWriter {

    /**
     * Static, so it holds the text from the latest writeJsonFile call on any instance.
     */
    public static String lastJsonText;

    public String dataType = "10p";
    public int sampleCount = 0;
    public int writeCount = 0;

    public JSONObject jsonRoot;
    public JSONObject keyMap;
    public JSONArray dataArray;

    public static final String KEY_TYPE = "type";
    public static final String KEY_KEY = "key";
    public static final String KEY_DATA = "data";
    public static final String KEY_TLONG = "tlong";
    public static final String KEY_BEGIN_DATE = "begindate";
    public static final String KEY_BLUE_NUM = "bluenum";
    public static final String KEY_FHR1 = "fhr1";
    public static final String KEY_FHR2 = "fhr2";
    public static final String KEY_AFM = "afm";
    public static final String KEY_TOCO = "toco";
    public static final String KEY_FHR_SIGN = "fhrsign";
    public static final String KEY_AFM_COUNT = "afmcount";
    public static final String KEY_FM_COUNT = "fmcount";
    public static final String KEY_TOCO_RESET = "tocoreset";
    public static final String KEY_BATTERY = "battery";
    public static final String KEY_CHARGE = "charge";


    public FhrRecordWriter() {
        jsonRoot = new JSONObject();
        keyMap = new JSONObject();
        dataArray = new JSONArray();

        try {
            jsonRoot.put(KEY_TYPE, dataType);
            keyMap.put(KEY_FHR1, 0).put(KEY_FHR2, 1).put(KEY_AFM, 2).put(KEY_TOCO, 3).put(KEY_FHR_SIGN, 4)
                    .put(KEY_AFM_COUNT, 5).put(KEY_FM_COUNT, 6).put(KEY_BATTERY, 7).put(KEY_CHARGE, 8)
                    .put(KEY_TOCO_RESET, 9);
            jsonRoot.putOpt(KEY_KEY, keyMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int convertFhrFile(File src) {
        int result = 0;
        String fileName = src.getName();
        if (null != fileName) {
            // Drops the last four characters as the extension, then keeps what follows the last
            // underscore: "a_b_12345.fhr" becomes "12345".
            fileName = fileName.substring(0, fileName.length() - 4);
            fileName = fileName.substring(fileName.lastIndexOf("_")+1, fileName.length());
        }
        long bDate = 0;
        // A name DateUtils accepts as a date goes through getLong; any other must parse as a long,
        // and this runs before the try, so a NumberFormatException is not turned into a result
        // code.
        if (DateUtils.isValidDate(fileName)) {
            bDate = DateUtils.getLong(fileName);
        } else {
            bDate = Long.parseLong(fileName);
        }

        FileInputStream fis = null;
        byte[] buffer = new byte[1440];
        int tlong = 0, rlen = 0, n = 0;

        try {
            FhrHeader header = new FhrHeader();
            header.load(src);
            fis = new FileInputStream(src);
            // For header type 0 no bluenum is set and no header bytes are skipped, so samples are
            // read from offset 0.
            if (header.getType() >= 1) {
                jsonRoot.put(KEY_BLUE_NUM, String.valueOf(header.nameChars, 0, header.nameLength));
                fis.skip(header.headerSize);
            }
            while ((rlen = fis.read(buffer)) != -1) {
                // Each read is cut to whole 24-byte groups of four samples: a 100-byte read keeps
                // 96 bytes, giving 16 samples, and the 4 extra bytes are not carried into the next
                // read.
                n = rlen % 24;
                if (n != 0) {
                    rlen = rlen - n;
                }
                int times = rlen / 6;
                // each 6-byte sample expands to the ten fields listed under "key"
                for (int i=0; i<times; i++) {
                    n = i * 6;
                    // Byte 0 through byte 3 give fhr1, fhr2, afm and toco unsigned. Byte 4
                    // supplies fhrsign in bits 0-1, afmcount in bit 2, fmcount in bit 3 and
                    // tocoreset in bit 4. Byte 5 gives battery in bits 0-2, and charge is always
                    // 0.
                    dataArray.put(buffer[n+0]&0xff).put(buffer[n+1]&0xff).put(buffer[n+2]&0xff)
                            .put(buffer[n+3]&0xff)
                            .put(buffer[n+4]&3).put((buffer[n+4]>>2)&1).put((buffer[n+4]>>3)&1)
                            .put(buffer[n+5]&7).put(0).put((buffer[n+4]>>4)&1);

                }
                tlong += rlen;
            }
            fis.close();
            // dataArray is a field, so converting a second file on the same instance appends its
            // samples after the first file's.
            jsonRoot.put(KEY_DATA, dataArray);
            // tlong summed the kept bytes, so dividing by 24 counts four-sample groups: 1440 kept
            // bytes give 60.
            tlong = tlong / 24;
            jsonRoot.put(KEY_TLONG, tlong);
            jsonRoot.put(KEY_BEGIN_DATE, bDate);

        } catch (FileNotFoundException e) {
            result = -1;
        } catch (IOException e) {
            result = -2;
        } catch (JSONException e) {
            result = -3;
        } finally {
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                    // a failed close wins over any earlier result or exception
                    return -4;
                }
            }
        }

        return result;
    }

    public String toJsonString() {
        return jsonRoot.toString();
    }

    public int writeJsonFile(File dst) {
        int result = 0;
        // Set before writing, so it holds the text even when the write fails.
        lastJsonText = toJsonString();
        FileWriter writer = null;
        try {
            writer = new FileWriter(dst);
            writer.write(lastJsonText);
            writer.flush();
        } catch (IOException e) {
            result = -1;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    // a failed close wins over any earlier result or exception
                    return -2;
                }
            }
        }
        return result;
    }
}
