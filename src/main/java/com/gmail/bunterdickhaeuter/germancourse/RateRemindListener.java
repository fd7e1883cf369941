/*
 * Handles a dialog button by doing nothing, so a click only dismisses the dialog.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import android.content.DialogInterface;

public final class RateRemindListener implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface dialog, int whichButton){
  
    }
  }
