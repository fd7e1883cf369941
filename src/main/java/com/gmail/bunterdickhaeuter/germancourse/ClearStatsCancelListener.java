/*
 * Cancel handler for the clear-statistics dialog in SettingsActivity; it does nothing, and the
 * dialog closes itself.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import android.content.DialogInterface;

public final class ClearStatsCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        // Canceled.
    }
}
