package taltavel.protocol;

import frame.DeviceStatus;

public interface ProtocolListener {
	void onRawCommand(byte[] cmd);

	void onStatus(int ch);

	/**
	 * Receives a parsed status frame.
	 */
	void onFrame(DeviceStatus frame);
}
