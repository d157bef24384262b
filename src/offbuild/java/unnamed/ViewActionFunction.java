/*
 * Zero-argument function that uses kind to choose one of five actions on a FrameHost. The actions
 * are: re-lay out children that requested layout, register the host for system-property change
 * notifications, return its visible state, build language-tag state from its locales, or handle a
 * pending touch event and invalidate. Case 1 works on static state shared by all FrameHost
 * instances: the change callback, the cached reflected class and method, and the registry. The
 * default case reads the host's pending touch event, then may update its last touch time and post
 * its pending runnable.
 */
package unnamed;

import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ViewActionFunction implements Function0 {
    public final int kind;
    public final FrameHost view;

    public ViewActionFunction(FrameHost view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0: {
                FrameHost host = view;
                ViewGroup viewGroup = host.contentContainer;
                // With no container there is nothing to do. Only LayoutAwareView children that
                // still request layout are laid out again at their current bounds.
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = viewGroup.getChildAt(i);
                        View layoutAwareView;
                        if (childAt instanceof LayoutAwareView) {
                            layoutAwareView = (LayoutAwareView) childAt;
                        } else {
                            layoutAwareView = null;
                        }
                        if (layoutAwareView != null && layoutAwareView.isLayoutRequested()) {
                            layoutAwareView.layout(layoutAwareView.getLeft(), layoutAwareView.getTop(), layoutAwareView.getRight(), layoutAwareView.getBottom());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FrameHost host = view;
                // Only a host attached to a window is registered.
                if (host.isAttachedToWindow()) {
                    // Hooks a shared callback into system property changes through reflection, once.
                    if (FrameHost.changeCallback == null) {
                        ChangeCallback callback = FrameHost.changeCallback = new ChangeCallback(2);
                        // The current VM policy is saved here because the lookup below relaxes it
                        // to LAX. It is restored afterwards, even if the lookup throws.
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        try {
                            // The class and the method are cached in FrameHost statics, so later
                            // calls skip the reflective lookup.
                            if (FrameHost.systemPropertiesClass == null) {
                                FrameHost.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }
                            Method method = FrameHost.addChangeCallbackMethod;
                            if (method == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class cls = FrameHost.systemPropertiesClass;
                                if (cls != null) {
                                    method = cls.getDeclaredMethod("addChangeCallback", Runnable.class);
                                } else {
                                    method = null;
                                }
                                FrameHost.addChangeCallbackMethod = method;
                            }
                            if (method != null) {
                                method.invoke(null, callback);
                            }
                        } catch (Throwable unused) {
                        }
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    ChangeRegistry changeRegistry = FrameHost.registry;
                    // Registration is synchronized on the shared registry and runs on every call
                    // for an attached host, not only the first.
                    synchronized (changeRegistry) {
                        changeRegistry.register(host);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object value = view.visibleState.getValue();
                // A null visible state throws NullPointerException instead of being returned.
                Objects.requireNonNull(value);
                return (Boolean) value;
            }
            case 3: {
                FrameHost host = view;
                LocaleSet locales = LocaleSet.of(host.getConfiguration().getLocales());
                // Falls back to the system default locale list when the configuration lists no
                // locales.
                if (locales.isEmpty()) {
                    locales = LocaleSet.of(LocaleList.getDefault());
                }
                int size = locales.size();
                ArrayList tags = new ArrayList(size);
                for (int i2 = 0; i2 < size; i2++) {
                    // Adds one LanguageTagKey per locale, in list order.
                    tags.add(new LanguageTagKey(Objects.requireNonNull(locales.get(i2))));
                }
                return new LanguageTagsState(tags);
            }
            default: {
                FrameHost host = view;
                MotionEvent motionEvent = host.pendingTouchEvent;
                boolean noButtonsPressed = true;
                if (motionEvent != null) {
                    // Actions 9, 7 and 8 with no buttons pressed schedule the pending runnable.
                    List watchedActions = CollectionsKt.listOf((Object[]) new Integer[]{9, 7, 8});
                    int actionMasked = motionEvent.getActionMasked();
                    MotionEvent currentEvent = host.pendingTouchEvent;
                    // Buttons count as pressed if the pending event has been cleared in the
                    // meantime or reports a non-zero button state.
                    if (currentEvent == null || currentEvent.getButtonState() != 0) {
                        noButtonsPressed = false;
                    }
                    if (watchedActions.contains(Integer.valueOf(actionMasked)) && noButtonsPressed) {
                        host.lastTouchTime = SystemClock.uptimeMillis();
                        host.post(host.pendingRunnable);
                    }
                }
                // The invalidation callback runs whether or not a pending event exists.
                host.invalidationCallback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
