/*
 * Turns a raw byte stream from a device into decoded audio and status events, and sends commands
 * back out through a listener. Bytes passed to feedData go into a pipe. A reader thread drains the
 * pipe into a FrameParser, and a dispatch thread pulls parsed frames and hands each one to
 * handleFrame. ADPCM frames become PCM samples for a PcmSink and an optional MP3 recording. Status
 * frames become DeviceStatus objects, tagged with the pending on, off and query counts. Call
 * initialize before start, because both threads use the parser and the pipe it creates.
 */
package taltavel.protocol;

import app.audio.Mp3Recorder;
import app.audio.WavRecorder;
import audio.LoopThread;
import audio.PcmSink;
import frame.CommandBuilder;
import frame.DeviceStatus;
import frame.Frame;
import frame.FrameParser;
import com.taltavel.lmtpdecorder.help.ADPCM;

import java.io.File;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Timer;
import java.util.TimerTask;

public class ProtocolClient{
	/**
	 * Every outbound path checks this for null, so commands and frames are silently dropped while
	 * no listener is set.
	 */
	public ProtocolListener listener=null;
	public boolean running=false;
	public boolean recording=false;

	/**
	 * Each count rises through a count method and falls by one in a consume method when a status
	 * frame arrives, which tags that frame with a matching flag.
	 */
	public int pendingOnCount=0;
	public int pendingOffCount=0;
	public int pendingQueryCount=0;

	/**
	 * The sequence number the next type 3 frame must carry to be delivered; setPower,
	 * resetPowerState and frame types 5 and 6 reset it to 0.
	 */
	public int lastSequence=0;
	public boolean enabled=false;

	public WavRecorder recorder=null;
	public Mp3Recorder fileWriter=null;
	public PipedInputStream inputStream=null;
	public PipedOutputStream outputStream=null;

	public FrameParser frameParser=null;
	public PcmSink pcmSink=null;
	public EventDispatchThread dispatchThread=null;
	public StreamReaderThread readerThread=null;

	public Timer timer=null;
	public TimerTask timerTask=null;

	/**
	 * powerOn decides how a type 3 frame is answered; the pending flags and counters are only set
	 * by setPower and cleared by resetCounters.
	 */
	public boolean powerOn=false;
	public int powerOnCounter = 0;
	public int powerOffCounter = 0;
	public boolean powerOnPending = false;
	public boolean powerOffPending = false;


	
	public void onRawBytes(byte[] data) {
	}

	/**
	 * Sends the parameter command, then counts one pending off, so the next delivered status frame
	 * has pendingOff set to 1.
	 */
	public void notifyAndCount(int command) {
		if(listener!=null){
			listener.onRawCommand(CommandBuilder.parameterCommand(command));
		}
		countPendingOff();
	}

	public synchronized void countPendingQuery(){
		++pendingQueryCount;
	}
	
	public synchronized void countPendingOn(){
		++pendingOnCount;
	}

	public synchronized void countPendingOff(){
		++pendingOffCount;
	}
	
	public ProtocolClient(){
		inputStream=null;
		outputStream=null;
		readerThread=null;
		dispatchThread=null;
		frameParser=null;
		pcmSink = null;
		listener=null;
		running=false;
		recording=false;
		pendingQueryCount=0;
		pendingOnCount=0;
		pendingOffCount=0;

		lastSequence=0;
		recorder=null;
		timer=null;
		timerTask=null;
	}

	/**
	 * If connecting the pipe fails, both ends are closed and nulled and false is returned, with
	 * the parser and sink left unset. On success, running is still false until start.
	 */
	public boolean initialize(){
		inputStream=new PipedInputStream();
		outputStream=new PipedOutputStream();

		try {
			outputStream.connect(inputStream);
		} catch (IOException e2) {
			e2.printStackTrace();

			try {
				inputStream.close();
				outputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			inputStream = null;
			outputStream = null;
			running=false;
			return false;
		}
		
		frameParser=new FrameParser();
		pcmSink = new PcmSink();
		pcmSink.start();

		running=false;
		return true;
	}
	
	/**
	 * Input is dropped unless start has run. PipedOutputStream.write blocks while the pipe buffer
	 * is full, so the caller waits on the reader thread. The length check tests the whole array,
	 * not count.
	 */
	public void feedData(byte[] data, int off, int count){
		if(running){
			try {
				if(null != outputStream && data.length>0){
			        outputStream.write(data, off, count);
			        outputStream.flush();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
	
	public void setListener(ProtocolListener listener){
		this.listener=listener;
	}
	
	public boolean isRecording(){
		return recording;
	}
	
	public boolean isRunning(){
		return running;
	}
	
	/**
	 * Any existing threads are stopped before new ones are made, so at most one pair is live per
	 * client. running turns true only after both threads have started.
	 */
	public void start(){
		if(dispatchThread!=null){
			dispatchThread.requestStop();
			dispatchThread=null;
		}

		if(dispatchThread==null){
			dispatchThread = new EventDispatchThread();
		}
		
		if(readerThread!=null){
			readerThread.requestStop();
		}
		readerThread=new StreamReaderThread();
		if (null != dispatchThread) {
			dispatchThread.start();
		}
		if (null != readerThread) {
			readerThread.start();
		}
		running=true;	
	}
	
	/**
	 * running is cleared first so feedData stops writing before the pipes close. Because both pipe
	 * ends are nulled, initialize must run again before another start will carry data.
	 */
	public void stop() {
		running=false;

		if (null != readerThread) {
			readerThread.requestStop();
			readerThread=null;
		}

		if (null != dispatchThread) {
			dispatchThread.requestStop();
			dispatchThread=null;
		}
		
		try {
			if(null != inputStream) {
				inputStream.close();
				inputStream=null;
			}
			if(null!=outputStream) {
				outputStream.close();
				outputStream=null;
	        }
		} 
		catch(IOException e1){
			e1.printStackTrace();
		}

		if(null != pcmSink) {
			pcmSink.stop();
		}
	}
	
	/**
	 * Returns false without recording when the client is not running. Calling it again while
	 * recording releases the old writer, then starts a fresh one.
	 */
	public boolean startRecording(File folderPath, String fileName) {
		if(!running) {
			recording = false;
			return recording;
		}
		if(recording && fileWriter != null) {
			fileWriter.release();
		}
		fileWriter = new Mp3Recorder();
		fileWriter.start(folderPath, fileName);
		recording=true;
		return recording;
	}
	
	/**
	 * Releases the writer only while recording; the fileWriter reference is kept afterwards.
	 */
	public void stopRecording() {
		if(!running && !recording) {
			return;
		}
		if(recording && fileWriter != null) {
			recording=false;
			fileWriter.release();
		}
	}
	
	/**
	 * If the client is running, stop is called here and also calls pcmSink.stop, so the sink is
	 * stopped twice in that case.
	 */
	public void release() {
		try {
			if(null != inputStream) {
				inputStream.close();
				inputStream=null;
			}
			if(null != outputStream) {
				outputStream.close();
				outputStream=null;
			}
		}
		catch(IOException e1){
			e1.printStackTrace();
		}
		
		if(running) {
			stop();
		}
		
		if(frameParser!=null) {
			frameParser=null;
		}
		
		if(listener!=null) {
			listener=null;
		}
		
		if(null != pcmSink) {
			pcmSink.stop();
		}
	}

	/**
	 * The power command goes out before the fields change. lastSequence goes back to 0, so the
	 * next type 3 frame is delivered only if it carries sequence 0.
	 */
	public void setPower(boolean on) {
		notifyPowerState(on);
		if (!on){
			powerOn=false;
			powerOffPending=true;
			powerOffCounter = 0;
		}else{
			powerOn=true;
			powerOnPending=true;
			powerOnCounter=0;
		}
		lastSequence=0;		
	}

	public void resetPowerState() {
		powerOn=false;
		lastSequence=0;	
	}
	
	public void notifySequence(int sequence) {
		if(listener!=null) {
			listener.onRawCommand(CommandBuilder.sequenceCommand(sequence));
		}
	}


	
	public void notifyCodeC(int command) {
		if(listener!=null){
			listener.onRawCommand(CommandBuilder.codeC(command));
		}

	}
	
	public void notifyCodeB(int command) {
		if(listener!=null){
			listener.onRawCommand(CommandBuilder.codeB(command));
		}
	}


	public void notifyCodeA(int command) {
		if(listener!=null){
			listener.onRawCommand(CommandBuilder.codeA(command));
		}
	}

	public void notifyPowerState(boolean on) {
		if (listener != null) {
			listener.onRawCommand(CommandBuilder.powerCommand(on, 0));
		}
	}

	public void resetCounters(){
		powerOffPending     = false;
		powerOffCounter		= 0;
		powerOnPending      = false;
		powerOnCounter      = 0;
	}

	/**
	 * Returns true at most once for each earlier count, and never drops the count below zero.
	 */
	public final synchronized boolean consumePendingQuery(){
		boolean bConsumed=false;
		if(pendingQueryCount>0){
			--pendingQueryCount;
			bConsumed = true;
		}
		return bConsumed;
	}
	
	public final synchronized boolean consumePendingOn(){
		boolean bConsumed=false;
		if(pendingOnCount>0){
			--pendingOnCount;
			bConsumed = true;
		}
		return bConsumed;
	}
	
	public final synchronized boolean consumePendingOff(){
		boolean bConsumed=false;
		if(pendingOffCount>0){
			--pendingOffCount;
			bConsumed = true;
		}
		return bConsumed;
	}
	
	/**
	 * Always writes samples 0 to 199, and writes 200 to 399 only for a 400-sample array. Input
	 * shorter than 200 samples is not handled here; handleFrame always passes 200 or 400. The
	 * recorder encodes the whole array.
	 */
	public void writeSamples(short[] data){
		int dataSize = data.length;

		if(pcmSink!=null) {
			pcmSink.write(data, 0, 200);

			if (400 == dataSize) {
				pcmSink.write(data, 200, 200);
			}
		}

		if (recording) {
			if(fileWriter != null) {
				fileWriter.encodePcm(data,0,data.length);
			}
		}
	}
	
	public final void handleFrame(Frame frame) {
		switch (frame.type) {
			// Decodes 100 payload bytes starting at offset 3, that is bytes 3 to 102, and passes
			// frame bytes 104 to 106 as further decoder arguments. These fit inside the 107-byte
			// frame, whose last index is 106.
			case 4:{// ADPCM audio, 400 samples
				short[] samples = new short[400];
				ADPCM.decodeAdpcmFor10Or12BitAnd100ms(samples, 0, frame.data, ProtocolConstants.payloadOffset, 100, frame.data[104], frame.data[105], frame.data[106], (byte)10);

				writeSamples(samples);
				ProtocolConstants.decodeCount++;
				ProtocolConstants.decodeTotal++;
				break;
			}
			// Same byte layout as type 4, but decoded to 200 samples by the other ADPCM routine.
			case 1: {// ADPCM audio, 200 samples
				short[] samples = new short[200];
				ADPCM.decodeAdpcm(samples, 0, frame.data, ProtocolConstants.payloadOffset, 100, frame.data[104], frame.data[105], frame.data[106]);

				writeSamples(samples);
				ProtocolConstants.decodeCount++;
				ProtocolConstants.decodeTotal++;
				break;
			}
			case 2:{// status without sequence number
				DeviceStatus status = new DeviceStatus();
				
				// The first two values are masked to 0 to 255; the next two are assigned the raw
				// signed byte. For example, 0xF0 gives 240 in the first and -16 in the third.
				status.firstValue = (frame.data[ProtocolConstants.payloadOffset]&0xFF);
				status.secondValue = (frame.data[ProtocolConstants.payloadOffset+1]&0xFF);
				status.thirdValue = frame.data[ProtocolConstants.payloadOffset+2];
				status.fourthValue = frame.data[ProtocolConstants.payloadOffset+3];
				// The byte at offset 4 holds modeBits in bits 0 and 1 and modeFlag in bit 2. The
				// byte at offset 5 holds a low nibble plus four one-bit flags. For example, 0xA7
				// gives nibble 7 with flag5 and flag7 set to 1 and flag4 and flag6 at 0.
				status.modeBits = (byte)(frame.data[ProtocolConstants.payloadOffset+4]&0x03);
				status.modeFlag = (byte)((frame.data[ProtocolConstants.payloadOffset+4]&0x04)!=0?1:0);
				status.statusNibble = (byte)(frame.data[ProtocolConstants.payloadOffset+5]&0x0f);
				status.statusFlag4 = (byte)((frame.data[ProtocolConstants.payloadOffset+5]&0x10)!=0?1:0);
				status.statusFlag5 = (byte)((frame.data[ProtocolConstants.payloadOffset+5]&0x20)!=0?1:0);			
				status.statusFlag6 = (byte)((frame.data[ProtocolConstants.payloadOffset+5]&0x40)!=0?1:0);
				status.statusFlag7 = (byte)((frame.data[ProtocolConstants.payloadOffset+5]&0x80)!=0?1:0);
				
				// Each consume removes only one count, so a frame carries at most one of each
				// pending flag even when several are queued.
				if( consumePendingOn() ) {
					status.pendingOn = 1;
				}

				if( consumePendingOff() ) {
					status.pendingOff = 1;
				} 

				
				if( consumePendingQuery() ) {			
					status.pendingQuery = 1;			
				} 

				if(listener!=null) 
					listener.onFrame(status);
			
				break;
			}
			// Types 5 and 6 clear the power counters and resynchronise the sequence; they differ
			// only in the enabled flag.
			case 5: {
				resetCounters();
				enabled = true;
				lastSequence = 0;
				break;
			}

			case 6: {
				resetCounters();
				enabled = false;
				lastSequence = 0;
				break;
			}

			case 3: {// status with sequence number and checksum

				// Bytes 0 to 10 are summed in byte arithmetic, which wraps modulo 256, and must
				// equal byte 11; otherwise the frame is dropped with no command and no event. For
				// example, a sum of 300 must match 44.
				byte[] packet = frame.data;

				byte checksum = 0;

				for (int i = 0; i < 11; ++i) {
					checksum += packet[i];
				}

				if (checksum != packet[11]) {
					return;
				}


				// Little-endian 16-bit sequence: payload bytes 0x34 and 0x12 give 0x1234, which is
				// 4660.
				int sequence = (packet[ProtocolConstants.payloadOffset + 0] & 0xFF) + ((packet[ProtocolConstants.payloadOffset + 1] & 0xFF) << 8);

				// Every frame that passes the checksum triggers an outbound command before the
				// sequence check: a power-off command when powerOn is false, otherwise an echo of
				// the sequence.
				if(!powerOn) {
					notifyPowerState(false);
				}
				else {
					notifySequence(sequence);
				}
				// On a mismatch the expected value jumps to the received sequence plus one and the
				// frame is dropped. For example, if 0 is expected and 5 arrives, the client then
				// expects 6 and delivers frame 6. The mask wraps 0xFFFF back to 0.
				if (lastSequence != sequence) {
					lastSequence = (sequence + 1) & 0xFFFF;
					return;
				} else {
					DeviceStatus status = new DeviceStatus();

					lastSequence = (sequence + 1) & 0xFFFF;

					// Same field layout as type 2, shifted two bytes past the sequence number.
					status.firstValue = (packet[ProtocolConstants.payloadOffset + 2] & 0xFF);
					status.secondValue = (packet[ProtocolConstants.payloadOffset + 3] & 0xFF);
					status.thirdValue = packet[ProtocolConstants.payloadOffset + 4];
					status.fourthValue = packet[ProtocolConstants.payloadOffset + 5];
					status.modeBits = (byte) (packet[ProtocolConstants.payloadOffset + 6] & 0x03);
					status.modeFlag = (byte) ((packet[ProtocolConstants.payloadOffset + 6] & 0x04) != 0 ? 1 : 0);
					status.statusNibble = (byte) (packet[ProtocolConstants.payloadOffset + 7] & 0x0F);
					status.statusFlag4 = (byte) ((packet[ProtocolConstants.payloadOffset + 7] & 0x10) != 0 ? 1 : 0);
					status.statusFlag5 = (byte) ((packet[ProtocolConstants.payloadOffset + 7] & 0x20) != 0 ? 1 : 0);
					status.statusFlag6 = (byte) ((packet[ProtocolConstants.payloadOffset + 7] & 0x40) != 0 ? 1 : 0);
					status.statusFlag7 = (byte) ((packet[ProtocolConstants.payloadOffset + 7] & 0x80) != 0 ? 1 : 0);

					if (consumePendingOn()) {
						status.pendingOn = 1;
					}

					if (consumePendingOff()) {
						status.pendingOff = 1;
					}

					if (consumePendingQuery()) {
						status.pendingQuery = 1;
					}

					if (listener != null)
						listener.onFrame(status);
				}
				break;
			}

			default:
				break;
		}
	}

	/**
	 * Same command as notifyAndCount, but it leaves the pending off count unchanged.
	 */
	public void sendParameter(int parameter){
		if(listener!=null)
			listener.onRawCommand( CommandBuilder.parameterCommand(parameter));
	}

	public String getProtocolVersion(){
		return ProtocolConstants.protocolVersion;
	}
	/*********************************  StreamReaderThread class  *************************************/
	public class StreamReaderThread extends LoopThread {
		public byte[] buffer=new byte[ProtocolConstants.frameSize];
		public int bytesRead=0;
		@Override
		public void onLoopTick() {
			// read blocks until the pipe has data and returns at most 107 bytes; only that count
			// is handed to the parser.
			try {
				if(null==inputStream)
					return;
				if(buffer.length>0) {
					bytesRead=inputStream.read(buffer);
					frameParser.append(buffer, 0, bytesRead);
					try {
						// The 10 ms pause between reads limits how often the parser is fed.
						Thread.sleep(10L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/*********************************  EventDispatchThread class  *************************************/
	public class EventDispatchThread extends LoopThread {
		@Override
		public void onLoopTick() {
				// Handles at most one frame per tick and sleeps only when the parser has no frame,
				// so queued frames are processed back to back. All listener callbacks from
				// handleFrame run on this thread.
				if(frameParser.hasFrame()){
					Frame frame = frameParser.nextFrame();
					if(frame != null) {
						handleFrame(frame);
					}
				}
				else
				{
					try {
						Thread.sleep(10L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
		}
	}



}
