/*
 * Marker interface for a binder callback that adds no methods beyond IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallbackInterface extends IInterface {}
