package com.quaritra.allbase.bluetooth.scan;

/**
 * View of the scan screen.
 */
public interface IScanActivity {
}
