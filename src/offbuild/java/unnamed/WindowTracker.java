/*
 * Hooks app windows for gesture, screen and key-event recording. trackWindow acts on a window's
 * decor view at once if it exists, or else queues a waiter on a callback wrapper shared through a
 * weak per-window map. Start and stop are posted to a main-looper handler, and unwrapCallback
 * removes a tracking wrapper from a window's callback chain.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WindowTracker {
   public boolean active;
   public final GestureRecorder gestureRecorder;
   public final ScreenTracker screenTracker;
   public final KeyEventRecorder keyEventRecorder;
   public final Logger logger;
   public final LinkedHashMap wrappedCallbacks;
   public final Handler handler;
   public final TrackerListener listener;


   public WindowTracker(GestureRecorder gestureRecorder, ScreenTracker screenTracker, KeyEventRecorder keyEventRecorder, Logger logger) {
      logger.getClass();
      this.gestureRecorder = gestureRecorder;
      this.screenTracker = screenTracker;
      this.keyEventRecorder = keyEventRecorder;
      this.logger = logger;
      this.wrappedCallbacks = new LinkedHashMap();
      // Bound to the main looper, so posted tasks run on the UI thread whichever thread schedules
      // them.
      Handler mainHandler = new Handler(Looper.getMainLooper());
      this.handler = mainHandler;
      this.listener = new TrackerListener(this);
   }

   public final void trackWindow(View view) {
      Window window = WindowLookup.findWindow(view);
      if(window != null) {
         IndexedCallback onDecorView = new IndexedCallback(14, this, window);
         View decorView = window.peekDecorView();
         if(decorView != null) {
            onDecorView.invoke(decorView);
         } else {
            ListenerHolder holder;
            // Lookup and install share one global lock, so two calls cannot both wrap the same
            // window's callback.
            synchronized(DecorCallbackWrapper.LOCK) {
               WeakHashMap wrappers = DecorCallbackWrapper.WRAPPERS;
               // Entries hold the wrapper weakly; a cleared reference counts as no wrapper, and a
               // new one is installed.
               Reference reference = (WeakReference)wrappers.get(window);
               DecorCallbackWrapper wrapper;
               if(reference != null) {
                  wrapper = (DecorCallbackWrapper)reference.get();
               } else {
                  wrapper = null;
               }

               if(wrapper != null) {
                  holder = wrapper.listenerHolder;
               } else {
                  Window.Callback callback = window.getCallback();
                  if(callback == null) {
                     // With no callback to wrap, a standalone holder takes the waiter and the
                     // window is left unchanged.
                     holder = new ListenerHolder(28);
                  } else {
                     DecorCallbackWrapper newWrapper = new DecorCallbackWrapper(callback);
                     window.setCallback(newWrapper);
                     // The wrapper is set on the window before it is recorded, and later calls
                     // reuse its holder.
                     wrappers.put(window, new WeakReference(newWrapper));
                     holder = newWrapper.listenerHolder;
                  }
               }
            }

            ((CopyOnWriteArrayList)holder.listeners).add(new DecorViewWaiter(holder, window, onDecorView));
         }
      }
   }

   /**
    * Both schedule methods only post a TrackerTask, variant 1 here and 0 in scheduleStart, and
    * return before it runs.
    */
   public final void scheduleStop() {
      TrackerTask task = new TrackerTask(this, 1);
      this.handler.post(task);
   }

   public final void scheduleStart() {
      TrackerTask task = new TrackerTask(this, 0);
      this.handler.post(task);
   }

   public final void unwrapCallback(Window window) {
      TrackingCallbackWrapper wrapper = (TrackingCallbackWrapper)this.wrappedCallbacks.remove(window);
      // A window that was never wrapped, or was already unwrapped, returns here without logging.
      if(wrapper == null) {
         return;
      }

      if(window.getCallback() != wrapper) {
         // the wrapper sits deeper in the callback chain, so it is unlinked from its outer wrapper
         Window.Callback callback = window.getCallback();
         TrackingCallbackWrapper outer;
         do {
            // If the chain reaches a non-tracking callback before the wrapper, the chain is left
            // as it is.
            if(!(callback instanceof TrackingCallbackWrapper)) {
               this.logger.debug("Unwrapped window callback");
               return;
            }

            outer = (TrackingCallbackWrapper)callback;
            callback = outer.delegate;
         } while(callback != wrapper);

         Window.Callback delegate = wrapper.delegate;
         delegate.getClass();
         outer.delegate = delegate;
      } else {
         Window.Callback delegate = wrapper.delegate;
         // An EmptyWindowCallback delegate is turned back into null, leaving the window with no
         // callback.
         window.setCallback(delegate instanceof EmptyWindowCallback ? null : delegate);
      }

      this.logger.debug("Unwrapped window callback");
   }
}
