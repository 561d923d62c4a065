/*
 * Callback interface that reports a switch state and a work state through separate methods.
 */
package brilelor.callback;

import com.peng.brilelor.business.state.PPBleSwitchState;
import com.peng.brilelor.business.state.PPBleWorkState;

public interface BleStateListener {
    void onSwitchState(PPBleSwitchState state);
    void onWorkState(PPBleWorkState state);
}
