/*
 * Sends control commands to a scale: command bytes come from ScaleCommandFactory, wait 300 ms on
 * messageHandler, and are then handed to bluetoothClient.write with the address and UUIDs from
 * configureDevice. Message code 3 carries one command, code 2 a list, and code 1 sends the reset
 * bytes. A single command gets up to three attempts, and a list goes one item at a time through
 * WriteListCallback. Every finished or abandoned send ends in disconnect, so the client and device
 * fields must be set before anything is queued.
 */
package app.ble.scale;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.inuker.bluetooth.library.BluetoothClient;
import com.peng.brilelor.business.device.PPUnitType;
import com.peng.brilelor.vo.PPUserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import logger.DebugLogger;

import com.inuker.bluetooth.library.utils.ByteUtils;

/**
 * 发送称的控制指令的方法
 */
public class ScaleCommandSender {
    public BluetoothClient bluetoothClient;

    public int scaleModel;
    public PPUnitType unitType;
    public PPUserModel userModel;
    public String userName;
    public String userNickname;

    public String deviceMac;
    public UUID serviceUuid;
    public UUID characteristicUuid;

    public boolean autoDisconnect;
    /**
     * Counts failures of the current single-command send; writeCommand and the code 1 path share
     * it and compare it against 3.
     */
    public int retryCount = 0;

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * constructs this sender, and that thread must have one.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    byte[] data = ScaleCommandFactory.buildResetCommand();
                    // Each failure resends at once, with no delay, while the count stays below 3;
                    // unlike writeCommand, this path leaves retryCount as it is.
                    bluetoothClient.write(deviceMac, serviceUuid, characteristicUuid, data, new BleWriteResponse() {
                        @Override
                        public void onResponse(int code) {
                            if (code == 0) {
                                disconnect();
                            } else if (++retryCount < 3) {
                                messageHandler.sendEmptyMessage(1);
                            } else {
                                disconnect();
                            }
                        }
                    });
                    break;
                }
                case 2: {
                    // The list is passed on by reference, so WriteListCallback shrinks the
                    // caller's list as items succeed.
                    List<byte[]> list = (List<byte[]>) msg.obj;
                    writeCommandList(list);
                    break;
                }
                case 3: {
                    byte[] list = (byte[]) msg.obj;
                    writeCommand(list);
                    break;
                }
            }
        }
    };

    /**
     * Chooses commands by model number: 33 gives only the user command; 31, 27, 23, 15, 11, 9 and
     * 7 give unit, time sync and query; 19, 3 and 1 give the unit command alone. Any other number,
     * including an unset 0, yields an empty list, never null.
     */
    public static List<byte[]> buildCommandList(int scaleModel, PPUnitType unitType, PPUserModel userModel) {
        List<byte[]> commands = new ArrayList<byte[]>();
        if (scaleModel == 33) {
            commands.add(ScaleCommandFactory.buildUserCommand(userModel, unitType));
        } else if (scaleModel == 31 || scaleModel == 27 || scaleModel == 23) {
            commands.add(ScaleCommandFactory.buildUnitCommand(unitType));
            commands.add(ScaleCommandFactory.buildTimeSyncCommand());
            commands.add(ScaleCommandFactory.buildQueryCommand());
        } else if (scaleModel == 19) {
            commands.add(ScaleCommandFactory.buildUnitCommand(unitType));
        } else if (scaleModel == 15 || scaleModel == 11 || scaleModel == 9 || scaleModel == 7) {
            commands.add(ScaleCommandFactory.buildUnitCommand(unitType));
            commands.add(ScaleCommandFactory.buildTimeSyncCommand());
            commands.add(ScaleCommandFactory.buildQueryCommand());
        } else if (scaleModel == 3 || scaleModel == 1) {
            commands.add(ScaleCommandFactory.buildUnitCommand(unitType));
        }
        return commands;
    }

    public void resetDevice() {
        retryCount = 0;
        queueCommand(ScaleCommandFactory.buildResetCommand());
    }

    public void setScaleModel(int scaleModel) {
        this.scaleModel = scaleModel;
    }

    public void setBluetoothClient(BluetoothClient bluetoothClient) {
        this.bluetoothClient = bluetoothClient;
    }

    public void setUnitType(PPUnitType unitType) {
        this.unitType = unitType;
    }

    public void setUserModel(PPUserModel userModel) {
        this.userModel = userModel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void configureDevice(String deviceMac, UUID service, UUID characteristic) {
        this.deviceMac = deviceMac;
        this.serviceUuid = service;
        this.characteristicUuid = characteristic;
    }

    public void setAutoDisconnect(boolean autoDisconnect) {
        this.autoDisconnect = autoDisconnect;
    }

    /**
     * Example: model 19 builds one command, which goes through queueCommand with a fresh retry
     * count. Model 27 builds three, which are sent as a list, and an unknown model builds none, so
     * writeCommandList only calls disconnect.
     */
    public void sendModelCommands() {
        List<byte[]> commands = ScaleCommandSender.buildCommandList(scaleModel, unitType, userModel);
        if (commands != null && commands.size() == 1) {
            retryCount = 0;
            queueCommand(commands.get(0));
        } else {
            queueCommands(commands);
        }
    }

    public void sendUserInfo() {
        List<byte[]> commands = ScaleCommandFactory.buildUserInfoCommands(userName, userNickname);
        queueCommands(commands);
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    /**
     * Posts code 3 with the bytes after 300 ms, and the handler then calls writeCommand.
     */
    public final void queueCommand(byte[] command) {
        Message message = messageHandler.obtainMessage();
        message.obj = command;
        message.what = 3;
        messageHandler.sendMessageDelayed(message, 300);
    }

    public final void queueCommands(List<byte[]> commands) {
        Message message = messageHandler.obtainMessage();
        message.obj = commands;
        message.what = 2;
        messageHandler.sendMessageDelayed(message, 300);
    }

    /**
     * Success clears retryCount and disconnects. Failure requeues the same captured bytes: counts
     * 1 and 2 retry, and the third failure reaches 3, which resets the count and disconnects, so
     * one command gets at most three attempts.
     */
    public final void writeCommand(byte[] data) {
        DebugLogger.log("brileLor_ sendMessage--------- " + String.format("%s", ByteUtils.byteToString(data)));
        bluetoothClient.write(deviceMac, serviceUuid, characteristicUuid, data, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    retryCount = 0;
                    disconnect();
                } else if (++retryCount < 3) {
                    queueCommand(data);
                } else {
                    retryCount = 0;
                    disconnect();
                }
            }
        });
    }

    public final void writeCommandList(List<byte[]> commands) {
        // A null or empty list sends nothing and goes straight to disconnect.
        if (commands == null || commands.isEmpty()) {
            disconnect();
        } else {
            DebugLogger.log("brileLor_ sendMessage--------- " + String.format("%s", ByteUtils.byteToString(commands.get(0))));
            // Only the head is sent here; WriteListCallback removes it on success and schedules
            // the rest.
            bluetoothClient.write(deviceMac, serviceUuid, characteristicUuid, commands.get(0), new WriteListCallback(this, commands));
        }

    }

    public void disconnect() {
        // Does nothing unless autoDisconnect is on (it is off by default) and both the client and
        // the address are present.
        if (autoDisconnect && bluetoothClient != null && !TextUtils.isEmpty(deviceMac)) {
            bluetoothClient.disconnect(deviceMac);
        }
    }

    public void sendConfigCommandOne() {
        byte[] data = ScaleCommandFactory.buildConfigCommandOne();
        queueCommand(data);
    }

    public void sendConfigCommandTwo() {
        byte[] data = ScaleCommandFactory.buildConfigCommandTwo();
        queueCommand(data);
    }
}
