/*
 * MemoryAccessor backed by sun.misc.Unsafe that reads and writes primitives at raw offsets within
 * an object. Byte and boolean access go through UnsafeAccess helpers, which pick the Android or
 * plain Unsafe variant from the UnsafeAccess.android flag. Float and double access use the
 * inherited unsafe and move the values as their int and long bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
  public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
    super(unsafe, i);
  }

  @Override
  public final byte getByte(Object target, long offset) {
    if (UnsafeAccess.android) {
      return UnsafeAccess.getByteAndroid(target, offset);
    }
    return UnsafeAccess.getByteUnsafe(target, offset);
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (UnsafeAccess.android) {
      UnsafeAccess.putByteAndroid(target, offset, value);
    } else {
      UnsafeAccess.putByteUnsafe(target, offset, value);
    }
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    // Any nonzero byte reads as true.
    if (UnsafeAccess.android) {
      return UnsafeAccess.getByteAndroid(target, offset) != 0;
    }
    return UnsafeAccess.getByteUnsafe(target, offset) != 0;
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (UnsafeAccess.android) {
      // Booleans are written as byte 1 or byte 0.
      UnsafeAccess.putByteAndroid(target, offset, value ? (byte) 1 : (byte) 0);
    } else {
      UnsafeAccess.putByteUnsafe(target, offset, value ? (byte) 1 : (byte) 0);
    }
  }

  @Override
  public final float getFloat(Object target, long offset) {
    // The value is stored as raw bits: 1.0f is written as the int 0x3F800000 and read back
    // unchanged.
    return Float.intBitsToFloat(unsafe.getInt(target, offset));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    unsafe.putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final double getDouble(Object target, long offset) {
    return Double.longBitsToDouble(unsafe.getLong(target, offset));
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    // Double.doubleToLongBits folds every NaN into one canonical bit pattern before storing.
    unsafe.putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final boolean isSupported() {
    return false;
  }
}
