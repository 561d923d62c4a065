/*
 * Fixed frame sizes, offsets, markers and type codes, plus two mutable counters. ProtocolClient
 * reads frameSize for its read buffer, payloadOffset for every field it parses, and
 * protocolVersion.
 */
package taltavel.protocol;

public class ProtocolConstants {
	public static final String protocolVersion="Taltavel mobile terminal protocol version \"3.4-20200310\"";
	
	public static final int frameSize = 107;
	public static final int headerSize = 10;
	public static final int packetSize = 12;
	public static final int checksumOffset = 8;
	public static final byte frameStartByte = 0x55;
	public static final byte frameStartMarker = (byte)0xAA;
	public static final byte payloadOffset = 3; 
	public static final byte typeCodeA = 0x09;
	public static final byte typeCodeB = 0x01;
	public static final byte typeCodeC = 0x08;
	public static final byte typeCodeD = 0x13;
	public static final byte typeCodeE = 0x19;
	public static final byte typeCodeF = 0x0A;
	
	public static final byte commandCodeA = 0x30;
	public static final byte commandCodeB = 0x31;
	
	/**
	 * Static and unsynchronised, so every client in the process shares them; ProtocolClient
	 * increments both once per decoded audio frame.
	 */
	public static int decodeCount=0;
	public static int decodeTotal=0;
}
