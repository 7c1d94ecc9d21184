package com.talvazo.bessdk.service.base;

/**
 * Base connection listener handed to BleConnector.getsConnector; the connector only keeps it.
 */
public interface BesBaseConnectListener {
}
