/*
 * Saved-state frame for the suspending DeviceInfoCollector.collectDeviceInfo call. The numbered
 * fields hold that function's locals across suspension points, and pendingResult and labelBits
 * carry the resumed value and state label back into it. On resume, invokeSuspend stores the
 * result, sets the sign bit of labelBits and calls collectDeviceInfo again, passing this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Locale;
import java.util.Map;

public final class DeviceInfoCollectContinuation extends ContinuationImpl {
   public String savedString1;
   public String savedString2;
   public String savedString3;
   public String savedString4;
   public String savedString5;
   public String savedString6;
   public String savedString7;
   public String savedString8;
   public String savedString9;
   public String savedString10;
   public String savedString11;
   public String savedString12;
   public VisitorData visitorData;
   public String savedString13;
   public String savedString14;
   public long savedLong1;
   public String savedString15;
   public long savedLong2;
   public Map headers;
   public int savedInt1;
   public Locale locale;
   public int savedInt2;
   public String savedString16;
   public int savedInt3;
   public int savedInt4;
   public float savedFloat;
   public String savedString17;
   /**
    * Holds the value delivered by the most recent resume until collectDeviceInfo reads it.
    */
   public Object pendingResult;
   public int labelBits;
   public String savedString18;
   public Boolean savedBoolean;
   public final DeviceInfoCollector owner;

   public DeviceInfoCollectContinuation(DeviceInfoCollector owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   // Re-enters the suspended call with the delivered result.
   @Override
   public final Object invokeSuspend(Object result) {
      this.pendingResult = result;
      // Setting the sign bit (Integer.MIN_VALUE) flags the frame as being resumed, while the lower
      // bits keep the state label.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.collectDeviceInfo(this);
   }
}
