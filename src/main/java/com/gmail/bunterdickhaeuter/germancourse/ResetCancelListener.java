/*
 * Negative-button handler for the reset dialog in QuizActivity; it does nothing, so cancelling
 * only closes the dialog.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import android.content.DialogInterface;

public final class ResetCancelListener implements DialogInterface.OnClickListener
{
	@Override
	public final void onClick( DialogInterface dialog, int which )
	{
	    // no hacer nada
	}
}
