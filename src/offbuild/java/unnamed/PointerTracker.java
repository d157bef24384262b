/*
 * Turns Android MotionEvents into InputEvents that carry PointerSamples, which processEvent builds
 * per pointer or, for gesture-classified events on API 34 and up, as one sample. pointerIds gives
 * each platform pointer id a sequence id from the growing nextSequenceId counter, so a pointer
 * keeps the same id across events. toolDownIds flags mouse and hover pointers, which survive up
 * actions and are reported as screen hits. processEvent clears state on CANCEL or OUTSIDE, resets
 * on a device change, registers new pointers, builds the samples and finally prunes pointers
 * absent from the event. State carries over between calls, so events must arrive in order.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.InputDevice;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerTracker {
    public long nextSequenceId;
    public int lastSource = -1;
    public boolean stylusActive;
    public boolean stylusSession;
    public int lastToolType = -1;
    public PackedPoint startPosition;
    public final SparseLongArray pointerIds = new SparseLongArray();
    public final SparseBooleanArray toolDownIds = new SparseBooleanArray();
    public final ArrayList pendingSamples = new ArrayList();
    public final HistoryBuffer historyBuffer = new HistoryBuffer(null);

    /**
     * Registers a pointer the first time it is seen: the action pointer on DOWN (0) or
     * POINTER_DOWN (5), or pointer 0 on HOVER_ENTER (9); known ids keep their sequence id. A mouse
     * tool (tool type 3) going down is also flagged in toolDownIds.
     */
    public final void trackPointerDown(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked != 0 && actionMasked != 5) {
            if (actionMasked == 9) {
                int pointerId = event.getPointerId(0);
                if (this.pointerIds.indexOfKey(pointerId) < 0) {
                    this.pointerIds.put(pointerId, this.nextSequenceId++);
                }
            }
        } else {
            int actionIndex = event.getActionIndex();
            int pointerId2 = event.getPointerId(actionIndex);
            if (this.pointerIds.indexOfKey(pointerId2) < 0) {
                this.pointerIds.put(pointerId2, this.nextSequenceId++);
                if (event.getToolType(actionIndex) == 3) {
                    this.toolDownIds.put(pointerId2, true);
                }
            }
        }
    }

    /**
     * Only single-pointer events can trigger the reset: a tool type or source that differs from
     * the last one drops all tracked ids, so the new device's pointers get fresh sequence ids.
     */
    public final void resetOnDeviceChange(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            int toolType = event.getToolType(0);
            int source = event.getSource();
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                this.toolDownIds.clear();
                this.pointerIds.clear();
            }
        }
    }

    public final InputEvent processEvent(FrameHost host, MotionEvent motionEvent) {
        boolean z;
        boolean z2;
        int i;

        int actionMasked = motionEvent.getActionMasked();
        // CANCEL (3) and OUTSIDE (4) wipe all tracking and gesture state and produce no
        // InputEvent.
        if (actionMasked == 3 || actionMasked == 4) {
            this.pointerIds.clear();
            this.toolDownIds.clear();
            this.stylusActive = false;
            this.stylusSession = false;
            this.startPosition = null;
            return null;
        }

        // The device-change reset runs before registration, so the first pointer of a new device
        // is registered after the clear rather than being wiped by it.
        resetOnDeviceChange(motionEvent);
        trackPointerDown(motionEvent);

        // z marks hover actions (HOVER_MOVE 7, HOVER_ENTER 9, HOVER_EXIT 10); z2 marks SCROLL (8).
        if (actionMasked == 9 || actionMasked == 7 || actionMasked == 10) {
            z = true;
        } else {
            z = false;
        }

        if (actionMasked == 8) {
            z2 = true;
        } else {
            z2 = false;
        }

        // Flagging hover pointers keeps removeStalePointers from dropping them on an up action and
        // makes their samples report a screen hit.
        if (z) {
            this.toolDownIds.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }

        // i is the index of the lifting pointer: 0 for UP, the action index for POINTER_UP, and -1
        // otherwise, so that no pointer matches.
        if (actionMasked != 1) {
            if (actionMasked != 6) {
                i = -1;
            } else {
                i = motionEvent.getActionIndex();
            }
        } else {
            i = 0;
        }

        // The same pendingSamples instance is passed to every returned InputEvent and is cleared
        // at the start of each call.
        ArrayList arrayList = this.pendingSamples;
        arrayList.clear();

        // On DOWN, stylusActive is set when the event is classified as a two-finger swipe (3) or
        // pinch (5) on API 34 and up, or when no button is pressed and the source is a mouse or
        // touchpad.
        if (motionEvent.getActionMasked() == 0) {
            boolean classifiedStylus = false;
            if (Build.VERSION.SDK_INT >= 34) {
                classifiedStylus = motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5;
            }

            boolean isStylusOrEraser = false;
            if (motionEvent.getButtonState() == 0) {
                if (motionEvent.isFromSource(InputDevice.SOURCE_MOUSE) || motionEvent.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                    isStylusOrEraser = true;
                }
            }

            if (classifiedStylus || isStylusOrEraser) {
                this.stylusActive = true;
            }
        }

        // A two-finger swipe or pinch on API 34 and up yields one sample for the whole gesture
        // instead of one per pointer.
        if (Build.VERSION.SDK_INT >= 34 && (motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5)) {
            // A pinch with a single pointer returns null. When it is an UP, the gesture state is
            // reset first, and stale pointers are pruned either way.
            if (motionEvent.getClassification() == 5 && motionEvent.getPointerCount() == 1) {
                if (motionEvent.getActionMasked() == 1) {
                    this.stylusActive = false;
                    this.stylusSession = false;
                    this.startPosition = null;
                }
                removeStalePointers(motionEvent);
                return null;
            }

            this.stylusSession = true;

            // On DOWN, startPosition packs pointer 0's raw x into the high 32 bits and raw y into
            // the low 32 bits.
            if (motionEvent.getActionMasked() == 0) {
                float x = motionEvent.getRawX(0);
                float y = motionEvent.getRawY(0);
                long xBits = (long) Float.floatToRawIntBits(x) << 32;
                long yBits = Float.floatToRawIntBits(y) & 0xffffffffL;
                this.startPosition = new PackedPoint(xBits | yBits);
            } else if (motionEvent.getActionMasked() == 5) {
                if (motionEvent.getClassification() == 5 && motionEvent.getPointerCount() == 2) {
                    float x = motionEvent.getRawX(0);
                    float x2 = motionEvent.getRawX(1);
                    float y = motionEvent.getRawY(0);
                    float y2 = motionEvent.getRawY(1);
                    float midX = (x + x2) / 2;
                    float midY = (y + y2) / 2;
                    long xBits = (long) Float.floatToRawIntBits(midX) << 32;
                    long yBits = Float.floatToRawIntBits(midY) & 0xffffffffL;
                    this.startPosition = new PackedPoint(xBits | yBits);
                }
            }
            // The single gesture sample uses pointer index 0, takes its raw coordinates from
            // startPosition, and is never marked active.
            PointerSample pointerEvent = buildPointerEvent(host, motionEvent, this.startPosition, 0, false);
            arrayList.add(pointerEvent);
        } else {
            this.stylusSession = false;
            int pointerCount = motionEvent.getPointerCount();
            for (int i3 = 0; i3 < pointerCount; i3++) {
                boolean isActive;
                // isActive is false for hover events, for the lifting pointer, and for scroll
                // events with no button pressed; every other pointer is active.
                if (!z && i3 != i && (!z2 || motionEvent.getButtonState() != 0)) {
                    isActive = true;
                } else {
                    isActive = false;
                }
                PointerSample pointerEvent2 = buildPointerEvent(host, motionEvent, null, i3, isActive);
                arrayList.add(pointerEvent2);
            }
        }

        // An UP ends the gesture state whichever branch built the samples.
        if (motionEvent.getActionMasked() == 1) {
            this.stylusActive = false;
            this.stylusSession = false;
            this.startPosition = null;
        }

        // Pruning runs after the samples are built, so the lifting pointer still has its sequence
        // id when its sample is made.
        removeStalePointers(motionEvent);

        long eventTime = motionEvent.getEventTime();
        return new InputEvent(eventTime, arrayList, motionEvent);
    }

    /**
     * Builds the sample for pointer index i. Index 0 and other indices differ only in how raw
     * coordinates are read when packedPoint is null.
     */
    public final PointerSample buildPointerEvent(FrameHost frameHost, MotionEvent motionEvent, PackedPoint packedPoint, int i, boolean z) {
        int toolType;

        int pointerId = motionEvent.getPointerId(i);
        // A pointer that trackPointerDown never registered, for example one first seen in a MOVE,
        // gets a new sequence id here.
        int indexOfKey = this.pointerIds.indexOfKey(pointerId);
        long valueAt;
        if (indexOfKey >= 0) {
            valueAt = this.pointerIds.valueAt(indexOfKey);
        } else {
            valueAt = this.nextSequenceId++;
            this.pointerIds.put(pointerId, valueAt);
        }

        float pressure = motionEvent.getPressure(i);
        
        float localX = motionEvent.getX(i);
        float localY = motionEvent.getY(i);
        // Every packed pair uses this layout; the 0xffffffffL mask stops a negative y bit pattern
        // from sign-extending into the x half.
        long localCoords = ((long) Float.floatToRawIntBits(localX) << 32) | (Float.floatToRawIntBits(localY) & 0xffffffffL);

        long rawCoords;
        long worldCoords;
        if (i == 0) {
            // A non-null packedPoint replaces the pointer's own raw position, and screenToLocal
            // converts whichever raw value is chosen.
            if (packedPoint != null) {
                rawCoords = packedPoint.value;
            } else {
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                long rawXBits = (long) Float.floatToRawIntBits(rawX) << 32;
                rawCoords = rawXBits | (Float.floatToRawIntBits(rawY) & 0xffffffffL);
            }
            worldCoords = frameHost.screenToLocal(rawCoords);
        } else {
            if (packedPoint != null) {
                rawCoords = packedPoint.value;
            } else {
                rawCoords = HelperUtils.packRawPointerCoords(motionEvent, i);
            }
            worldCoords = frameHost.screenToLocal(rawCoords);
        }

        // Maps platform tool types (0 unknown, 1 finger, 2 stylus, 3 mouse, 4 eraser) to internal
        // codes. Stylus gives 3, mouse 2, eraser 4, anything else 0. A finger gives 1 unless it
        // comes from a mouse or touchpad, where it gives 2, though stylusActive outside a
        // stylusSession still gives 1.
        int toolTypeAxis = motionEvent.getToolType(i);
        switch (toolTypeAxis) {
            case 0:
                toolType = 0;
                break;
            case 1:
                if ((!motionEvent.isFromSource(InputDevice.SOURCE_MOUSE) && !motionEvent.isFromSource(InputDevice.SOURCE_TOUCHPAD)) || (this.stylusActive && !this.stylusSession)) {
                    toolType = 1;
                } else {
                    toolType = 2;
                }
                break;
            case 2:
                toolType = 3;
                break;
            case 3:
                toolType = 2;
                break;
            case 4:
                toolType = 4;
                break;
            default:
                toolType = 0;
                break;
        }

        ArrayList arrayList = new ArrayList(motionEvent.getHistorySize());
        int historySize = motionEvent.getHistorySize();
        for (int i2 = 0; i2 < historySize; i2++) {
            float historicalX = motionEvent.getHistoricalX(i, i2);
            float historicalY = motionEvent.getHistoricalY(i, i2);
            
            // Masking off the sign bit and comparing with the all-ones exponent pattern keeps only
            // finite coordinates, so NaN or infinite history points are dropped.
            if ((Float.floatToRawIntBits(historicalX) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(historicalY) & Integer.MAX_VALUE) < 2139095040) {
                long eventTime = motionEvent.getHistoricalEventTime(i2);
                long xBits = (long) Float.floatToRawIntBits(historicalX) << 32;
                long yBits = Float.floatToRawIntBits(historicalY) & 0xffffffffL;
                // History positions come straight from getHistoricalX and getHistoricalY without
                // screenToLocal, and the same packed value fills both position slots of
                // HistorySample.
                long historicalWorldCoords = xBits | yBits;

                // Axis 52 is the pinch scale factor; zero or negative readings fall back to 1.0.
                float axisValue = motionEvent.getHistoricalAxisValue(52, i, i2);
                Float size = axisValue > 0.0f ? axisValue : null;
                if (size == null) {
                    size = 1.0f;
                }

                long tiltOrientation = 0L;
                // Only two-finger swipe (3) events pack the gesture x and y offsets (axes 50 and
                // 51); all others store 0.
                if (motionEvent.getClassification() == 3) {
                    float tiltX = motionEvent.getHistoricalAxisValue(50, i, i2);
                    float tiltY = motionEvent.getHistoricalAxisValue(51, i, i2);
                    long tiltXBits = (long) Float.floatToRawIntBits(tiltX) << 32;
                    tiltOrientation = tiltXBits | (Float.floatToRawIntBits(tiltY) & 0xffffffffL);
                }

                HistorySample pointerHistoryData = new HistorySample(size, eventTime, historicalWorldCoords, tiltOrientation, historicalWorldCoords);
                arrayList.add(pointerHistoryData);
            }
        }

        long scrollPacked = 0L;
        // For SCROLL, the horizontal axis (10) goes in the high half and the negated vertical axis
        // (9) in the low half; adding 0.0f turns a negated zero into +0.0.
        if (motionEvent.getActionMasked() == 8) {
            float hScroll = motionEvent.getAxisValue(10);
            float vScroll = 0.0f + -motionEvent.getAxisValue(9); // Inverted vertical scroll
            long packedScroll = (long) Float.floatToRawIntBits(hScroll) << 32;
            scrollPacked = packedScroll | (Float.floatToRawIntBits(vScroll) & 0xffffffffL);
        }

        float size = 1.0f;
        if (motionEvent.getClassification() == 5) {
            // Pinch gesture scale factor
            float axisSize = motionEvent.getAxisValue(52, i);
            // As in the history loop, a non-positive reading leaves the scale at 1.0.
            Float axisValue = axisSize > 0.0f ? axisSize : null;
            if (axisValue == null) {
                axisValue = 1.0f;
            }
            size = axisValue;
        }

        long tiltPacked = 0L;
        if (motionEvent.getClassification() == 3) {
            float tiltX = motionEvent.getAxisValue(50, i);
            float tiltY = motionEvent.getAxisValue(51, i);
            long tiltXBits = (long) Float.floatToRawIntBits(tiltX) << 32;
            tiltPacked = tiltXBits | (Float.floatToRawIntBits(tiltY) & 0xffffffffL);
        }

        // The flag is true for mouse pointers flagged on down and for hover pointers; other
        // pointers read false by default.
        boolean isScreenHit = this.toolDownIds.get(motionEvent.getPointerId(i), false);

        return new PointerSample(valueAt, motionEvent.getEventTime(), rawCoords, worldCoords, z, pressure, toolType, isScreenHit, arrayList, scrollPacked, size, tiltPacked, localCoords);
    }

    /**
     * On UP or POINTER_UP, the lifting pointer is forgotten unless toolDownIds flags it.
     */
    public final void removeStalePointers(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 1 || actionMasked == 6) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!this.toolDownIds.get(pointerId, false)) {
                this.pointerIds.delete(pointerId);
                this.toolDownIds.delete(pointerId);
            }
        }

        // With more ids tracked than the event holds, every tracked id missing from the event is
        // dropped; tracking {0, 1, 2} against an event with 0 and 2 removes 1.
        if (this.pointerIds.size() > motionEvent.getPointerCount()) {
            // Iterating backwards keeps removeAt from shifting entries that have not been visited
            // yet.
            for (int i = this.pointerIds.size() - 1; -1 < i; i--) {
                int keyAt = this.pointerIds.keyAt(i);
                int pointerCount = motionEvent.getPointerCount();
                boolean found = false;
                
                for (int i2 = 0; i2 < pointerCount; i2++) {
                    if (motionEvent.getPointerId(i2) == keyAt) {
                        found = true;
                        break;
                    }
                }
                
                if (!found) {
                    this.pointerIds.removeAt(i);
                    this.toolDownIds.delete(keyAt);
                }
            }
        }
    }
}
