/*
 * Turns data in the JSON layout that FhrRecordWriter builds back into a binary record, and parses
 * a server reply into an FhrJsonResult. convertJsonToFhr reads JSON from dst, writes a header to
 * src from its name, bluenum and mid, and then appends the samples packed six bytes each. Errors
 * are printed, not returned.
 */
package app.fhr.data;

import com.valmelia.library.common.utils.utils.DateUtils;

import app.fetal.FhrHeader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FhrJsonConverter {

	public static String lastJsonText;

	public static void convertJsonToFhr(File src, File dst, String mid) {
		StringBuilder stringBuilder = new StringBuilder();
		if (src.exists()) {
			// src is the output and is deleted first, while dst is the JSON input. A missing dst
			// leaves an empty string, which JSONObject rejects, so nothing more is written.
			src.delete();
		}
		FileReader reader = null;
		try {
			reader = new FileReader(dst);
			char[] buf = new char[1024];
			int n = 0;
			while ((n = reader.read(buf)) != -1) {
				stringBuilder.append(buf, 0, n);
			}
			reader.close();
			if(n==-1){
				lastJsonText = stringBuilder.toString();
			}
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		
		String jsonString = stringBuilder.toString();
		int keyNum = 0;
		OutputStream os = null;
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			if (!jsonObject.isNull("bluenum")) {
				String blueNum = jsonObject.optString("bluenum");
				String tempFileName = src.getName();
				String[] nameParts = new String[3];
				// Drops the last extension and splits on underscores: "1_2_12345.fhr" yields type
				// 1, mode 2 and "12345" for getLong. Five parts skip the first, four skip the
				// first unless ".json" remains, and any other count gives zeros.
				tempFileName =tempFileName.substring(0,tempFileName.lastIndexOf("."));
				String[] fileNames = tempFileName.split("_");
				if(fileNames.length==3){
					nameParts[0]=fileNames[0];
					nameParts[1]=fileNames[1];
					nameParts[2]=fileNames[2];
				}else if(fileNames.length==4){
					if(tempFileName.contains(".json")){
						nameParts[0]=fileNames[0];
						nameParts[1]=fileNames[1];
						nameParts[2]=fileNames[2];
					}else{
						nameParts[0]=fileNames[1];
						nameParts[1]=fileNames[2];
						nameParts[2]=fileNames[3];
					}
				}else if(fileNames.length==5){
					nameParts[0]=fileNames[1];
					nameParts[1]=fileNames[2];
					nameParts[2]=fileNames[3];
				}else{
					nameParts[0]= "0";
					nameParts[1]= "0";
					nameParts[2]= "0";
				}
				int type = Integer.valueOf(nameParts[0]).intValue();
				int mode = Integer.valueOf(nameParts[1]).intValue();
				FhrHeader fhrHeader = new FhrHeader(type, mode, blueNum,
						DateUtils.getLong(nameParts[2]));
				fhrHeader.save(src);
				fhrHeader.updateMid(src, mid);
			} else {
				FhrHeader fhrHeader = new FhrHeader(0, 0, "",
						0L);
				fhrHeader.save(src);
				fhrHeader.updateMid(src, mid);
			}
			// Only the key count is checked: a tocoreset entry raises the minimum from 9 to 10,
			// and a short map throws after the header is already saved.
			JSONObject dataKey = jsonObject.getJSONObject("key");
			keyNum = dataKey.length();
			int requiredKeys = dataKey.has("tocoreset") ? 10 : 9;
			if (keyNum < requiredKeys) {
				throw new JSONException("Unexpected key count: " + keyNum);
			}
			JSONArray jsonArray = jsonObject.getJSONArray("data");
			os = new FileOutputStream(src, true);
			int dataLen = jsonArray.length();
			// Chunks hold 240 samples whatever keyNum is; with ten keys that is 2400 ints, and 240
			// six-byte samples exactly fill the 1440-byte buffer.
			int arraysize = 240 * keyNum;
			int[] tempData = new int[arraysize];
			byte[] buffer = new byte[1440];
			int cur = 0;
			while (cur < dataLen) {
				int n = 0;
				while (n < arraysize && cur < dataLen) {
					tempData[n++] = jsonArray.getInt(cur++);
				}
				// Values past the last whole sample are dropped; a trailing run of 5 values with
				// keyNum 10 packs no samples.
				int lastPackage = n / keyNum;
				// packs the fields of each sample back into 6 bytes
				for (int i = 0; i < lastPackage; i++) {
					n = i * 6;
					int index = i * keyNum;
					// Fields are taken by position, not through the key map, so positions 0-9 must
					// follow FhrRecordWriter's order; any keys beyond ten are stepped over.
					buffer[n] = (byte) (tempData[0+index] & 0xff);
					n++;
					buffer[n] = (byte) (tempData[1+index] & 0xff);
					n++;
					buffer[n] = (byte) (tempData[2+index] & 0xff);
					n++;
					buffer[n] = (byte) (tempData[3+index] & 0xff);
					n++;
					buffer[n] = (byte) ((tempData[4+index] & 3)
							| ((tempData[5+index] << 2) & 4)
							| ((tempData[6+index] << 3) & 8));
                    n++;
					// Byte 5 gets battery in bits 0-2, charge bit 0 in bit 3 and charge bit 1 in
					// bit 6.
					buffer[n] = (byte) ((tempData[7+index] & 7)
                            | ((tempData[8+index] << 3) & 8)
                            | ((tempData[8+index] << 5) & 0x40));
					if(dataKey.has("tocoreset")){
						// n is at byte 5 here, so n - 1 puts tocoreset into bit 4 of byte 4.
						buffer[n - 1] = (byte) (buffer[n - 1] | ((byte) ((tempData[9+index] << 4) & 0x10)));
					}
				}
				os.write(buffer, 0, lastPackage * 6);
			}
			os.close();

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static FhrJsonResult parseFhrJsonResult(String jsonString){
		FhrJsonResult result = new FhrJsonResult();
		// Only a null string gives null; otherwise a result comes back, holding just errorCode
		// when the code is not CODE_1000.
		if (null == jsonString){
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(jsonString);

			result.errorCode = jsonObject.optString(MonitorPaths.ERROR_CODE_KEY);
			if (null == result.errorCode || !result.errorCode.equals(MonitorPaths.CODE_1000)) {
				return result;
			}
			// A missing data object throws and is caught, returning the result as filled so far;
			// absent keys give "" from optString and 0 from optInt.
			JSONObject dataObject = jsonObject.getJSONObject("data");
			result.mid = dataObject.optString("mid");
			result.beginDate = dataObject.optString("beginDate");
			result.uploadTime = dataObject.optString("uploadTime");
			result.timeLong = dataObject.optInt("timeLong");
			result.fhrPath = dataObject.optString("fhrpath");
			result.audioPath = dataObject.optString("audioPath");
			result.uid = dataObject.optString("uid");
			result.isShow = dataObject.optString("isShow");
			result.blueNum = dataObject.optString("blueNum");

			result.save = dataObject.optString("save");

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
}
