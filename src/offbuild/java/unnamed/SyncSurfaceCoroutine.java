/*
 * Suspend lambda of two arguments that places a SurfaceView's root surface control into a new
 * SurfaceSyncGroup. When the view has a root surface control, it adds that control to the group
 * and stores the group in valueHolder. It then invalidates the view and applies an empty
 * transaction on the next draw. Without a root surface control it does nothing and completes with
 * Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncSurfaceCoroutine extends SuspendLambda implements Function2 {
      public final SurfaceView surfaceView;
      public final bob valueHolder;

      public SyncSurfaceCoroutine(SurfaceView surfaceView, bob valueHolder, Continuation completion) {
         super(2, completion);
         this.surfaceView = surfaceView;
         this.valueHolder = valueHolder;
      }

      @Override
      public final Continuation create(Object value, Continuation completion) {
         return new SyncSurfaceCoroutine(this.surfaceView, this.valueHolder, completion);
      }

      @Override
      public final Object invoke(Object scope, Object completion) {
         // create builds a new instance on each call, so invoke never reuses this object's state.
         return ((SyncSurfaceCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
         gj1.G(result);
         SurfaceView surfaceView = this.surfaceView;
         AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
         if (rootSurfaceControl != null) {
            SurfaceSyncGroup syncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
            // If add returns false, sc5.p is called with a message and the lambda returns null
            // instead of Unit, leaving valueHolder untouched.
            if (!syncGroup.add(rootSurfaceControl, new IndexedRunnable(6))) {
               sc5.p("Failed to add rootSurfaceControl to SurfaceSyncGroup");
               return null;
            }

            this.valueHolder.setValue(syncGroup);
            surfaceView.invalidate();
            // An empty transaction applied on the next draw of the root surface.
            rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
         }

         return Unit.INSTANCE;
      }
}
