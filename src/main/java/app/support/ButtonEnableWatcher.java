/*
 * Keeps the host exercise screen's grade button in step with a text field: while the field holds
 * any text the button is enabled and shows its pressed background, and when the field becomes
 * empty it is disabled again.
 */
package app.support;

import android.text.Editable;
import android.text.TextWatcher;

import com.gmail.bunterdickhaeuter.germancourse.ExercisesActivity;
import com.gmail.bunterdickhaeuter.germancourse.R;

public final class ButtonEnableWatcher implements TextWatcher {
    public final ExercisesActivity host;

    public ButtonEnableWatcher(ExercisesActivity host) {
        this.host = host;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the resulting length is checked, so typing, pasting and deleting all end in one of
        // these two states.
        if (s.length() > 0) {
            host.gradeButton.setEnabled(true);
            host.gradeButton.setBackgroundResource(R.drawable.botoncalificarpulsado);
        } else {
            host.gradeButton.setEnabled(false);
            host.gradeButton.setBackgroundResource(R.drawable.botoncalificar);
        }
    }

    public final void afterTextChanged(Editable s) {
    }
}
