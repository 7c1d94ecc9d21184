package com.quaritra.allbase.view.activity.chipstoollevel4.ota;

/**
 * View of the OTA screen.
 */
public interface IOtaUIActivity {
}
