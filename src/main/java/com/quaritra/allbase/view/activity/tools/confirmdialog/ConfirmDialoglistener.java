/*
 * Receives the cancel (confirmNo) or confirm (confirmYes) choice from ConfirmDialog.
 */
package com.quaritra.allbase.view.activity.tools.confirmdialog;

public interface ConfirmDialoglistener {
     void confirmNo();
     void confirmYes();
}
