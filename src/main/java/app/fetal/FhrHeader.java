/*
 * Reads and writes a fixed-layout binary header at the start of a file with RandomAccessFile. The
 * layout is an int mode, an 8-char signature, an optional 'V' marker byte with a type byte, the
 * week and day ints, a long start time, a length-prefixed 100-char name slot and a length-prefixed
 * 30-char note slot. The current layout totals 306 bytes, or 304 without the marker pair. load
 * fills the fields and derives headerSize through getType. updateMid relies on getType, so load or
 * a filled constructor must run first. save writes the fields back in the same order.
 */
package app.fetal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FhrHeader {
	/**
	 * Indexed by type: type 1 is a 240-byte header, type 2 is 304 bytes (no marker pair) and type
	 * 3 is 306 bytes.
	 */
	public static final int[] modeTable = { 0, 240, 304, 306 };
	public static final int currentMode = modeTable[3];
	public int mode;
	public static final int typeLegacy = 2;
	public static final int typeCurrent = 3;
	
	public static final char[] signature = { 'E', 'X', 'A', 'M', 'P', 'L', 'E', 'S' };
	
	public char[] signatureBuffer;
	public int pregWeek;
	public int pregDay;
	public long startTime;
	public int nameLength;
	public static final int maxNameLength = 100;
	public char[] nameChars;
	public int noteLength;
	public static final int maxNoteLength = 30;
	public char[] noteChars;
	public byte typeCode;
	// bytes before the first sample, set by load from the header type
	public int headerSize;
	
	/**
	 * An invalid signature gives 0. A mode of 240 or 304 gives 1 or 2 whatever the marker said.
	 * Any other mode falls back to typeCode, which load reads from the file or sets to 2.
	 */
	public int getType() {
		if (false == isSignatureValid()) return 0;
		if (mode == modeTable[1]) return 1;
		if (mode == modeTable[2]) return 2;
		
		return typeCode;
	}
	
	public boolean isSignatureValid() {
		String storedSignature = String.valueOf(signatureBuffer);
		String expectedSignature = String.valueOf(signature);
		
		if (storedSignature.equals(expectedSignature)) {
			return true;
		} else {
			return false;
		}
	}
	
	public void load(File f) {
		RandomAccessFile rafFile = null;
		
		try {
			rafFile = new RandomAccessFile(f, "r");
			
			// Fields must be read in exactly the order save writes them, because no field carries
			// an offset.
			this.mode = rafFile.readInt();
			
			for (int i = 0; i < signature.length; i++) {
				signatureBuffer[i] = rafFile.readChar();
			}
			
			// a 'V' byte marks a header that stores its type; older headers lack it
			long position = rafFile.getFilePointer();
			long marker = rafFile.readByte();
			
			if (marker == 86)
				typeCode = rafFile.readByte();
			else {
				// Without the marker the pointer is moved back, so the byte just read is treated
				// as the first byte of pregWeek.
				rafFile.seek(position);
				typeCode = typeLegacy;
			}
			int type = getType();
			// A type outside 0..3, taken from a raw type byte, falls back to the stored mode value
			// as the header size.
			this.headerSize = (type >= 0 && type < modeTable.length) ? modeTable[type] : this.mode;
			
			this.pregWeek = rafFile.readInt();
			this.pregDay = rafFile.readInt();
			this.startTime = rafFile.readLong();
			
			this.nameLength = rafFile.readInt();
			
			if (this.nameLength < maxNameLength) {
				for (int i = 0; i < this.nameLength; i++) {
					this.nameChars[i] = rafFile.readChar();
				}
			}
			// Names are stored in a fixed 100-char slot, so after nameLength chars the remaining
			// (100 - nameLength) chars, at 2 bytes each, are skipped to reach the note length.
			rafFile.skipBytes(2 * (maxNameLength - this.nameLength));
			
			this.noteLength = rafFile.readInt();
			
			// A stored note length of -1, as the array-based constructors set, passes this test
			// but copies no chars.
			if (this.noteLength <= maxNoteLength) {
				for (int i = 0; i < this.noteLength; i++) {
					this.noteChars[i] = rafFile.readChar();
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				rafFile.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public boolean updateMid(File f, String mid) {
		if (mid == null)	return false;
		
		int type = getType();
		
		if (type <= 1)	return false;
		
		// the note field sits at the end of the header: one int plus 30 chars
		int p_mid = modeTable[type] - 60 - 4;
		
		int midLength = mid.length();
		
		if (midLength == 0)	return false;
		
		/* =========== write =========== */
		RandomAccessFile rafFile = null;
		
		try {
			rafFile = new RandomAccessFile(f, "rw");
			rafFile.skipBytes(p_mid);
			p_mid = (int) rafFile.getFilePointer();
			// Longer notes are cut to 30 chars. Chars from an older, longer note may remain in the
			// slot, but the length written first limits what load reads.
			if (midLength > maxNoteLength)	midLength = maxNoteLength;
			rafFile.writeInt(midLength);
			
			char[] tmp = mid.toCharArray();
			
			int i = 0;
			
			while (i < midLength) {
				rafFile.writeChar(tmp[i]);
				i++;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				rafFile.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return true;
	}
	
	public FhrHeader() {
		this.mode = 0;
		this.signatureBuffer = new char[8];
		this.pregWeek = 0;
		this.pregDay = 0;
		this.startTime = 0;
		this.nameLength = 0;
		this.nameChars = new char[100];
		this.noteLength = 0;
		this.noteChars = new char[30];
		this.typeCode = 2;
		this.typeCode = typeCurrent;
	}
	
	public boolean save(File f) {
		typeCode = 3;
		RandomAccessFile rafFile = null;
		
		try {
			// Mode "rw" with seek(0) overwrites the header in place and does not truncate, so any
			// bytes after the header stay intact.
			rafFile = new RandomAccessFile(f, "rw");
			
			rafFile.seek(0L);
			rafFile.writeInt(this.mode);
			
			for (int i = 0; i < signature.length; i++) {
				rafFile.writeChar(this.signatureBuffer[i]);
			}
			// The 'V' marker and type byte 3 are always written, so a saved file takes the
			// 306-byte layout.
			rafFile.writeByte(86);
			rafFile.writeByte(3);
			
			rafFile.writeInt(this.pregWeek);
			rafFile.writeInt(this.pregDay);
			rafFile.writeLong(this.startTime);
			
			rafFile.writeInt(this.nameLength);
			
			// All 100 name chars are written regardless of nameLength, keeping the slot
			// fixed-width so load's skip lands on the note length.
			for (int i = 0; i < maxNameLength; i++) {
				rafFile.writeChar(this.nameChars[i]);
			}
			
			long p = rafFile.getFilePointer();
			
			rafFile.writeInt(this.noteLength);
			
			for (int i = 0; i < maxNoteLength; i++) {
				rafFile.writeChar(this.noteChars[i]);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				rafFile.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return true;
	}
	
	/**
	 * names must have at most 100 chars, or the copy into nameChars throws
	 * ArrayIndexOutOfBoundsException. mode is set to 306, so getType returns typeCode, which is 3.
	 */
	public FhrHeader(int pregWeek, int pregDay, String names, long startTime) {
		int i = 0;
		this.mode = 0;
		this.signatureBuffer = new char[8];
		this.pregWeek = 0;
		this.pregDay = 0;
		this.startTime = 0L;
		this.nameLength = 0;
		this.nameChars = new char[100];
		this.noteLength = 0;
		this.noteChars = new char[30];
		this.typeCode = 2;
		this.mode = currentMode;
		
		for (i = 0; i < signature.length; i++) {
			this.signatureBuffer[i] = signature[i];
		}
		
		this.pregWeek = pregWeek;
		this.pregDay = pregDay;
		this.startTime = startTime;
		
		this.nameLength = names.length();
		char[] tmp = names.toCharArray();
		
		for (i = 0; i < this.nameLength; i++) {
			this.nameChars[i] = tmp[i];
		}
		
		// -1 marks an empty note; updateMid later writes a real length in its place.
		this.noteLength = -1;
		this.typeCode = 3;
	}
	
	public FhrHeader(int pregWeek, int pregDay, char[] names, long startTime) {
		int i = 0;
		this.mode = 0;
		this.signatureBuffer = new char[8];
		this.pregWeek = 0;
		this.pregDay = 0;
		this.startTime = 0L;
		this.nameLength = 0;
		this.nameChars = new char[100];
		this.noteLength = 0;
		this.noteChars = new char[30];
		this.typeCode = 2;
		this.mode = currentMode;
		
		for (i = 0; i < signature.length; i++) {
			this.signatureBuffer[i] = signature[i];
		}
		
		this.pregWeek = pregWeek;
		this.pregDay = pregDay;
		this.startTime = startTime;
		
		this.nameLength = names.length;
		for (i = 0; i < this.nameLength; i++) {
			this.nameChars[i] = names[i];
		}
		
		this.noteLength = -1;
		this.typeCode = 3;
	}
}
