/*
 * Calls the owner's c() whenever the communication audio device changes, without passing on which
 * device it became.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class CommunicationDeviceListener implements AudioManager.OnCommunicationDeviceChangedListener {

    public final c83 kOwner;

    public CommunicationDeviceListener(c83 owner) {
        this.kOwner = owner;
    }

    @Override
    public final void onCommunicationDeviceChanged(AudioDeviceInfo audioDeviceInfo) {
        this.kOwner.c();
    }
}
