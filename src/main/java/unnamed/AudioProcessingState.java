/*
 * Holds on/off flags and modes for two audio-processing components as plain fields. Any variant
 * other than 1 fills both from options built enabled with the automatic mode. Variant 1 and the
 * no-argument constructor leave every field at its default of false or null, and reset returns an
 * instance to that same state.
 */
package unnamed;

import livekit.org.webrtc.audio.AudioProcessingComponentOptions;
import livekit.org.webrtc.audio.AudioProcessingMode;

public final class AudioProcessingState {
   public boolean primaryEnabled;
   public boolean secondaryEnabled;
   public Object primaryMode;
   public Enum secondaryMode;


   public AudioProcessingState(int variant) {
      switch(variant) {
      // Variant 1 returns before any field is set, so it matches the no-argument constructor.
      case 1:
         return;
      default:
         AudioProcessingMode mode = AudioProcessingMode.AUTOMATIC;
         AudioProcessingComponentOptions primary = new AudioProcessingComponentOptions(true, mode);
         AudioProcessingComponentOptions secondary = new AudioProcessingComponentOptions(true, mode);
         new AudioProcessingComponentOptions(true, mode);
         new AudioProcessingComponentOptions(true, mode);
         this.primaryEnabled = primary.enabled;
         this.secondaryEnabled = secondary.enabled;
         this.primaryMode = primary.mode;
         this.secondaryMode = secondary.mode;
      }
   }

   public AudioProcessingState() {
   }

   public void reset() {
      this.primaryMode = null;
      this.secondaryEnabled = false;
      this.secondaryMode = null;
      this.primaryEnabled = false;
   }
}
