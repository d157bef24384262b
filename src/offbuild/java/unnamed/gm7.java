/*
 * Reads samples for one track group of a km7 wrapper through the wrapper's sample queues. Field c
 * holds the binding: it starts at -1, and e() sets it to a queue index, -2 or -3. f() is true only
 * for a queue index. b throws pending errors, c skips samples, d reads the next sample or format,
 * and isReady reports availability; each works on the bound queue and does little in other states.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class gm7 implements clg {

	public final km7 b;
	public final int a;
	public int c;

	public gm7(km7 b, int a) {
		this.b = b;
		this.a = a;
		// e() passes c == -1 to tjh.d0 before it binds.
		this.c = -1;
	}

	@Override
	public final void b() {
		// -2 throws an o13 naming the MIME type of the group's first format, and -3 does nothing.
		// A queue index throws the queue's session error when that session reports state 1.
		try {
			int state = this.c;
			km7 wrapper = this.b;
			if (state == -2) {
				wrapper.x();
				String message = of7.n("Unable to bind a sample queue to TrackGroup with MIME type ", wrapper.n0.a(this.a).d[0].p, ".");
				throw new o13(message);
			}
			if (state == -1) {
				wrapper.H();
				return;
			}
			if (state != -3) {
				wrapper.H();
				blg queue = wrapper.a0[state];
				nc5 session = queue.h;
				if (session != null && session.getState() == 1) {
					mc5 error = queue.h.s();
					throw error;
				}
			}
		} catch (Throwable thrown) {
			// Checked throwables leave through sneakyThrow, since the overridden method declares
			// none.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final int c(long j) {
		if (f()) {
			int state = this.c;
			km7 wrapper = this.b;
			if (!wrapper.F()) {
				blg queue = wrapper.a0[state];
				int skipCount = queue.q(j, wrapper.y0);
				ArrayList list = wrapper.S;
				Object obj;
				if (list != null) {
					if (!list.isEmpty()) {
						obj = jy8.h(1, list);
					} else {
						obj = null;
					}
				} else {
					Iterator it = list.iterator();
					if (it.hasNext()) {
						do {
							obj = it.next();
						} while (it.hasNext());
					} else {
						obj = null;
					}
				}
				kl7 chunk = (kl7) obj;
				if (chunk != null && !chunk.f()) {
					int readIndex = queue.o();
					// Skipping stops at the last chunk when its f() is false: with skipCount 10,
					// chunk.e(state) 25 and read index 20, only 5 samples are skipped.
					skipCount = Math.min(skipCount, chunk.e(state) - readIndex);
				}
				queue.B(skipCount);
				return skipCount;
			}
		}
		// Unbound states, and F() returning true, skip nothing.
		return 0;
	}

	@Override
	public final int d(uk5 holder, xn4 decoderInputBuffer, int i) {
		// -3 sets flag 4 on the buffer and returns -4 without touching any queue.
		if (this.c == -3) {
			decoderInputBuffer.a(4);
			return -4;
		}
		if (f()) {
			int state = this.c;
			km7 wrapper = this.b;
			ArrayList list = wrapper.S;
			if (!wrapper.F()) {
				int index = 0;
				if (!list.isEmpty()) {
					int discardTo = 0;
					// Finds the first chunk whose uid k is the current read uid of an enabled
					// queue and never passes the last chunk. With three chunks where only the
					// second is still read, discardTo ends at 1.
					outer:
					while (discardTo < list.size() - 1) {
						int uid = ((kl7) list.get(discardTo)).k;
						int length = wrapper.a0.length;
						for (int queueIndex = 0; queueIndex < length; queueIndex++) {
							// Stop at the first chunk still read by an enabled queue.
							if (wrapper.s0[queueIndex] && wrapper.a0[queueIndex].v() == uid) {
								break outer;
							}
						}
						discardTo++;
					}
					ofk.S(list, 0, discardTo);
					ov2 first = (kl7) list.get(0);
					ov6 format = first.d;
					// A changed head-chunk format is reported once through dispatcher B and then
					// kept in l0, so a later read with the same format reports nothing.
					if (!format.equals(wrapper.l0)) {
						pc5 dispatcher = wrapper.B;
						int trackType = wrapper.b;
						int selectionReason = first.e;
						Object selectionData = first.f;
						long startTime = first.g;
						u6b loadData = new u6b(1, trackType, format, selectionReason, selectionData, ofk.Z(startTime), -9223372036854775807L);
						dispatcher.a(new rq1(11, dispatcher, loadData));
					}
					wrapper.l0 = format;
				}
				// Reads only when no chunk is pending or the head chunk's f() is true, and
				// otherwise falls through to -3.
				if (list.isEmpty() || ((kl7) list.get(0)).f()) {
					int result = wrapper.a0[state].w(holder, decoderInputBuffer, i, wrapper.y0);
					if (result == -5) {
						ov6 format = (ov6) holder.c;
						format.getClass();
						// For the queue at index g0, the read format is combined with the format
						// of the chunk whose uid matches the queue's read uid, falling back to k0
						// when no chunk matches.
						if (state == wrapper.g0) {
							int uid = n32.j(wrapper.a0[state].v());
							for (; index < list.size() && ((kl7) list.get(index)).k != uid; index++) {}
							ov6 trackFormat;
							if (index < list.size()) {
								trackFormat = ((kl7) list.get(index)).d;
							} else {
								trackFormat = wrapper.k0;
								trackFormat.getClass();
							}
							format = format.d(trackFormat);
						}
						holder.c = format;
					}
					return result;
				}
			}
		}
		return -3;
	}

	public final void e() {
		tjh.d0(this.c == -1);
		km7 wrapper = this.b;
		wrapper.x();
		wrapper.p0.getClass();
		int[] mapping = wrapper.p0;
		int group = this.a;
		int index = mapping[group];
		// A group mapped to -1 gets -3 if o0 lists the group, else -2. A group mapped to a queue
		// already enabled by another reader gets -2, so a second reader on the same group is not
		// bound.
		if (index == -1) {
			if (wrapper.o0.contains(wrapper.n0.a(group))) {
				index = -3;
			} else {
				index = -2;
			}
		} else {
			boolean[] enabled = wrapper.s0;
			if (!enabled[index]) {
				enabled[index] = true;
			} else {
				index = -2;
			}
		}
		this.c = index;
	}

	public final boolean f() {
		int state = this.c;
		return state != -1 && state != -3 && state != -2;
	}

	@Override
	public final boolean isReady() {
		// -3 always counts as ready, and a bound queue is ready when F() is false and the queue's
		// s(y0) is true.
		if (this.c != -3) {
			if (f()) {
				int state = this.c;
				km7 wrapper = this.b;
				if (!wrapper.F() && wrapper.a0[state].s(wrapper.y0)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * The cast to T is unchecked and erased, so any Throwable is thrown without a throws clause,
	 * and the return type lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
