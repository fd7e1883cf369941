package app.support;

import android.media.MediaPlayer;

import java.io.File;

public final class DeleteOnCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final File file;

    public DeleteOnCompletionListener2(File file) {
        this.file = file;
    }

    public final void onCompletion(MediaPlayer player) {
        player.reset();
        file.delete();
    }
}
