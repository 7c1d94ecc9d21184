/*
 * Callbacks reporting, per HmDevice, connection state, error codes, state changes with text, and
 * success codes.
 */
package com.talvazo.bessdk.service.base;

import com.talvazo.sdk.device.HmDevice;

public interface BesServiceListener {

	void onTotaConnectState(boolean isConnected, HmDevice device);

	void onErrorMessage(int code, HmDevice device);

	void onStateChangedMessage(int state, String message, HmDevice device);


	void onSuccessMessage(int message, HmDevice device);

}
