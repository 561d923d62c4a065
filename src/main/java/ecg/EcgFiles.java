/*
 * Converts two ECG record layouts and a pulse-oximetry wave layout between byte buffers and
 * EcgRecord or VitalSigns objects, and writes the ECG and wave layouts back to files. readBytes
 * turns a stream into a Vector of unsigned byte values, which the parse methods read by moving an
 * index through fixed offsets. The parse methods return null when the buffer is too short. The
 * write methods take a directory, build the whole file in a byte array and write it in one call.
 * The static fileNameOverride, when set before a write, replaces the default file name for that
 * one write and is cleared after it.
 */
package ecg;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class EcgFiles {
	/**
	 * Shared by both write methods: when non-null it becomes the base name before ".SPO" or
	 * ".ECG", and a write that reaches its end resets it to null.
	 */
	public static String fileNameOverride = null;
	/**
	 * 获取心电数据
	 */
	public static EcgRecord parseRecord(Vector<Integer> buffer){
		int skipPtr = 0;
		// The 10000-byte minimum covers every fixed read below, the last of which is at index
		// 9507, so no per-read bounds check is needed.
		if(buffer != null && buffer.size() >= 10000){
			EcgRecord record = new EcgRecord();
			skipPtr = 23; record.headerFlag = buffer.get(skipPtr) & 0xff;
			// Year is big-endian in bytes 54-55, e.g. 0x07,0xE8 gives 2024; month, day, hour,
			// minute and second follow one byte each.
			skipPtr += 31; int sYear = (buffer.get(skipPtr) & 0xff)<<8;skipPtr++;
			sYear = sYear + (buffer.get(skipPtr) & 0xff);skipPtr++;
			int sMonth = buffer.get(skipPtr)&0xff;skipPtr++;
			int sDay = buffer.get(skipPtr)&0xff;skipPtr++;
			// Zero-padding yields "yyyy-MM-dd HH:mm:ss", the exact form writeRecord splits on
			// space, '-' and ':'.
			String sMm = sMonth < 10 ? "0"+sMonth : ""+sMonth;
			String sDd = sDay < 10 ? "0" + sDay : ""+sDay;
			record.dateTime = String.valueOf(sYear) + "-"+sMm+"-"+sDd+" ";
			int time_hh = buffer.get(skipPtr) & 0xff;skipPtr++;
			int time_mm = buffer.get(skipPtr) & 0xff;skipPtr++;
			int time_ss = buffer.get(skipPtr) & 0xff;skipPtr++;
			String hh_str = time_hh < 10 ? "0"+time_hh : (time_hh+"");
			String ff_str = time_mm < 10 ?"0"+time_mm : (time_mm+"");
			String ss_str = time_ss<10 ? "0"+time_ss : (time_ss+"");
			record.dateTime +=(hh_str + ":" + ff_str+":"+ss_str);
			
			record.patientFlag = buffer.get(skipPtr)&0xff;skipPtr++;
			record.patientId = (buffer.get(skipPtr)&0xff)<<8;skipPtr ++;
			record.patientId = record.patientId + (buffer.get(skipPtr)&0xff);skipPtr++;

			record.gender = buffer.get(skipPtr)&0xff;skipPtr ++;
			record.age = buffer.get(skipPtr)&0xff;skipPtr ++;
				
			// Byte 66 is skipped; writeRecord writes 0 there.
			skipPtr += 1;
			record.heartRate = (buffer.get(skipPtr)&0xff)<<8;skipPtr ++;
			record.heartRate = record.heartRate + (buffer.get(skipPtr)&0xff);skipPtr++;
			record.checkType = buffer.get(skipPtr)&0xff;skipPtr++;
			// These skips total 438 bytes, moving from index 70 to 508, where the samples start.
			for(int ii =0; ii < 200; ii++) skipPtr ++;
			for(int ii = 0; ii < 42; ii++) skipPtr ++;
			skipPtr++;
			for(int ii = 0; ii < 195; ii++) skipPtr ++;
			// 4500 samples of two bytes each occupy bytes 508-9507.
			for(int i = 0; i < 4500; i++){
					int lm = buffer.get(skipPtr)&0x0f; skipPtr++;
					int ll = buffer.get(skipPtr)&0xff; skipPtr++;
					// Only the low nibble of the first byte is kept, giving a 12-bit value: bytes
					// 0x1A,0x2B give 0xA2B = 2603.
					int pointV = (lm<<8) + ll;
					record.samples.add(Integer.valueOf(pointV));
				}
			return record;
		}
		return null;
	}
	/**
	 * 获取心电数据
	 */
	public static EcgRecord parseRecordV2(Vector<Integer> buffer) throws Exception{

		int skipPtr = 0;
		// Unlike parseRecord, this layout locates its data through a table of section pointers, so
		// each block is bounds-checked before it is read.
		if(buffer != null && buffer.size() >= 9000){
			EcgRecord record = new EcgRecord();
			int lengInfo = 0;
			EcgRecord.LeadInfo ld = null;
			skipPtr = 22;
			// 6个区段指针，每个10字节
			while(lengInfo < 6){
				ld = new EcgRecord.LeadInfo();
				ld.id = buffer.get(skipPtr)&0xff; skipPtr++;
				skipPtr++;
				ld.length = buffer.get(skipPtr)&0xff; skipPtr++;
				ld.length = ((buffer.get(skipPtr)&0xff)<<8)+ld.length; skipPtr++;
				
				skipPtr++;
				skipPtr++;
				
				ld.offset = buffer.get(skipPtr)&0xff; skipPtr++;
				ld.offset = ((buffer.get(skipPtr)&0xff)<<8)+ld.offset; skipPtr++;
				
				skipPtr++;
				skipPtr++;
				// Entries are appended to the static list EcgRecord.leadInfos, and the reads below
				// take their offsets from its entries at positions 1, 4 and 5.
				EcgRecord.leadInfos.add(ld);
				lengInfo++;
				
			}
			// Resolves to offset + 18, e.g. offset 100 gives index 118; the 10 bytes checked cover
			// year, month, day, three skipped bytes, and hour, minute and second.
			skipPtr = EcgRecord.leadInfos.get(1).offset-1+16+1+1+1;
			if(!inRange(buffer, skipPtr, 10)){
				return null;
			}
			
			// Year is little-endian here, the reverse of parseRecord.
			int sy = buffer.get(skipPtr)&0xff;skipPtr++;
			sy = ((buffer.get(skipPtr)&0xff)<<8)+sy;skipPtr++;
			
			int smm = buffer.get(skipPtr)&0xff;skipPtr++;
			int sdd = buffer.get(skipPtr)&0xff;skipPtr++;
			
			String sMm = smm < 10 ? "0"+smm : String.valueOf(smm);
			String sDd = sdd < 10 ? "0" + sdd : String.valueOf(sdd);
			
			record.dateTime = String.valueOf(sy) + "-"+sMm+"-"+sDd;
			skipPtr++;skipPtr++;skipPtr++;

			int time_h1 = buffer.get(skipPtr)&0xff; skipPtr++;
			
			String hh_str = (time_h1 < 10 )? String.valueOf("0"+time_h1) : String.valueOf(time_h1);
			
			int time_f1 = buffer.get(skipPtr)&0xff; skipPtr++;
			String ff_str = (time_f1 < 10 )? String.valueOf("0"+time_f1) : String.valueOf(time_f1);
			// Seconds are appended afterwards, so the result has the same "yyyy-MM-dd HH:mm:ss"
			// shape as parseRecord.
			record.dateTime = record.dateTime + " "+hh_str+":"+ff_str;
			
			time_h1 = buffer.get(skipPtr)&0xff; skipPtr++;
			ff_str = (time_h1 < 10 )? String.valueOf("0"+time_h1) : String.valueOf(time_h1);
			record.dateTime = record.dateTime+":"+ff_str;

			// Resolves to offset + 21, where a little-endian byte count precedes the samples.
			skipPtr = EcgRecord.leadInfos.get(4).offset -1+16+1+1;skipPtr++;skipPtr++;skipPtr++;skipPtr++;
			if(!inRange(buffer, skipPtr, 2)){
				return null;
			}

			int ecgLeng = buffer.get(skipPtr)&0xff; skipPtr++;
			ecgLeng = ((buffer.get(skipPtr)&0xff)<<8) + ecgLeng; skipPtr++;
			// ecgLeng/2 samples of two bytes are read, so an odd count drops its last byte:
			// ecgLeng 5 reads 2 samples, 4 bytes.
			if(!inRange(buffer, skipPtr, (ecgLeng/2)*2)){
				return null;
			}
			
			int ecgLengIndex = 0;
			while(ecgLengIndex < ecgLeng/2){
				
				int lm = buffer.get(skipPtr)&0xff; skipPtr++;
				int ll = buffer.get(skipPtr)&0xff; skipPtr++;
				// Samples are little-endian and masked to 12 bits: bytes 0x2B,0x1A give 0x1A2B &
				// 0xfff = 2603.
				int pointV = (ll<<8) + lm;
				pointV = pointV & 0xfff;
				record.samples.add(Integer.valueOf(pointV));
				ecgLengIndex++;
				
			}

			
			
			// Resolves to offset + 18; the 69 checked bytes run from heart rate at +0 to age at
			// +68.
			skipPtr = EcgRecord.leadInfos.get(5).offset-1+16+1+1+1;
			if(!inRange(buffer, skipPtr, 69)){
				return null;
			}
			int lowByte = buffer.get(skipPtr)&0xff; skipPtr++;
			record.heartRate = ((buffer.get(skipPtr)&0xff)<<8)+lowByte; skipPtr++;
			skipPtr++;
			skipPtr++;
			skipPtr ++;
			record.gender = buffer.get(skipPtr)&0xff;skipPtr++;
			
			skipPtr++;skipPtr++;skipPtr++;
			
			record.checkType = buffer.get(skipPtr)&0xff;skipPtr++;
			
			skipPtr++;skipPtr++;skipPtr++;
			
			record.patientFlag = buffer.get(skipPtr)&0xff;skipPtr++;
			// Skips 12 bytes, so patientId is read little-endian from +26..+27.
			skipPtr++;skipPtr++;skipPtr++;skipPtr++;
			skipPtr++;skipPtr++;skipPtr++;skipPtr++;
			skipPtr++;skipPtr++;skipPtr++;skipPtr++;
			
			
			lowByte = buffer.get(skipPtr)&0xff;skipPtr++;
			record.patientId = ((buffer.get(skipPtr)&0xff)<<8)+lowByte;skipPtr++;

			skipPtr ++;
			skipPtr ++;
			skipPtr ++;
			
			// Skips 34 bytes; with the three skips on each side, age lands at +68.
			for(int ii =0;ii < 17; ii++) {
				skipPtr ++;
				skipPtr ++;
			}
			skipPtr ++;
			skipPtr ++;
			skipPtr ++;
			
			record.age = buffer.get(skipPtr)&0xff;skipPtr++;
			
				
			return record;
		}
		return null;
	}
	
	public static VitalSigns parseWaveRecord(Vector<Integer> buffer){
		int skipPtr = 0;
		// The 15-byte header holds a 3-byte prefix, the id at 3-4, the flag at 5, the date and
		// time at 6-12 and the data length at 13-14.
		if(buffer == null || buffer.isEmpty() || buffer.size() < 15){
			return null;
		}
		VitalSigns vs = new VitalSigns();
		// No mask is needed when the buffer comes from readBytes, which stores values 0..255; the
		// id bytes 3-4 are not read back.
		vs.flag = buffer.get(5);skipPtr = 6;
		
		int sYear = (buffer.get(skipPtr)&0xff)<<8;skipPtr++;
		sYear = sYear + (buffer.get(skipPtr) & 0xff);skipPtr++;
		int sMonth = buffer.get(skipPtr)&0xff; skipPtr++;
		int sDay = buffer.get(skipPtr)&0xff; skipPtr++;
		String sMm = sMonth < 10 ? "0"+sMonth : String.valueOf(sMonth);
		String sDd = sDay < 10 ? "0" + sDay : String.valueOf(sDay);
		vs.dateTime = String.valueOf(sYear) + "-"+sMm+"-"+sDd+" ";
		int time_hh = buffer.get(skipPtr) & 0xff;skipPtr++;
		int time_mm = buffer.get(skipPtr) & 0xff;skipPtr++;
		int time_ss = buffer.get(skipPtr) & 0xff;skipPtr++;
		String hh_str = time_hh < 10 ? "0"+time_hh : String.valueOf(time_hh);
		String ff_str = time_mm < 10 ?"0"+time_mm : String.valueOf(time_mm);
		String ss_str = time_ss<10 ? "0"+time_ss : String.valueOf(time_ss);
		vs.dateTime +=(hh_str + ":" + ff_str+":"+ss_str);

		// Big-endian count of data bytes following the header.
		int lengVs = ((buffer.get(skipPtr) & 0xff)<<8) + (buffer.get(skipPtr + 1) & 0xff);skipPtr+=2;
		// Each entry is 3 bytes, so a count that is not a multiple of 3 is rounded down: 7 gives 2
		// entries.
		if(!inRange(buffer, skipPtr, (lengVs/3)*3)){
			return null;
		}
		List<Integer> spo_v = new ArrayList<Integer>();
		List<Integer> pr_v = new ArrayList<Integer>();
		for(int i = 0; i < lengVs/3; i++){
			spo_v.add(Integer.valueOf(buffer.get(skipPtr) & 0xff)); skipPtr++;
			// Each entry is one SpO2 byte followed by a big-endian two-byte pulse rate.
			pr_v.add(Integer.valueOf(((buffer.get(skipPtr) & 0xff)<<8) + (buffer.get(skipPtr+1) & 0xff)));
			skipPtr+=2;
		}
		vs.values.put(VitalSigns.SPO_KEY, spo_v);
		vs.values.put(VitalSigns.PR_KEY, pr_v);
		return vs;
	}
	/**
	 * 写波形文件
	 */
	public static void writeWaveRecord(VitalSigns vs, String addr){
		// Null or empty inputs return without writing and leave fileNameOverride set.
		if(vs == null || addr == null || addr.equals("")) return;
		File path = new File(addr);
		if(path.isFile()){
			throw new IllegalArgumentException("Addr is not a directory");
		}
		// mkdir creates only the last directory level and its result is not checked; a failure
		// shows up when the file is opened.
		if(!path.exists()){
			path.mkdir();
		}
		String fName = "";
		if(fileNameOverride == null){
			fName = vs.id+".SPO";
		} else {
			fName = fileNameOverride+".SPO";
		}
				
		File rf = new File(String.valueOf(path.getPath() + "/"+fName));
		
		// An existing wave file makes this method throw, whereas writeRecord deletes and replaces
		// an existing ECG file.
		if(rf.exists()){
			throw new IllegalStateException("File "+rf.getPath() +" is exist");
		}
		
		int sampleCount = vs.values.get(VitalSigns.SPO_KEY).size();
		// Layout mirrors parseWaveRecord: 15-byte header plus 3 bytes per entry, so 2 entries give
		// a 21-byte file with length 6 at bytes 13-14.
		int dataLen = 15 + sampleCount*3;
		byte b_data[] = new byte[dataLen];
		b_data[0] = 0; b_data[1] = 1;b_data[2] = 0;
		int bv = 3;
		b_data[bv++] = (byte)(vs.id >>> 8);
		b_data[bv++] = (byte)(vs.id & 0xff);
		b_data[bv++] = (byte)vs.flag;
		// vs.dateTime must be "yyyy-MM-dd HH:mm:ss"; another form throws while splitting or
		// parsing.
		String sn = vs.dateTime.split(" ")[0];
		b_data[bv++] = (byte)(Integer.valueOf(sn.split("-")[0])>>> 8);
		b_data[bv++] = (byte)(Integer.valueOf(sn.split("-")[0])&0xff);
		b_data[bv++] = (byte)(Integer.valueOf(sn.split("-")[1])&0xff);
		b_data[bv++] = (byte)(Integer.valueOf(sn.split("-")[2])&0xff);
		sn = vs.dateTime.split(" ")[1];
		b_data[bv++] = (byte)(Integer.valueOf(sn.split(":")[0])&0xff);
		b_data[bv++] = (byte)(Integer.valueOf(sn.split(":")[1])&0xff);
		b_data[bv++] = (byte)(Integer.valueOf(sn.split(":")[2])&0xff);

		// 数据区长度（不含15字节头）
		b_data[bv++] = (byte)((sampleCount*3)>>>8); 
		b_data[bv++] = (byte)((sampleCount*3)&0xff);
		
		for(int i = 0; i < sampleCount; i++){
			
			b_data[bv++] = (byte)(vs.values.get(VitalSigns.SPO_KEY).get(i) & 0xff);
			// The PR list must have at least as many entries as the SpO2 list, which sets
			// sampleCount.
			b_data[bv++] = (byte)(vs.values.get(VitalSigns.PR_KEY).get(i) >>> 8);
			b_data[bv++] = (byte)(vs.values.get(VitalSigns.PR_KEY).get(i) & 0xff);

		}
		
		// Open and write failures are only printed, so the caller gets no exception and
		// fileNameOverride is still reset.
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(rf);
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		if(fos != null){
			try {
				fos.write(b_data);
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		fileNameOverride = null;
		
	}
	/**
	 * 写心电文件
	 */
	public static void writeRecord(EcgRecord er,String addr)throws Exception{
		// Null or empty inputs return without writing and leave fileNameOverride set.
		if(er == null || addr == null || addr.equals("")) return;
		File path = new File(addr);
		if(path.exists()){
			if(path.isFile()){
				throw new Exception("Addr is not a directory");
			}
		}else{
			path.mkdir();
		}
		
		String fileNameStr = String.valueOf(er.patientId) + ".ECG";
		
		if(fileNameOverride != null){
			fileNameStr = fileNameOverride + ".ECG";
		}
		File rf = new File(path.getPath()+"/"+fileNameStr);
		
		// An existing file is deleted and recreated; only a failed delete raises an error.
		if(rf.exists()){
			if(!rf.delete()){
				throw new Exception(rf.getPath()+" is exist");
			}
			rf.createNewFile();
		}
		
		// Header ends at 508, samples take 9000 bytes and the trailer 512, reaching 10020; the
		// remaining 20 bytes keep the array's default zero.
		byte[] b_buffer = new byte[10040];
		// 固定的文件头
		b_buffer[0] = 0; b_buffer[1] = 0; b_buffer[2] = 0; b_buffer[3] = 16;
		b_buffer[4] = 0; b_buffer[5] = 16; b_buffer[6] = 2; b_buffer[7] = 0;
		b_buffer[8] = 2; b_buffer[9] = 16; b_buffer[10] = 35; b_buffer[11] = 40;
		b_buffer[12] = 37; b_buffer[13] = 56; b_buffer[14] = 2; b_buffer[15] = 0;
		b_buffer[16] = 1; b_buffer[17] = 1; b_buffer[18] = 0; b_buffer[19] = 0;
		b_buffer[20] = 0; b_buffer[21] = 0; b_buffer[22] = 0;
		// Offsets match parseRecord: flag at 23, zeros at 24-53 and the date from 54, so a record
		// parsed by parseRecord writes back to the same positions.
		int index = 23;
		b_buffer[index++] = (byte)er.headerFlag;
		for(int i = 0 ; i < 30; i++) b_buffer[index++]=0;
		
		b_buffer[index++] = (byte)(Integer.valueOf(er.dateTime.split(" ")[0].split("-")[0]) >>> 8);
		b_buffer[index++] = (byte)(Integer.valueOf(er.dateTime.split(" ")[0].split("-")[0]) & 0xff); //2byte年
		b_buffer[index++] = (byte)(Integer.valueOf(er.dateTime.split(" ")[0].split("-")[1]) & 0xff); //1byte月
		b_buffer[index++] = (byte)(Integer.valueOf(er.dateTime.split(" ")[0].split("-")[2]) & 0xff);//1byte日
		
		b_buffer[index++] = (byte)(Integer.valueOf(er.dateTime.split(" ")[1].split(":")[0]) & 0xff); //1byte时
		b_buffer[index++] = (byte)(Integer.valueOf(er.dateTime.split(" ")[1].split(":")[1]) & 0xff); //1byte分
		b_buffer[index++] = (byte)(Integer.valueOf(er.dateTime.split(" ")[1].split(":")[2]) & 0xff);//1byte秒
		
		b_buffer[index++] = (byte)er.patientFlag;
		b_buffer[index++] = (byte)(er.patientId >>>8); 
		b_buffer[index++] = (byte)(er.patientId & 0xff);
		b_buffer[index++] = (byte)(er.gender);
		b_buffer[index++] = (byte)(er.age);
		b_buffer[index++] = (byte)(0);
		b_buffer[index++] = (byte)(er.heartRate >>>8); 
		b_buffer[index++] = (byte)(er.heartRate);
		b_buffer[index++] = (byte)(er.checkType);
		
		// These zero runs move from index 70 to 508, where parseRecord expects the first sample.
		for(int i = 0 ; i < 200; i++) b_buffer[index++]=0;
		for(int i = 0 ; i < 42; i++) b_buffer[index++]=0;
		b_buffer[index++] = 0;

		for(int i = 0 ; i < 60; i++) b_buffer[index++]=0;
		for(int i = 0 ; i < 60; i++) b_buffer[index++]=0;
		for(int i = 0 ; i < 75; i++) b_buffer[index++]=0;
		int it = 0;
		// Samples are written big-endian, and parseRecord keeps only the low nibble of the high
		// byte, so values above 4095 do not read back unchanged.
		for(it = 0; it < 4500; it++)
		{
			try{
				b_buffer[index++] = (byte)((er.samples.get(it).intValue() >>> 8)&0xff); 
				b_buffer[index++] = (byte)(er.samples.get(it).intValue() & 0xff);
			}catch(IndexOutOfBoundsException e){
				for(int j = 0; j < (4500 - it); j++){
					b_buffer[index++] = (byte)(0);
				}
				break;
			}
		}

		for(int i = 0 ; i < 512; i++) b_buffer[index++]=0;
		
		// Write or close failures propagate, and fileNameOverride is then left set because the
		// reset below is skipped.
		FileOutputStream fos = new FileOutputStream(rf);
		try {
		
			fos.write(b_buffer);
		
		} finally {
			fos.close();
		}
		fileNameOverride = null;
		
	}

	/**
	 * The long cast keeps start + count from wrapping negative when it exceeds Integer.MAX_VALUE.
	 */
	private static boolean inRange(Vector<Integer> buffer, int start, int count){
		return start >= 0 && count >= 0 && (long)start + count <= buffer.size();
	}

	/**
	 * 文件读取
	 */
	public static Vector<Integer> readBytes(InputStream fis)throws IOException { 
		// Reads to end of stream in 1024-byte chunks, storing each byte as an unsigned value
		// 0..255; a null stream returns null.
		if(fis != null){
			Vector<Integer> v = new Vector<Integer>();
			int len = 0;
			byte[] buffer = new byte[1024];
			while((len = fis.read(buffer)) != -1){
				for(int i = 0; i < len; i++){
					v.add(Integer.valueOf(buffer[i] & 0xff));
				}
			}
			// The stream is closed here after a full read, so callers must not reuse it.
			fis.close();
			return v;
		}
		return null;
	} 
}
