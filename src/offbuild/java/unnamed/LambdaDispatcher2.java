/*
 * Folds many small one-argument callbacks into a single Function1. The kind value, fixed at
 * construction, picks the branch in invoke, and handler and payload are cast to whatever that
 * branch needs. Most branches check that the argument is an m94 and return the handler applied to
 * the payload, cast to fsk. Others lay out sm3 constraint scopes, call a painter routine, pick
 * list elements by index, route key events to focus moves, or react to a Throwable. A handler or
 * payload of the wrong type for its kind fails with ClassCastException only when invoke runs.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher2 implements Function1 {
    public final int kind;
    public final Object handler;
    public final Object payload;

    public LambdaDispatcher2(int kind, Object handler, Object payload) {
        this.kind = kind;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Stays false unless the key branch recognises the event.
        boolean handled = false;
        Object payload = this.payload;
        Object handler = this.handler;
        switch (kind) {
            // The cast makes a wrong argument type throw ClassCastException, and getClass makes a
            // null argument throw NullPointerException. The same check repeats in every m94
            // branch.
            case 0:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((hjf) payload);
            case 1:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((glf) payload);
            case 2:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((tpf) payload);
            case 3:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((zsf) payload);
            case 4:
                ub5 drawScope = (ub5) obj;
                drawScope.getClass();
                yi7 painter = (yi7) handler;
                li7 element = ((lpg) payload).a;
                ri7 tint = element.l0;
                // A null tint gives a null filter; otherwise ru0.f turns the tint into one.
                iy9 filter = tint != null ? ru0.f(tint) : null;
                // Passes scope, painter, element, a zero long and scope.k() with the filter to
                // ky0.G, then returns Unit.
                ky0.G(drawScope, painter, element, 0L, drawScope.k(), filter);
                return Unit.a;
            case 5:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((bvg) payload);
            case 6:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((yyg) payload);
            case 7:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((qzg) payload);
            case 8:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((x9h) payload);
            case 9:
                sm3 scope = (sm3) obj;
                scope.getClass();
                tm3 reference = scope.c;
                // When the handler's j flag is set, the anchor comes from the payload's d;
                // otherwise it comes from the scope's own reference f. Kind 23 repeats this with a
                // k26 handler.
                cn3 anchor = ((i26) handler).j ? ((tm3) payload).d : reference.f;
                // Ties e to the reference's d and g to the chosen anchor, both with 0.0f and 6,
                // then ties f to the reference's e.
                zm3.c(scope.e, reference.d, 0.0f, 6);
                zm3.c(scope.g, anchor, 0.0f, 6);
                zm3.d(scope.f, reference.e);
                return Unit.a;
            case 10:
                // The argument is an index into the payload list, and the handler gets both the
                // index and the element. An index outside the list throws
                // IndexOutOfBoundsException from get.
                int intValue = ((Number) obj).intValue();
                return ((quc) handler).invoke(intValue, ((List) payload).get(intValue));
            case 11:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((b7i) payload);
            case 12:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((r9i) payload);
            case 13:
                sm3 scope2 = (sm3) obj;
                scope2.getClass();
                // Ties g to the handler's d, then calls px2.p with the scope's reference c, the
                // payload's c, 52 and the tag "spread".
                zm3.c(scope2.g, ((tm3) handler).d, 0.0f, 6);
                px2.p(scope2, scope2.c.c, ((tm3) payload).c, 52, "spread");
                return Unit.a;
            case 14:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((jei) payload);
            case 15:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((uih) payload);
            case 16:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((lqi) payload);
            case 17:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((xri) payload);
            case 18:
                int intValue2 = ((Number) obj).intValue();
                // Works like kind 10, except the handler receives only the element at the given
                // index.
                return ((ReplaceItemListLambda) handler).invoke(((ArrayList) payload).get(intValue2));
            case 19:
                KeyEvent keyEvent = ((pn8) obj).a;
                cn6 focusOwner = (cn6) handler;
                InputDevice device = keyEvent.getDevice();
                // Only events from a present device that reports SOURCE_DPAD get past this check.
                // A virtual device passes only when the event source is exactly 33554433, fv0.c0
                // must return 2, and source 257 is excluded.
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD)
                        && (!device.isVirtual() || keyEvent.getSource() == 33554433) && fv0.c0(keyEvent) == 2
                        && keyEvent.getSource() != 257) {
                    // The five codes are tried in order and the first match wins. Four of them ask
                    // focusOwner.h for directions 5, 6, 3 and 4, and handled takes its answer.
                    if (kqb.Q(19, keyEvent)) {
                        handled = ((fn6) focusOwner).h(5, true);
                    } else if (kqb.Q(20, keyEvent)) {
                        handled = ((fn6) focusOwner).h(6, true);
                    } else if (kqb.Q(21, keyEvent)) {
                        handled = ((fn6) focusOwner).h(3, true);
                    } else if (kqb.Q(22, keyEvent)) {
                        handled = ((fn6) focusOwner).h(4, true);
                    } else if (kqb.Q(23, keyEvent)) {
                        // The fifth code calls b on the click target when one exists, and it
                        // reports the event as handled even when there is none.
                        t0i clickTarget = ((sl9) payload).c;
                        if (clickTarget != null) {
                            ((gy4) clickTarget).b();
                        }
                        handled = true;
                    }
                }
                // Returned boxed, so the caller sees false for keys that match no code and for
                // devices that fail the filter.
                return handled;
            case 20:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((elj) payload);
            case 21:
                Throwable th = (Throwable) obj;
                // Hands the vh0 payload to k on the h field of the handler's target.
                chj target = ((guj) handler).a;
                vh0 value = (vh0) payload;
                target.h.k(value);
                return Unit.a;
            case 22:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((ayj) payload);
            case 23:
                sm3 scope3 = (sm3) obj;
                scope3.getClass();
                tm3 reference3 = scope3.c;
                cn3 anchor3 = ((k26) handler).j ? ((tm3) payload).d : reference3.f;
                zm3.c(scope3.e, reference3.d, 0.0f, 6);
                zm3.c(scope3.g, anchor3, 0.0f, 6);
                zm3.d(scope3.f, reference3.e);
                return Unit.a;
            case 24:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((tpk) payload);
            case 25:
                ((m94) obj).getClass();
                return (fsk) ((Function1) handler).invoke((v7l) payload);
            default:
                Throwable th2 = (Throwable) obj;
                // compareAndSet stores the zal's a only while c still holds -256, so a value
                // stored earlier is kept. The payload is then cancelled with false for every
                // throwable, zal or not.
                if (th2 instanceof zal) {
                    ((p1a) handler).c.compareAndSet(-256, ((zal) th2).a);
                }
                ((i1a) payload).cancel(false);
                return Unit.a;
        }
    }
}
