package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.DashPathEffect
import android.graphics.Region
import android.net.ConnectivityManager
import android.os.Trace
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import com.cyrirel.words.streak_widget_presentation.OpenAppActionCallback
import java.security.GeneralSecurityException
import java.util.Collections
import kotlin.coroutines.EmptyCoroutineContext

@JvmField
val DEFAULT_PREFIX_SET: u4 = u4(0)
@JvmField
val DEFAULT_EVENT_BUS: ui0 = ui0()
/**
 * Each of the ten zb3 values here is built the same way, from a style factory call with a small
 * index, false and a fixed int; only the factory and the numbers differ.
 */
@JvmField
val BUTTON_TEXT_STYLE: zb3 = zb3(qc3(14), false, -1186562282)
@JvmField
val CARD_TEXT_STYLE: zb3 = zb3(dc3(5), false, 160742707)
@JvmField
val TITLE_TEXT_STYLE: zb3 = zb3(dc3(19), false, -1279316976)
@JvmField
val SUBTITLE_TEXT_STYLE: zb3 = zb3(nc3(1), false, 1347374290)
@JvmField
val PRICE_TEXT_STYLE: zb3 = zb3(cd3(10), false, -208452088)
@JvmField
val LABEL_TEXT_STYLE: zb3 = zb3(nc3(10), false, -1748033191)
@JvmField
val FOOTER_TEXT_STYLE: zb3 = zb3(id3(6), false, -1255398959)
@JvmField
val CAPTION_TEXT_STYLE: zb3 = zb3(md3(4), false, -1797779940)
@JvmField
val LINK_TEXT_STYLE: zb3 = zb3(md3(20), false, -1088911377)
@JvmField
val ERROR_TEXT_STYLE: zb3 = zb3(md3(21), false, 602268262)
/**
 * A bare Any with no fields, so only its identity can matter to code that uses it.
 */
@JvmField
val LOCK: Any = Any()
@JvmField
val DEFAULT_FORMATTER: fcd = fcd(28)
@JvmField
val DEFAULT_SHAPE: oc3 = oc3(3)
/**
 * Built from 0f, 0f, 10f, 10f, so despite its name it is not empty; addFallbackNode records it,
 * converted by a83.W, for a node that has no parent or whose parent is not placed.
 */
@JvmField
val ZERO_RECT: htf = htf(0f, 0f, 10f, 10f)
/**
 * The two parser values pair a class literal (k2m here, c2m below) with a function object, and the
 * two AES_CTR_HMAC values pair the same AEAD key type URL with different function objects.
 */
@JvmField
val HMAC_KEY_PARSER: onm = onm(k2m::class.java, nkj(20))
@JvmField
val AES_CTR_HMAC_KEY_TEMPLATE: jnm = jnm("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", ppj(20))
@JvmField
val HMAC_PARAMS_PARSER: tlm = tlm(c2m::class.java, okj(20))
@JvmField
val AES_CTR_HMAC_TEMPLATE: nlm = nlm("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", wzi(21))

/**
 * Maps each of the five status singletons to its lowercase name; any other receiver calls g92.b()
 * and yields null, so callers must be ready for a null name.
 */
fun zn9.getStatusName(): String? {
    return when (this) {
        yn9.a -> "new"
        xn9.a -> "in_progress"
        un9.a -> "completed"
        vn9.a -> "failed_error"
        wn9.a -> "failed_start"
        else -> {
            g92.b()
            null
        }
    }
}

/**
 * Searches the supertypes of type for one that passes the same test applied to type itself: o()
 * true and e0() false, or D() true. this.g serves as the work deque and this.h as the visited set.
 * this.c() is called before the search and this.a() on every exit after it. The early return for
 * the input type is the only path that calls neither. The result is false when the graph runs out
 * or the visited set grows past 1000 entries.
 */
fun d1k.hasNotNullSupertype(type: foh, supertypesPolicy: kqb): Boolean {
    val noneSupertypesPolicy = c1k.c
    val typeContext = this.c
    if ((typeContext.o(type) && !typeContext.e0(type)) || typeContext.D(type)) return true
    this.c()
    val deque = this.g
    val visited = this.h
    deque.push(type)
    while (!deque.isEmpty()) {
        // Guards against a runaway graph: once more than 1000 types have been visited, the search
        // reports the type and the visited list through g92.g. It then still calls this.a() to
        // keep the pairing and gives up with false.
        if (visited.b > 1000) {
            g92.g(
                StringBuilder("Too many supertypes for type: ").append(type),
                ". Supertypes = ",
                visited.joinToString()
            )
            this.a()
            return false
        }
        // Each type is expanded once: visited.add returns false for a type already seen, so
        // duplicates queued along different paths are dropped here.
        val current = deque.pop() as foh
        if (visited.add(current)) {
            // A type passing e0 gets the none policy, and the caller's policy is also treated as
            // none when it is c1k.c itself; in both cases the type is not expanded further.
            var policy: kqb? = if (typeContext.e0(current)) noneSupertypesPolicy else supertypesPolicy
            if (policy == noneSupertypesPolicy) {
                policy = null
            }
            if (policy == null) {
                continue
            }
            // Each supertype of the current type's constructor is substituted through the policy
            // before it is tested; the first one that passes ends the search with true, and the
            // others are queued for later expansion.
            for (supertype in typeContext.w(typeContext.S(current)) as Collection<qs8>) {
                val substituted = policy.a0(this, supertype)
                if ((typeContext.o(substituted) && !typeContext.e0(substituted)) || typeContext.D(substituted)) {
                    this.a()
                    return true
                }
                deque.add(substituted)
            }
        }
    }
    this.a()
    return false
}

/**
 * Returns true at once when V holds for type and false when e0 holds, checked in that order;
 * otherwise it asks b0 whether type's constructor S(type) matches typeConstructor.
 */
fun d1k.isSubtypeOfCapturedType(type: foh, typeConstructor: f1k): Boolean {
    val typeContext = this.c
    if (typeContext.V(type)) return true
    if (typeContext.e0(type)) return false
    // E is called only when this.b is set, and its return value is discarded.
    if (this.b) {
        typeContext.E(type)
    }
    return typeContext.b0(typeContext.S(type), typeConstructor)
}

/**
 * A node counts as clickable when its coordinates report p1() as true, or when its property map
 * contains dxg.q or dxg.p; null coordinates fall through to the property checks.
 */
fun xwg.isClickable(): Boolean {
    val coordinates = this.d()
    val properties = this.d.a
    return (coordinates?.p1() == true) ||
        properties.b(dxg.q) ||
        properties.b(dxg.p)
}

/**
 * Clickable nodes never occlude. A non-clickable node occludes when its config flag c is set.
 * Otherwise it occludes only if at least one key stored in its property map has its own c flag
 * set, found by walking the map's control bytes.
 */
fun xwg.isOccluding(): Boolean {
    if (!this.isClickable()) {
        val config = this.d
        if (!config.c) {
            val properties = config.a
            val keys = properties.b
            val metadata = properties.a
            // The last group scanned is at index size - 2, so the final control word is never
            // read; with fewer than two words nothing is scanned and the result is false.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                // Walks the occupied slots of the property map, eight control bytes per group.
                while (true) {
                    var slot = metadata[group]
                    // The group is skipped only when every one of its eight control bytes has its
                    // high bit set and its low bit clear; otherwise its bytes are checked one by
                    // one, starting from the lowest byte.
                    if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 for every group before the last and 7 for the last. With
                        // lastGroup = 2, group 0 gives (0 - 2).inv() = 1, which shifts to 0, so 8;
                        // group 2 gives 0.inv() = -1, which shifts to 1, so 7.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slotIndex in 0 until slotCount) {
                            // A byte below 128 marks an occupied slot; after each check the word
                            // is shifted right by eight bits so the next slot's byte is at the
                            // bottom.
                            if ((0xffL and slot) < 128L) {
                                // The key index is group times eight plus the position within the
                                // group; for example group 2, position 3 gives 19.
                                val index = (group shl 3) + slotIndex
                                if ((keys[index] as gxg).c) {
                                    return true
                                }
                            }
                            slot = slot shr 8
                        }
                        // A short count happens only on the last group, so finishing that group
                        // without a match ends the search with false.
                        if (slotCount != 8) {
                            return false
                        }
                    }
                    if (group == lastGroup) {
                        return false
                    }
                    group++
                }
            }
            return false
        }
        return true
    }
    return false
}

/**
 * Moves this view to the rounded position packed in xy.l0.c.S(0L) and keeps its measured size. The
 * long holds two float bit patterns. For 0x41200000_41A00000, the high half is 10.0f (left 10) and
 * the low half is 20.0f (top 20), so layout gets 10, 20, width + 10 and height + 20.
 */
fun prk.layoutView(xy: xy8) {
    val l = xy.l0.c.S(0L)
    val i = ((l shr 32).toInt())
    val left = Math.round(Float.intBitsToFloat(i))
    val j = ((l and 4294967295L).toInt())
    val top = Math.round(Float.intBitsToFloat(j))
    this.layout(left, top, this.getMeasuredWidth() + left, this.getMeasuredHeight() + top)
}

/**
 * Looks up this value's ordinal in the e10 switch map: entry -1 gives k20, 1 gives j20 and 2 gives
 * l20, while any other entry calls g92.b() and returns null. toLengthLabel turns these three
 * results into strings.
 */
fun fm9.toLayoutType(): m20? {
    return when (e10.`$EnumSwitchMapping$0`[this.ordinal]) {
        -1 -> k20.INSTANCE
        1 -> j20.INSTANCE
        2 -> l20.INSTANCE
        else -> {
            g92.b()
            null
        }
    }
}

/**
 * Appends a fresh kuk() to this modifier through M and returns the combined modifier.
 */
fun wgb.wrapModifier(): wgb {
    return this.M(kuk())
}

/**
 * Serializes the variant: i2m.c becomes vzl.c, i2m.d becomes vzl.f, i2m.e becomes vzl.e, and any
 * other value throws GeneralSecurityException. The first case is tested with ==, the other two by
 * identity.
 */
fun i2m.toProtoOutputPrefix(): vzl {
    if (this == i2m.c) {
        return vzl.c
    }
    if (this !== i2m.d) {
        if (this !== i2m.e) {
            throw GeneralSecurityException("Unable to serialize variant: $this")
        }
        return vzl.e
    }
    return vzl.f
}

/**
 * Parses the prefix back. vzl.d and vzl.f both become i2m.d, so vzl.d comes back from
 * toProtoOutputPrefix as vzl.f. Any value outside the four listed throws GeneralSecurityException.
 */
fun vzl.fromProtoOutputPrefix(): i2m {
    return when (this) {
        vzl.c -> i2m.c
        vzl.d -> i2m.d
        vzl.f -> i2m.d
        vzl.e -> i2m.e
        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: $this")
    }
}

/**
 * Maps the hash enum through the y7m switch map by ordinal: entries 1 to 5 give j2m.c, d, e, f and
 * i; any other entry throws GeneralSecurityException with a message built from zza().
 */
fun jum.toHashType(): j2m {
    return when (y7m.`$SwitchMap$unnamed$jum`[this.ordinal]) {
        1 -> j2m.c
        2 -> j2m.d
        3 -> j2m.e
        4 -> j2m.f
        5 -> j2m.i
        else -> throw GeneralSecurityException(dp2.i(this.zza(), "Unable to parse HashType: "))
    }
}

/**
 * Builds the hash parameters message from this key: d is written as the tag size, and f maps to
 * SHA1, SHA224, SHA256, SHA384 or SHA512 for j2m.c, d, e, f and i. Any other f throws before the
 * message is built.
 */
fun k2m.toProtoHashParams(): tum {
    val builder = tum.x()
    val tagSize = this.d
    // builder.d() is called before each write into builder.b, once before the tag size and once
    // before the hash type; the message comes from builder.c() only after both writes.
    builder.d()
    val params = builder.b as tum
    tum.u(params, tagSize)

    val hashType = when (val j2mValue = this.f) {
        j2m.c -> jum.SHA1
        j2m.d -> jum.SHA224
        j2m.e -> jum.SHA256
        j2m.f -> jum.SHA384
        j2m.i -> jum.SHA512
        else -> throw GeneralSecurityException("Unable to serialize HashType $j2mValue")
    }
    builder.d()
    tum.v(builder.b as tum, hashType)
    return builder.c() as tum
}

/**
 * Renders one billing line as a single text made from three parts: a fixed billing string, a
 * holder string chosen by sz.i's flags, and sz.i's price text.
 */
fun BillingBottomText(sz: sz1, composer: d27, changed: Int) {
    composer.g0(-807038598)
    // The sz group gets 4 when composer.h reports sz as changed and 2 otherwise. With changed = 0,
    // dirty is 4 or 2, and (dirty and 3) != 2 holds only for 4. So the second argument to U is
    // false only when sz is unchanged.
    val dirty = (if (composer.h(sz)) 4 else 2) or changed
    if (composer.U(dirty and 1, (dirty and 3) != 2)) {
        val monetization = sz.i
        val isAnnual = monetization != null && monetization.r
        val isMonthly = monetization != null && monetization.s
        val billingText = um4.V(zvb.J(wfd.NativeTextBottomBilling), composer)
        val holderText: String
        // r is checked before s, so when both flags are set the first holder string wins; a null
        // sz.i leaves both flags false and selects the third holder. Each branch opens a group
        // with its own key.
        if (isAnnual) {
            composer.e0(1824999156)
            holderText = ge7.l(wfd.NativeMainBottomTextHolderOne, composer, false)
        } else if (isMonthly) {
            composer.e0(1825002036)
            holderText = ge7.l(wfd.NativeMainBottomTextHolderTwo, composer, false)
        } else {
            composer.e0(1825004566)
            holderText = ge7.l(wfd.NativeMainBottomTextHolderThree, composer, false)
        }
        val selected = sz.i
        val priceString: String? = selected?.t
        val color = y63.M
        // A null price goes in as an empty string, so sth.L always receives three strings.
        bu0.n(
            sth.L(billingText, holderText, priceString ?: ""),
            (composer.j(b4k.b) as w3k).t,
            color,
            color,
            null,
            composer,
            0
        )
    } else {
        composer.X()
    }
    // When a restart scope exists, its d field gets an re7 built from sz and the caller's changed
    // value, not the computed dirty mask; the other composables below end the same way.
    val scope = composer.u()
    if (scope != null) {
        scope.d = re7(sz, changed, 19)
    }
}

/**
 * Lays out one feature line as a full-width, vertically centred row. It holds a 20-unit box with a
 * 13-unit check icon, a 10-unit gap, and the text drawn with a gradient between two typography
 * colours.
 */
fun PlanFeatureRow(changed: Int, composer: d27, modifier: wgb, text: String) {
    composer.g0(1329626297)
    val dirty = changed or (if (composer.f(text)) 4 else 2)
    // Only text is compared here; modifier depends on the caller's bits. PlanDetailsContent passes
    // 48 (0x30). With text unchanged, dirty is 0x32, which masks with 0x13 to 0x12 = 18, so U's
    // second argument is false. A changed text gives 0x34 and true.
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        val rowModifier = eqh.d(modifier, 1.0f)
        val centerVertically = m2g.P
        val rowPolicy = nfg.a(fw0.a, centerVertically, composer, 48)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = tjh.M0(composer, rowModifier)
        // The node pattern used throughout runs in a fixed order. First the current hash, locals
        // and materialized modifier are captured. Then composer.S chooses between creating the
        // node from xy8.y0 through k and calling r0(). Only after that are the measure policy,
        // locals, hash and modifier written through the iq7 setters. Each node opened this way is
        // closed later by a composer.q(true).
        composer.i0()
        val constructor = xy8.y0
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        val setMeasurePolicy = iq7.f
        fkj.j(composer, rowPolicy, setMeasurePolicy)
        val setLocals = iq7.e
        fkj.j(composer, rowLocals, setLocals)
        val setHash = iq7.i
        fkj.j(composer, rowHash, setHash)
        fkj.h(composer)
        val setModifier = iq7.d
        fkj.j(composer, rowMaterialized, setModifier)
        val companion = tgb.a
        val dotModifier = n32.h(eqh.k(companion, 20.0f), y63.o, weg.a)
        val boxPolicy = n02.c(m2g.i, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxMaterialized = tjh.M0(composer, dotModifier)
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        fkj.j(composer, boxPolicy, setMeasurePolicy)
        fkj.j(composer, boxLocals, setLocals)
        dp2.w(boxHash, composer, setHash, composer)
        fkj.j(composer, boxMaterialized, setModifier)
        val checkIcon = ur2.a.value as tv7
        val colors = y63.a
        ss7.a(432, 0, (composer.j(colors) as w63).a, composer, checkIcon, eqh.k(companion, 13.0f), null)
        tuc.m(composer, true, companion, 10.0f, composer)
        val typography = b4k.b
        val style = (composer.j(typography) as w3k).o
        val textColor = (composer.j(colors) as w63).a
        val startColor = (composer.j(typography) as w3k).q.a.b
        val endColor = (composer.j(typography) as w3k).o.a.b
        val stop = fkj.d(0.25)
        // The gradient runs from startColor to endColor with the stop from fkj.d(0.25); dirty and
        // 0xe forwards only text's change bits to eij.a.
        eij.a(
            text, null, textColor, cd1(startColor, endColor, stop), 0L, 0L, null, null, 0L, 0, false, 2, 0, null,
            style, composer, dirty and 0xe, 24576, 114674
        )
        composer.q(true)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = sw2(text, modifier, changed, 5)
    }
}

/**
 * Shows a column with a top icon button that calls onClick, a title, and a rounded full-width
 * card. The card holds the message with the email address inside it turned into a link. Both
 * strings come from resources, and the link position depends on the message containing the email
 * text.
 */
fun EmailSignupConsent(onClick: Function0<Unit>, composer: d27, changed: Int) {
    composer.g0(-786997363)
    val dirty = changed or (if (composer.h(onClick)) 4 else 2)
    if (composer.U(dirty and 1, (dirty and 3) != 2)) {
        val uriHandler = composer.j(eh3.s) as gi0
        val email = um4.V(2131953550, composer)
        val message = um4.V(2131953379, composer)
        val columnModifier = cc0.a0(eqh.c, cc0.q)
        val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = tjh.M0(composer, columnModifier)
        composer.i0()
        val constructor = xy8.y0
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        val setMeasurePolicy = iq7.f
        fkj.j(composer, columnPolicy, setMeasurePolicy)
        val setLocals = iq7.e
        fkj.j(composer, columnLocals, setLocals)
        val setHash = iq7.i
        fkj.j(composer, columnHash, setHash)
        fkj.h(composer)
        val setModifier = iq7.d
        fkj.j(composer, columnMaterialized, setModifier)
        val companion = tgb.a
        tjh.Q(composer, eqh.e(companion, 20.0f))
        // dirty shl 21 moves onClick's change bits (2, 4, 8) into the 0x1c00000 group; for example
        // 4 becomes 0x800000. 0x30 is ORed in as a fixed part of the flag word.
        l31.h(
            cj0.a.value as tv7, tjh.Q0(companion, 15.0f, 0.0f, 2), false, false, 0.0f, false, null, onClick,
            composer, (dirty shl 21 and 0x1c00000) or 0x30, 124
        )
        val title = ez3.j(10.0f, 2131951802, composer, composer, companion)
        val titleColor = (composer.j(y63.a) as w63).a
        val typography = b4k.b
        val titleStyle = (composer.j(typography) as w3k).c
        eij.a(
            title, tjh.Q0(companion, 15.0f, 0.0f, 2), titleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composer, 48, 0, 131064
        )
        tjh.Q(composer, eqh.e(companion, 20.0f))
        val cardModifier = tjh.O0(
            n32.h(eqh.d(tjh.Q0(companion, 15.0f, 0.0f, 2), 1.0f), y63.d0, (composer.j(mfh.a) as jfh).a),
            15.0f
        )
        val boxPolicy = n02.c(m2g.c, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxMaterialized = tjh.M0(composer, cardModifier)
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        fkj.j(composer, boxPolicy, setMeasurePolicy)
        fkj.j(composer, boxLocals, setLocals)
        dp2.w(boxHash, composer, setHash, composer)
        fkj.j(composer, boxMaterialized, setModifier)
        composer.e0(797063163)
        val builder = StringBuilder(16)
        val annotations = ArrayList<ym0>()
        val start = message.indexOf(email)
        val end = email.length + start
        builder.append(message)
        val spanStyle = (composer.j(typography) as w3k).o.a
        annotations.add(ym0(spanStyle, 0, start, null, 8))
        // The link listener is rebuilt only when uriHandler or email has changed or the slot is
        // still empty; otherwise the remembered b81 instance is reused, so the link keeps the same
        // listener across passes.
        val handlerChanged = composer.h(uriHandler) or composer.f(email)
        var listener = composer.P()
        if (handlerChanged || listener === of3.a) {
            listener = b81(2, uriHandler, email)
            composer.o0(listener)
        }
        val linkListener = listener as xy9
        val linkStyles = tij(
            tjj.a(
                (composer.j(typography) as w3k).n, 0L, 0L, null, null, 0L, null, mcj.c, 0, 0L, null, null,
                16773119
            ).a, null, null, null
        )
        annotations.add(ym0(uy9("email", linkStyles, linkListener), start, end, null, 8))
        val text = builder.toString()
        // Each annotation is resolved against the full text length before bn0 builds the annotated
        // string, one range per annotation in the order they were added.
        val ranges = ArrayList<Any?>(annotations.size)
        val count = annotations.size
        for (index in 0 until count) {
            ranges.add(annotations[index].a(builder.length))
        }
        val annotated = bn0(text, ranges)
        composer.q(false)
        eij.b(annotated, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524286)
        composer.q(true)
        composer.q(true)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = df2(onClick, changed, 0)
    }
}

/**
 * Shows a full-width button calling onClick only when shouldShow is true. The passed modifier is
 * never applied; the restart lambda gets tgb.a whenever the body runs.
 */
fun ContinueButton(changed: Int, composer: d27, modifier: wgb, onClick: Function0<Unit>, shouldShow: Boolean) {
    composer.g0(1766362567)
    // 0x180 fills the modifier group. With both other parameters unchanged, dirty is 2 | 16 |
    // 0x180 = 0x192, which masks with 0x93 to 0x92 = 146, so U's second argument is false. A
    // changed shouldShow (4) or onClick (32) makes it true.
    val dirty = (if (composer.g(shouldShow)) 4 else 2) or changed or (if (composer.h(onClick)) 32 else 16) or 0x180
    var resultModifier = modifier
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        val companion = tgb.a
        // When shouldShow is false, nothing is emitted. The function stores an r91 tagged 3,
        // instead of 4, and returns before the final scope handling.
        if (!shouldShow) {
            val scope = composer.u()
            if (scope != null) {
                scope.d = r91(shouldShow, onClick, companion, changed, 3)
            }
            return
        }
        resultModifier = companion
        yrb.i(
            2131886087, eqh.c, 1, null, false, false, 0.0f, null, onClick, composer,
            (dirty shl 21 and 0xe000000) or 0x180, 248
        )
    } else {
        composer.X()
    }
    val scope = composer.u() ?: return
    scope.d = r91(shouldShow, onClick, resultModifier, changed, 4)
}

/**
 * Returns a connectivity-based monitor built on the application context's ConnectivityManager. It
 * falls back to xl3.a when getSystemService returns null, when ACCESS_NETWORK_STATE is not
 * granted, or when the yl3 constructor throws.
 */
fun createNetworkMonitor(context: Context): xl3 {
    val systemServiceContext = context.applicationContext
    val connectivityManager = systemServiceContext.getSystemService(ConnectivityManager::class.java)

    // fh4.m is compared with 0, the platform's value for a granted permission, so any other result
    // skips straight to the default monitor.
    if (connectivityManager != null && fh4.m(systemServiceContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
        try {
            return yl3(connectivityManager)
        } catch (e: Exception) {
            // Falls through to the default monitor.
        }
    }
    return xl3.a
}

/**
 * Shows an animated overlay filling its parent. It is visible whenever the e48.a composition value
 * is true; otherwise it follows a remembered boolean state that is handed to the launched vx0
 * effect.
 */
fun ProgressOverlay(modifier: wgb, composer: d27, changed: Int) {
    composer.g0(-549909259)
    val dirty = changed or 6
    val resultModifier: wgb
    if (composer.U(dirty and 1, (dirty and 3) != 2)) {
        val isDarkMode = composer.j(e48.a) as Boolean
        // The state starts as false, is created on the first pass only and kept by the composer;
        // later passes get the same object back from composer.P().
        var state = composer.P()
        val empty = of3.a
        if (state === empty) {
            state = kdg.Y(false)
            composer.o0(state)
        }
        val isManuallyVisible = state as bob
        var effect = composer.P()
        if (effect === empty) {
            effect = vx0(isManuallyVisible, null, 5)
            composer.o0(effect)
        }
        // The effect's key is Unit, which never differs between passes, and the effect lambda
        // itself is created only once.
        l31.j(composer, Unit, effect as Function2<*, *, *>)
        val fill = eqh.c
        val isVisible = when (isDarkMode) {
            true -> true
            false -> isManuallyVisible.value as Boolean
        }
        resultModifier = tgb.a
        kdg.d(
            isVisible, fill, bo5.f(null, 3), bo5.g(null, 3), null,
            kdg.c0(1499772365, f33(resultModifier, 2), composer), composer, 200064, 16
        )
    } else {
        composer.X()
        resultModifier = modifier
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = f9(resultModifier, changed, 18)
    }
}

/**
 * Draws the lower part of the plan screen in a rounded column: a gradient title, one
 * PlanFeatureRow per feature, a full-width button that calls onShowNoHiddenFees, and a row of two
 * captions.
 */
fun PlanDetailsContent(
    titleSubtitle: mk3,
    planFeatures: List<wfd>,
    showNoHiddenFees: Boolean,
    onShowNoHiddenFees: Function0<Unit>,
    modifier: wgb,
    composer: d27,
    changed: Int
) {
    val setModifier = iq7.d
    val setHash = iq7.i
    val setLocals = iq7.e
    val setMeasurePolicy = iq7.f
    composer.g0(-929598882)
    var dirty = changed
    // Each parameter is compared only when the caller left its bit group empty. For titleSubtitle,
    // bit 8 of changed chooses composer.h over composer.f; planFeatures uses bit 0x40 the same
    // way.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.f(titleSubtitle) else composer.h(titleSubtitle)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(planFeatures) else composer.h(planFeatures)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(showNoHiddenFees)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onShowNoHiddenFees)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 plus the low bit and the 'unchanged' bit of each of the five groups; 9362
    // (0x2492) is the value when all five read unchanged.
    if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
        val columnModifier = cc0.a0(
            tjh.Q0(
                n32.h(modifier, (composer.j(y63.a) as w63).b, weg.c(30.0f, 30.0f, 0.0f, 0.0f, 12)),
                15.0f, 0.0f, 2
            ), cc0.t
        )
        val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = tjh.M0(composer, columnModifier)
        composer.i0()
        val constructor = xy8.y0
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        fkj.j(composer, columnPolicy, setMeasurePolicy)
        fkj.j(composer, columnLocals, setLocals)
        dp2.w(columnHash, composer, setHash, composer)
        fkj.j(composer, columnMaterialized, setModifier)
        val companion = tgb.a
        tjh.Q(composer, eqh.e(companion, 20.0f))
        val titleText = titleSubtitle.a
        val typography = b4k.b
        val bodyTypography = (composer.j(typography) as w3k).c
        val color = qx0.q(titleSubtitle.b, composer)
        val startColor = (composer.j(typography) as w3k).g.a.b
        val endColor = (composer.j(typography) as w3k).d.a.b
        val stop = fkj.d(0.25)
        // One int argument is 1 when the nba.a composition value is true and 2 otherwise, so the
        // title's layout follows that value.
        eij.a(
            titleText, null, color, cd1(startColor, endColor, stop), 0L, 0L, null, null, 0L,
            if (composer.j(nba.a) as Boolean) 1 else 2, false, 2, 0, null, bodyTypography, composer, 0, 24576,
            110578
        )
        tjh.Q(composer, eqh.e(companion, 15.0f))
        composer.e0(1083024127)
        // Each wfd key is resolved to a string before its row is drawn, and an empty list leaves
        // only the spacers. Rows get 48, so each compares only its text.
        for (feature in planFeatures) {
            val featureText = um4.V(zvb.J(feature), composer)
            PlanFeatureRow(48, composer, eqh.g(companion, 32.0f, 0.0f, 2), featureText)
        }
        ez3.q(composer, false, companion, 20.0f, composer)
        val buttonModifier = eqh.d(companion, 1.0f)
        // The label is SpeakStartFreeTrial when showNoHiddenFees is true and ContinueText
        // otherwise; dirty shl 9 moves onShowNoHiddenFees's bits from 0xc00 into 0x380000.
        l31.o(
            um4.V(zvb.J(if (showNoHiddenFees) wfd.SpeakStartFreeTrial else wfd.ContinueText), composer),
            o42(k42.a, null, 6), buttonModifier, false, false, false, onShowNoHiddenFees, false, true, 0L, null,
            null, composer, (dirty shl 9 and 0x380000) or 0x6000180, 0, 3768
        )
        val horizontalModifier = ge7.k(companion, 10.0f, composer, companion, 1.0f)
        val rowPolicy = nfg.a(fw0.a, m2g.I, composer, 0)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = tjh.M0(composer, horizontalModifier)
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        fkj.j(composer, rowPolicy, setMeasurePolicy)
        fkj.j(composer, rowLocals, setLocals)
        dp2.w(rowHash, composer, setHash, composer)
        fkj.j(composer, rowMaterialized, setModifier)
        val noHiddenFees = um4.V(zvb.J(wfd.NativeFreeTrialGuideNoHiddenFees), composer)
        val captionStyle = (composer.j(typography) as w3k).q
        val colors = y63.a
        val captionColor = (composer.j(colors) as w63).a
        val rowScope = sfg.a
        // The two captions split the row width evenly through rowScope.a(companion, 1.0f), with a
        // 0.1-weighted spacer between them.
        eij.a(
            noHiddenFees, rowScope.a(companion, 1.0f), captionColor, null, 0L, 0L, null, fbj(5), 0L, 0, false, 0,
            0, null, captionStyle, composer, 0, 0, 130040
        )
        tjh.Q(composer, rowScope.a(companion, 0.1f))
        val cancelAnytime = um4.V(zvb.J(wfd.MainButtonCancelAnytime), composer)
        val cancelStyle = (composer.j(typography) as w3k).r
        val cancelColor = (composer.j(colors) as w63).a
        eij.a(
            cancelAnytime, rowScope.a(companion, 1.0f), cancelColor, null, 0L, 0L, null, fbj(6), 0L, 0, false, 0,
            0, null, cancelStyle, composer, 0, 0, 130040
        )
        ez3.q(composer, true, companion, 12.0f, composer)
        composer.q(true)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = hy1(titleSubtitle, planFeatures, showNoHiddenFees, onShowNoHiddenFees, modifier, changed)
    }
}

/**
 * Fills the screen: PaywallMedia at the top shows data.c, a page indicator follows when there are
 * several items, and PlanDetailsContent fed from data.a, data.d and data.b sits at the bottom.
 */
fun PlanCarousel(
    data: edf,
    onShowNoHiddenFees: Function0<Unit>,
    modifier: wgb,
    composer: d27,
    changed: Int
) {
    val media = data.c
    composer.g0(-624773916)
    val dirty = changed or (if (composer.f(data)) 4 else 2) or (if (composer.h(onShowNoHiddenFees)) 32 else 16)
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        val boxModifier = n32.h(modifier.M(eqh.c), y63.o, n32.e)
        val boxPolicy = n02.c(m2g.c, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxMaterialized = tjh.M0(composer, boxModifier)
        composer.i0()
        val constructor = xy8.y0
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        val setMeasurePolicy = iq7.f
        fkj.j(composer, boxPolicy, setMeasurePolicy)
        val setLocals = iq7.e
        fkj.j(composer, boxLocals, setLocals)
        val setHash = iq7.i
        fkj.j(composer, boxHash, setHash)
        fkj.h(composer)
        val setModifier = iq7.d
        fkj.j(composer, boxMaterialized, setModifier)
        // The page-count lambda is rebuilt only when data's bits read 4 (changed) or the slot is
        // empty; otherwise ktb.b0 keeps reading the remembered one.
        val dataChanged = (dirty and 0xe) == 4
        var pageCount = composer.P()
        if (dataChanged || pageCount === of3.a) {
            pageCount = cs4(data, 11)
            composer.o0(pageCount)
        }
        val pagerState = ktb.b0(pageCount as Function0<*>, composer, 3)
        val topCenter = m2g.d
        val boxScope = a12.a
        val companion = tgb.a
        PaywallMedia(
            media, pagerState,
            ksc.v(
                0.71146244f,
                eqh.d(
                    tjh.S0(cc0.a0(boxScope.b(companion, topCenter), cc0.r), 15.0f, 16.0f, 15.0f, 0.0f, 8),
                    1.0f
                ),
                false
            ),
            composer, 0
        )
        val columnModifier = eqh.d(boxScope.b(companion, m2g.A), 1.0f)
        val centerHorizontally = m2g.U
        val columnPolicy = c73.a(fw0.c, centerHorizontally, composer, 48)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = tjh.M0(composer, columnModifier)
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        fkj.j(composer, columnPolicy, setMeasurePolicy)
        fkj.j(composer, columnLocals, setLocals)
        dp2.w(columnHash, composer, setHash, composer)
        fkj.j(composer, columnMaterialized, setModifier)
        // With one item, or none, no indicator is shown; both branches still open and close a
        // group, with distinct keys.
        if (media.size > 1) {
            composer.e0(-305408330)
            ktb.u(pagerState, tjh.S0(companion, 0.0f, 0.0f, 0.0f, 10.0f, 7), 0L, 0L, composer, 48, 12)
            composer.q(false)
        } else {
            composer.e0(-305243038)
            composer.q(false)
        }
        // 0x6000 fills the callee's modifier group, so PlanDetailsContent never compares modifier,
        // and its 0x2000 bit matches the skip value. dirty shl 6 moves onShowNoHiddenFees from
        // 0x30 to 0xc00. The other groups are left zero, so the callee compares data.a, data.d and
        // data.b itself.
        PlanDetailsContent(
            data.a, data.d, data.b, onShowNoHiddenFees, eqh.d(companion, 1.0f), composer,
            0x6000 or (dirty shl 6 and 0x1c00)
        )
        composer.q(true)
        composer.q(true)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ji3(changed, 24, data, onShowNoHiddenFees, modifier)
    }
}

/**
 * Draws a 60-unit full-width bar. Left to right it holds a course button when onPlanClicked is
 * non-null, a streak chip when activeStreak is non-null, the colour toggle, a weighted spacer, a
 * date indicator when date is hr9, and a settings button.
 */
fun PlanControlBar(
    modifier: wgb,
    activeStreak: pni?,
    colorFlow: h2l,
    onPlanClicked: s24?,
    date: ir9,
    onAddStreakClicked: Function1<*, Unit>,
    onPresentPaywall: Function1<*, Unit>,
    onIndicatorClick: Function0<Unit>,
    onPresentWidgetPrompt: Function0<Unit>,
    onPendoSurvey: Function0<Unit>,
    composer: d27,
    changed: Int
) {
    composer.g0(449744632)
    // 6 fills the modifier group, so modifier is never compared; the ten other parameters take 2
    // or 4 in successive groups, from 16/32 up to 268435456/536870912.
    val dirty = changed or 6 or (if (composer.h(activeStreak)) 32 else 16) or
        (if (composer.f(colorFlow)) 256 else 128) or (if (composer.f(onPlanClicked)) 2048 else 1024) or
        (if (composer.f(date)) 16384 else 8192) or (if (composer.h(onAddStreakClicked)) 131072 else 65536) or
        (if (composer.h(onPresentPaywall)) 1048576 else 524288) or
        (if (composer.h(onIndicatorClick)) 8388608 else 4194304) or
        (if (composer.h(onPresentWidgetPrompt)) 67108864 else 33554432) or
        (if (composer.h(onPendoSurvey)) 536870912 else 268435456)
    val resultModifier: wgb
    // 0x12492493 and 306783378 (0x12492492) apply the same all-unchanged test as elsewhere, over
    // eleven groups.
    if (composer.U(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        val companion = tgb.a
        val barModifier = eqh.e(eqh.d(companion, 1.0f), 60.0f)
        val colors = y63.a
        val barColor = (composer.j(colors) as w63).c
        val rectangle = n32.e
        val rowModifier = ff3.d0(tjh.Q0(n32.h(barModifier, barColor, rectangle), 15.0f, 0.0f, 2), "MyPlanControlBar")
        val centerVertically = m2g.P
        val rowPolicy = nfg.a(fw0.a, centerVertically, composer, 54)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = tjh.M0(composer, rowModifier)
        composer.i0()
        val constructor = xy8.y0
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        val setMeasurePolicy = iq7.f
        fkj.j(composer, rowPolicy, setMeasurePolicy)
        val setLocals = iq7.e
        fkj.j(composer, rowLocals, setLocals)
        val setHash = iq7.i
        fkj.j(composer, rowHash, setHash)
        fkj.h(composer)
        val setModifier = iq7.d
        fkj.j(composer, rowMaterialized, setModifier)
        val empty = of3.a
        // onPlanClicked is read only for the button's image; the button itself calls
        // onPresentWidgetPrompt.
        if (onPlanClicked == null) {
            composer.e0(-1159897066)
            composer.q(false)
        } else {
            composer.e0(-1159897065)
            val courseShape = a83.g(eqh.k(companion, 40.0f), weg.a(10.0f))
            val interactionSource = composer.P()
            val courseModifier = ff3.d0(
                d32.j(
                    courseShape,
                    (if (interactionSource === empty) dp2.g(composer) else interactionSource) as ymb,
                    pbg.b(0.0f, 2, y53.b(0.05f, (composer.j(colors) as w63).a), true),
                    false, 0L, onPresentWidgetPrompt, 60
                ),
                "MyPlanCourseButton"
            )
            val boxPolicy = n02.c(m2g.c, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxMaterialized = tjh.M0(composer, courseModifier)
            composer.i0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.r0()
            }
            fkj.j(composer, boxPolicy, setMeasurePolicy)
            fkj.j(composer, boxLocals, setLocals)
            dp2.w(boxHash, composer, setHash, composer)
            fkj.j(composer, boxMaterialized, setModifier)
            // The image source depends on the subtype: yv8 uses b.d as the URL plus b.f, while pqh
            // and wci use their c field. Any other subtype throws the value returned by q8j.r.
            if (onPlanClicked is yv8) {
                composer.e0(-2025883279)
                val fill = eqh.c
                val course = onPlanClicked.b
                val iconUrl = course.d
                laj.K(fill, null, course.f, iconUrl, null, null, composer, 6, 50)
                composer.q(false)
            } else if (onPlanClicked is pqh) {
                composer.e0(-1589363547)
                laj.K(eqh.c, null, null, onPlanClicked.c, null, null, composer, 6, 54)
                composer.q(false)
            } else {
                if (onPlanClicked !is wci) {
                    throw q8j.r(-1589373172, composer, false)
                }
                composer.e0(-1589357659)
                laj.K(eqh.c, null, null, onPlanClicked.c, null, null, composer, 6, 54)
                composer.q(false)
            }
            tuc.m(composer, true, companion, 8.0f, composer)
            composer.q(false)
        }
        if (activeStreak == null) {
            composer.e0(-1158534864)
            composer.q(false)
        } else {
            composer.e0(-1158534863)
            // The click lambda is rebuilt when onAddStreakClicked's bits read changed, when
            // activeStreak is reported changed, or on first use; it captures both.
            val streakChanged = ((dirty and 0x70000) == 131072) or composer.h(activeStreak)
            var onStreakClick = composer.P()
            if (streakChanged || onStreakClick === empty) {
                onStreakClick = yt6(onAddStreakClicked, activeStreak, 1)
                composer.o0(onStreakClick)
            }
            iqb.k(null, activeStreak, onStreakClick as Function0<Unit>, y63.a0, composer, 0, 1)
            tjh.Q(composer, eqh.o(companion, 8.0f))
            composer.q(false)
        }
        // Moves colorFlow's bits down 3, from 0x300 to 0x60, and onPresentPaywall's down 12, from
        // 0x180000 to 0x180, so osb.k receives them in its second and third groups.
        val toggleFlags = (dirty shr 3 and 0x70) or (dirty shr 12 and 0x380)
        osb.k(null, colorFlow, onPresentPaywall, a1l.a, composer, toggleFlags, 1)
        tjh.Q(composer, e09(1.0f, true))
        // dirty shr 18 brings onIndicatorClick's bits from 0xc00000 down to 0x30, inside the 0x70
        // group passed to br9.a.
        if (date is hr9) {
            composer.e0(-1157903827)
            br9.a(date.a, onIndicatorClick, y63.a0, null, composer, dirty shr 18 and 0x70)
            tjh.Q(composer, eqh.o(companion, 8.0f))
            composer.q(false)
        } else {
            composer.e0(-1157664538)
            composer.q(false)
        }
        val settingsShape = n32.h(a83.g(eqh.k(companion, 44.0f), weg.a(14.0f)), y63.a0, rectangle)
        val settingsInteraction = composer.P()
        // A 44-unit rounded button with a faint ripple tinted from the theme's a colour; it calls
        // the last callback parameter and shows a 24-unit icon.
        val settingsModifier = d32.j(
            settingsShape,
            (if (settingsInteraction === empty) dp2.g(composer) else settingsInteraction) as ymb,
            pbg.b(0.0f, 2, y53.b(0.05f, (composer.j(colors) as w63).a), true),
            false, 0L, onPendoSurvey, 60
        )
        val settingsPolicy = n02.c(m2g.i, false)
        val settingsHash = composer.T.hashCode()
        val settingsLocals = composer.l()
        val settingsMaterialized = tjh.M0(composer, settingsModifier)
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        fkj.j(composer, settingsPolicy, setMeasurePolicy)
        fkj.j(composer, settingsLocals, setLocals)
        dp2.w(settingsHash, composer, setHash, composer)
        fkj.j(composer, settingsMaterialized, setModifier)
        val settingsIcon = s4h.a.value as tv7
        kqb.m(48, 4, (composer.j(colors) as w63).a, composer, settingsIcon, eqh.k(companion, 24.0f), null)
        composer.q(true)
        composer.q(true)
        resultModifier = companion
    } else {
        composer.X()
        resultModifier = modifier
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = j69(
            resultModifier, activeStreak, colorFlow, onPlanClicked, date, onAddStreakClicked, onPresentPaywall,
            onIndicatorClick, onPresentWidgetPrompt, onPendoSurvey, changed
        )
    }
}

/**
 * Shows five identical full-width rounded cards, each 212 units tall, spaced 10 apart and coloured
 * from the theme's c colour; the passed modifier is kept only for the restart lambda when the body
 * is skipped.
 */
fun PlaceholderCards(modifier: wgb, composer: d27, changed: Int) {
    composer.g0(-1675819805)
    val dirty = changed or 6
    var resultModifier = modifier
    if (composer.U(dirty and 1, (dirty and 3) != 2)) {
        val alignment = cc0.q
        val companion = tgb.a
        val columnModifier = tjh.S0(cc0.a0(companion, alignment).M(eqh.c), 15.0f, 10.0f, 15.0f, 0.0f, 8)
        val columnPolicy = c73.a(cw0(10.0f, true, sc5(3)), m2g.U, composer, 54)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = tjh.M0(composer, columnModifier)
        composer.i0()
        if (composer.S) {
            composer.k(xy8.y0)
        } else {
            composer.r0()
        }
        fkj.j(composer, columnPolicy, iq7.f)
        fkj.j(composer, columnLocals, iq7.e)
        fkj.j(composer, columnHash, iq7.i)
        fkj.h(composer)
        fkj.j(composer, columnMaterialized, iq7.d)
        val colors = y63.a
        repeat(5) {
            n02.a(
                ez3.h(
                    20.0f,
                    n32.h(eqh.e(eqh.d(companion, 1.0f), 212.0f), (composer.j(colors) as w63).c, weg.a(20.0f)),
                    composer,
                    0
                ),
                composer,
                0
            )
        }
        composer.q(true)
        resultModifier = companion
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = dl9(resultModifier, changed, 7)
    }
}

/**
 * Hosts product content in a sheet bound to sheetState, with a rounded top shape and y63.M as
 * scrimColor. The jtc content lambda captures state, isLoading, both callbacks, a remembered
 * coroutine scope and sheetState.
 */
fun ProductsBottomSheet(
    sheetState: kgb,
    state: sz1?,
    isLoading: Boolean,
    modifier: wgb?,
    onProductSelected: Function1<*, Unit>,
    onContinue: Function0<Unit>,
    composer: d27,
    changed: Int
) {
    composer.g0(188068034)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.f(sheetState) else composer.h(sheetState)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
    }
    // 0xc00 fills the modifier group, so modifier is never compared, and it is replaced by tgb.a
    // whenever the body runs.
    var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.g(isLoading)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.h(onProductSelected)) 16384 else 8192)
    }
    val dirty3 = if ((0x30000 and changed) == 0) dirty2 or (if (composer.h(onContinue)) 131072 else 65536) else dirty2
    val resultModifier: wgb?
    if (composer.U(dirty3 and 1, (0x12493 and dirty3) != 74898)) {
        // The coroutine scope is created once and remembered, so every pass hands the same scope
        // to the content lambda.
        var scope = composer.P()
        if (scope === of3.a) {
            scope = l31.A(EmptyCoroutineContext, composer)
            composer.o0(scope)
        }
        val coroutineScope = scope as oz3
        val fill = eqh.c
        val scrimColor = y63.M
        val shape = weg.c(20.0f, 20.0f, 0.0f, 0.0f, 12)
        // dirty3 shl 6 moves sheetState's bits from 0xe to 0x380 for ugm.p; the rest of the flag
        // word is fixed.
        ugm.p(
            kdg.c0(-508570156, jtc(state, isLoading, onProductSelected, onContinue, coroutineScope, sheetState, 0), composer),
            fill, sheetState, false, shape, 0.0f, 0L, 0L, scrimColor, g6g.f, composer,
            0x30000206 or (dirty3 shl 6 and 0x380)
        )
        resultModifier = tgb.a
    } else {
        composer.X()
        resultModifier = modifier
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = jo1(sheetState, state, isLoading, resultModifier, onProductSelected, onContinue, changed, 5)
    }
}

/**
 * Lays out the sheet body in a scrolling column on state.b's colour. From top to bottom: a close
 * button calling onClose, the title from state.a, an optional benefits list from state.g, one row
 * per product in state.e, and the continue button labelled state.j. BillingBottomText sits above
 * or below that button.
 */
fun ProductsSheetContent(
    state: sz1,
    isLoading: Boolean,
    onProductSelected: Function1<*, Unit>,
    onContinue: Function0<Unit>,
    onClose: Function0<Unit>,
    composer: d27,
    changed: Int
) {
    val setModifier = iq7.d
    val setHash = iq7.i
    val setLocals = iq7.e
    val setMeasurePolicy = iq7.f
    composer.g0(-1540739552)
    val dirty = changed or (if (composer.h(state)) 4 else 2) or (if (composer.g(isLoading)) 32 else 16) or
        (if (composer.h(onProductSelected)) 256 else 128) or (if (composer.h(onContinue)) 2048 else 1024) or
        (if (composer.h(onClose)) 16384 else 8192)
    if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
        val companion = tgb.a
        val scrollModifier = ct0.R(eqh.d(companion, 1.0f), ct0.O(0, 0, 1, composer), true, true)
        val backgroundColor = state.b
        val bottomTextFirst = state.h
        val columnModifier = tjh.S0(
            cc0.a0(n32.h(scrollModifier, qx0.q(backgroundColor, composer), n32.e), cc0.t),
            20.0f, 20.0f, 20.0f, 0.0f, 8
        )
        val start = m2g.T
        val columnPolicy = c73.a(fw0.c, start, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = tjh.M0(composer, columnModifier)
        composer.i0()
        val constructor = xy8.y0
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        fkj.j(composer, columnPolicy, setMeasurePolicy)
        fkj.j(composer, columnLocals, setLocals)
        dp2.w(columnHash, composer, setHash, composer)
        fkj.j(composer, columnMaterialized, setModifier)
        val closeIcon = f13.a.value as tv7
        val end = m2g.V
        l31.h(
            closeIcon, tjh.S0(om7(end), 5.0f, 0.0f, 0.0f, 0.0f, 14), false, false, 0.0f, false, null, onClose,
            composer, 0x1c00000 and (dirty shl 9), 124
        )
        tjh.Q(composer, eqh.e(companion, 20.0f))
        val title = state.a
        eij.a(
            title.a, null, qx0.q(title.b, composer), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.j(b4k.b) as w3k).e, composer, 0, 0, 131066
        )
        val benefits = state.g
        // With no benefits only an empty group is emitted; otherwise a spacer and a column spaced
        // 10 apart follow, with one icon-and-text row per string.
        if (benefits == null) {
            composer.e0(-2079530317)
            composer.q(false)
        } else {
            composer.e0(-2079530316)
            tjh.Q(composer, eqh.e(companion, 20.0f))
            val listPolicy = c73.a(cw0(10.0f, true, sc5(3)), start, composer, 6)
            val listHash = composer.T.hashCode()
            val listLocals = composer.l()
            val listMaterialized = tjh.M0(composer, companion)
            composer.i0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.r0()
            }
            fkj.j(composer, listPolicy, setMeasurePolicy)
            fkj.j(composer, listLocals, setLocals)
            dp2.w(listHash, composer, setHash, composer)
            val iterator = ez3.n(composer, listMaterialized, setModifier, 1684088308, benefits)
            while (iterator.hasNext()) {
                val benefit = iterator.next() as String
                val rowPolicy = nfg.a(cw0(5.0f, true, sc5(3)), m2g.P, composer, 54)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = tjh.M0(composer, companion)
                composer.i0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, setMeasurePolicy)
                fkj.j(composer, rowLocals, setLocals)
                dp2.w(rowHash, composer, setHash, composer)
                fkj.j(composer, rowMaterialized, setModifier)
                kqb.m(432, 8, 0L, composer, st1.a.value as tv7, eqh.k(companion, 18.0f), null)
                eij.a(
                    benefit, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.j(b4k.b) as w3k).o, composer, 0, 0, 131070
                )
                composer.q(true)
            }
            tuc.n(composer, false, true, false)
        }
        tjh.Q(composer, eqh.e(companion, 30.0f))
        composer.e0(1179875352)
        val empty = of3.a
        // Every product row is disabled while isLoading is true; only the row whose index equals
        // state.f is marked selected, so an out-of-range state.f selects none. state.h also serves
        // as the badge flag.
        state.e.forEachIndexed { index, item ->
            val product = item as mwi
            val enabled = !isLoading
            val selected = index == state.f
            val showBadge = state.h
            // The selection lambda is rebuilt when onProductSelected's bits read changed or
            // composer.d reports a different index at this position. It captures the index, so
            // each row reports its own position.
            val indexChanged = ((dirty and 0x380) == 256) or composer.d(index)
            var onSelect = composer.P()
            if (indexChanged || onSelect === empty) {
                onSelect = g33(index, 10, onProductSelected)
                composer.o0(onSelect)
            }
            eqb.f(selected, product, enabled, null, showBadge, null, null, onSelect as Function0<Unit>, composer, 64, 104)
            tjh.Q(composer, eqh.e(companion, 5.0f))
        }
        ez3.q(composer, false, companion, 15.0f, composer)
        // Exactly one of the two BillingBottomText calls runs: above the button when state.h is
        // true, below it otherwise; both pass 8 together with state's change bits.
        if (bottomTextFirst) {
            composer.e0(-2078090087)
            BillingBottomText(state, composer, 8 or (dirty and 0xe))
            jy8.y(companion, 20.0f, composer, false)
        } else {
            composer.e0(-2077968040)
            composer.q(false)
        }
        val buttonModifier = eqh.d(companion, 1.0f)
        val buttonText = state.j
        val buttonStyle = o42(l42.a, null, 6)
        // The click wrapper is keyed on onContinue's bits, which sit at 0xc00 here, so 2048 means
        // changed.
        val continueChanged = (dirty and 0x1c00) == 2048
        var onClick = composer.P()
        if (continueChanged || onClick === empty) {
            onClick = to(14, onContinue)
            composer.o0(onClick)
        }
        // isLoading goes to l31.o, and dirty shl 12 moves its bits from 0x30 to 0x30000, inside
        // the 0x70000 group.
        l31.o(
            buttonText, buttonStyle, buttonModifier, false, false, isLoading, onClick as Function0<Unit>, false,
            false, 0L, null, null, composer, (dirty shl 12 and 0x70000) or 0x180, 0, 3992
        )
        tjh.Q(composer, eqh.e(companion, 20.0f))
        if (!bottomTextFirst) {
            composer.e0(-2077585159)
            BillingBottomText(state, composer, 8 or (dirty and 0xe))
            jy8.y(companion, 20.0f, composer, false)
        } else {
            composer.e0(-2077463112)
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ue2(state, isLoading, onProductSelected, onContinue, onClose, changed, 7)
    }
}

/**
 * Shows one media item in a box, or a pager when there are two or more. isResumed is recomputed
 * from the collected lifecycle state and passed to every item.
 */
fun PaywallMedia(media: ArrayList<*>, pagerState: p08, modifier: wgb, composer: d27, changed: Int) {
    composer.g0(585369536)
    val dirty = changed or (if (composer.f(media)) 4 else 2) or (if (composer.f(pagerState)) 32 else 16) or
        (if (composer.f(modifier)) 256 else 128)
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        val lifecycleState = tb5.r((composer.j(oba.a) as ww9).lifecycle.c(), composer).value as iw9
        // True for RESUMED and any later enum constant, false for earlier ones.
        val isResumed = lifecycleState >= iw9.RESUMED
        // An empty list also takes this branch and ends with an empty box, since firstOrNull
        // returns null.
        if (media.size <= 1) {
            composer.e0(1177117684)
            val boxPolicy = n02.c(m2g.i, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxMaterialized = tjh.M0(composer, modifier)
            composer.i0()
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            fkj.j(composer, boxPolicy, iq7.f)
            fkj.j(composer, boxLocals, iq7.e)
            fkj.j(composer, boxHash, iq7.i)
            fkj.h(composer)
            fkj.j(composer, boxMaterialized, iq7.d)
            val first = media.firstOrNull() as f18?
            if (first == null) {
                composer.e0(1337584113)
                composer.q(false)
            } else {
                composer.e0(1337584114)
                PaywallMediaItem(first, isResumed, eqh.c, composer, 384)
                composer.q(false)
            }
            composer.q(true)
            composer.q(false)
        } else {
            composer.e0(1177551839)
            // The pager gets the whole list and pagerState, and b18 captures isResumed so every
            // page reads the same flag; media, pagerState and modifier bits stay in their own
            // groups.
            ktb.h(
                media, pagerState, modifier, null, fuh(3), null, null, kdg.c0(1459111340, b18(isResumed), composer),
                composer, (dirty and 0x380) or ((dirty and 0xe) or 0x6000000 or (dirty and 0x70)) or 0x8000
            )
            composer.q(false)
        }
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ji3(changed, 25, media, pagerState, modifier)
    }
}

/**
 * Renders the full paywall screen in one box: an animated background, the l31.c flow content, a
 * header with logo and close button, the products sheet, an overlay and an error dialog. onEvent
 * is wrapped into several remembered lambdas built by fff and s8f with different tags.
 */
fun RabbitSubsPaywall(state: nhf, sheetState: kgb, onEvent: Function1<*, Unit>, composer: d27, changed: Int) {
    val content = state.c
    composer.g0(2012300006)
    val dirty = changed or (if (composer.h(state)) 4 else 2) or (if (composer.h(sheetState)) 32 else 16) or
        (if (composer.h(onEvent)) 256 else 128)
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        val eventFlags = dirty and 0x380
        val empty = of3.a
        var onBack = composer.P()
        // eventFlags == 256 means onEvent was reported changed; only then, or on an empty slot, is
        // a wrapper rebuilt, so each wrapper stays the same object across passes.
        if (eventFlags == 256 || onBack === empty) {
            onBack = fff(9, onEvent)
            composer.o0(onBack)
        }
        ay0.s(false, onBack as Function0<Unit>, composer, 0)
        val backgroundHex: String? = content?.a
        val background: y53?
        if (backgroundHex == null) {
            composer.e0(-723738958)
            composer.q(false)
            background = null
        } else {
            composer.e0(1085032239)
            val color = qx0.q(backgroundHex, composer)
            composer.q(false)
            background = y53(color)
        }
        // bph.b animates toward the target colour using the spec from tjh.c1; drawBackground below
        // is rebuilt whenever the animated value object changes.
        val animatedColor = bph.b(
            if (background != null) background.a else y63.o, tjh.c1(300, 0, null, 6), null, composer, 48, 12
        )
        val fill = eqh.c
        val colorChanged = composer.f(animatedColor)
        var drawBackground = composer.P()
        if (colorChanged || drawBackground === empty) {
            drawBackground = bx2(animatedColor, 15)
            composer.o0(drawBackground)
        }
        val boxModifier = at0.m(fill, drawBackground as Function1<*, *>)
        val boxPolicy = n02.c(m2g.c, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxMaterialized = tjh.M0(composer, boxModifier)
        composer.i0()
        val constructor = xy8.y0
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        val setMeasurePolicy = iq7.f
        fkj.j(composer, boxPolicy, setMeasurePolicy)
        val setLocals = iq7.e
        fkj.j(composer, boxLocals, setLocals)
        val setHash = iq7.i
        fkj.j(composer, boxHash, setHash)
        fkj.h(composer)
        val setModifier = iq7.d
        fkj.j(composer, boxMaterialized, setModifier)
        // Both uae lambdas are created only once, since they capture no parameter, and go to l31.c
        // together with the flow name string.
        var pageMapper = composer.P()
        if (pageMapper === empty) {
            pageMapper = uae(25)
            composer.o0(pageMapper)
        }
        val pageMapperFunction = pageMapper as Function1<*, *>
        var pageCallback = composer.P()
        if (pageCallback === empty) {
            pageCallback = uae(26)
            composer.o0(pageCallback)
        }
        l31.c(
            state, fill, pageMapperFunction, null, "RabbitSubsV1Flow", pageCallback as Function1<*, *>,
            kdg.c0(-1398306852, u2e(3, onEvent, state), composer), composer, 0x1b61b8 or (dirty and 0xe), 8
        )
        val centerVertically = m2g.P
        val alignment = cc0.r
        val companion = tgb.a
        val headerModifier = eqh.d(tjh.S0(cc0.a0(companion, alignment), 15.0f, 10.0f, 15.0f, 0.0f, 8), 1.0f)
        val headerPolicy = nfg.a(fw0.g, centerVertically, composer, 54)
        val headerHash = composer.T.hashCode()
        val headerLocals = composer.l()
        val headerMaterialized = tjh.M0(composer, headerModifier)
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        fkj.j(composer, headerPolicy, setMeasurePolicy)
        fkj.j(composer, headerLocals, setLocals)
        dp2.w(headerHash, composer, setHash, composer)
        fkj.j(composer, headerMaterialized, setModifier)
        val logo: wwc? = content?.b
        // With no logo, an empty spacer from tjh.Q takes its place ahead of the close button.
        if (logo != null) {
            composer.e0(64796961)
            kqb.i(logo, null, composer, 8)
            composer.q(false)
        } else {
            composer.e0(64871051)
            tjh.Q(composer, companion)
            composer.q(false)
        }
        val closeIcon = f13.a.value as tv7
        val closeModifier = tjh.S0(ff3.d0(companion, "PaywallCloseButton"), 5.0f, 0.0f, 0.0f, 0.0f, 14)
        var onClose = composer.P()
        if (eventFlags == 256 || onClose === empty) {
            onClose = fff(15, onEvent)
            composer.o0(onClose)
        }
        l31.h(closeIcon, closeModifier, false, false, 0.0f, false, null, onClose as Function0<Unit>, composer, 48, 124)
        composer.q(true)
        composer.q(true)
        // Products are available only when state.e is an hdf; any other value gives the sheet
        // null.
        val productsState: sz1? = (state.e as? hdf)?.a()
        val isLoading = state.b
        var onSelect = composer.P()
        if (eventFlags == 256 || onSelect === empty) {
            onSelect = s8f(3, onEvent)
            composer.o0(onSelect)
        }
        val onSelectFunction = onSelect as Function1<*, Unit>
        var onContinue = composer.P()
        if (eventFlags == 256 || onContinue === empty) {
            onContinue = fff(16, onEvent)
            composer.o0(onContinue)
        }
        // dirty shr 3 moves sheetState's bits from 0x30 to 0x6, the callee's first group. 0x40
        // makes ProductsBottomSheet compare state through composer.h, and 0x8 joins the
        // already-filled sheetState group.
        ProductsBottomSheet(
            sheetState, productsState, isLoading, null, onSelectFunction, onContinue as Function0<Unit>, composer,
            (dirty shr 3 and 0xe) or 0x48
        )
        fh4.b(state.h, fill, 0L, 0L, composer, 3120, 4)
        val showError = state.i
        val errorText = um4.V(zvb.J(wfd.ErrorSomethingWrongTryAgain), composer)
        var onRetry = composer.P()
        if (eventFlags == 256 || onRetry === empty) {
            onRetry = fff(17, onEvent)
            composer.o0(onRetry)
        }
        // The error dialog's visibility follows state.i; its retry wrapper is the fff instance
        // tagged 17.
        zob.k(0, composer, errorText, onRetry as Function0<Unit>, showError)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = i7c(changed, 15, state, sheetState, onEvent)
    }
}

/**
 * Draws one media entry by subtype. d18 goes to yrb.k with wme.HARDWARE and isResumed. e18 goes to
 * a column with hal.j between two spacers. c18 goes to kqb.a. Any other subtype throws the value
 * returned by q8j.r.
 */
fun PaywallMediaItem(item: f18, isResumed: Boolean, modifier: wgb, composer: d27, changed: Int) {
    composer.g0(840284913)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.f(item) else composer.h(item)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(isResumed)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        if (item is d18) {
            composer.e0(1858608970)
            // dirty shr 3 moves modifier's bits from 0x180 to 0x30, and dirty shl 9 moves
            // isResumed's from 0x30 to 0x6000; item's bits are not forwarded.
            yrb.k(
                item.a, modifier, item.b, 0, isResumed, false, 0.0f, wme.HARDWARE, null, null, composer,
                (dirty shr 3 and 0x70) or 0xc00000 or (dirty shl 9 and 0xe000), 872
            )
            composer.q(false)
        } else if (item is e18) {
            composer.e0(59963875)
            val centerHorizontally = m2g.U
            val columnPolicy = c73.a(fw0.c, centerHorizontally, composer, 48)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = tjh.M0(composer, modifier)
            composer.i0()
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            fkj.j(composer, columnPolicy, iq7.f)
            fkj.j(composer, columnLocals, iq7.e)
            fkj.j(composer, columnHash, iq7.i)
            fkj.h(composer)
            fkj.j(composer, columnMaterialized, iq7.d)
            val companion = tgb.a
            tjh.Q(composer, f73.a(companion, 24.0f))
            hal.j(item.a, f73.a(companion, 475.7f), isResumed, false, false, composer, dirty shl 3 and 0x380)
            tjh.Q(composer, f73.a(companion, 6.3f))
            composer.q(true)
            composer.q(false)
        } else {
            if (item !is c18) {
                throw q8j.r(59954259, composer, false)
            }
            composer.e0(1859338152)
            kqb.a(item.a, null, modifier, null, lu3.b, null, composer, (dirty and 0x380) or 0x180030, 0, 1976)
            composer.q(false)
        }
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = pv(item, isResumed, modifier, changed, 2)
    }
}

/**
 * Draws a full-size box with a centred column. The column holds a full-width row with c1d.o for
 * state, flanked by iqb.e step indicators when state is isf. Below the row comes a full-width
 * column running zob.f for state. c1d.o is enabled only while isBusy is false.
 */
fun StepProgressLayout(
    modifier: wgb,
    state: lsf,
    isBusy: Boolean,
    step: Int,
    onClick: Function0<Unit>,
    composer: d27,
    changed: Int
) {
    composer.g0(-234942222)
    val dirty = changed or 6 or (if (composer.f(state)) 32 else 16) or (if (composer.g(isBusy)) 256 else 128) or
        (if (composer.d(step)) 2048 else 1024) or (if (composer.h(onClick)) 16384 else 8192)
    val resultModifier: wgb
    if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
        val fill = eqh.c
        val boxPolicy = n02.c(m2g.c, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxMaterialized = tjh.M0(composer, fill)
        composer.i0()
        val constructor = xy8.y0
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        val setMeasurePolicy = iq7.f
        fkj.j(composer, boxPolicy, setMeasurePolicy)
        val setLocals = iq7.e
        fkj.j(composer, boxLocals, setLocals)
        val setHash = iq7.i
        fkj.j(composer, boxHash, setHash)
        fkj.h(composer)
        val setModifier = iq7.d
        fkj.j(composer, boxMaterialized, setModifier)
        val boxScope = a12.a
        val center = m2g.i
        val companion = tgb.a
        val columnModifier = boxScope.b(companion, center)
        val centerHorizontally = m2g.U
        val top = fw0.c
        val columnPolicy = c73.a(top, centerHorizontally, composer, 48)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = tjh.M0(composer, columnModifier)
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        fkj.j(composer, columnPolicy, setMeasurePolicy)
        fkj.j(composer, columnLocals, setLocals)
        dp2.w(columnHash, composer, setHash, composer)
        fkj.j(composer, columnMaterialized, setModifier)
        tjh.Q(composer, f73.a(companion, 1.0f))
        val rowModifier = eqh.d(companion, 1.0f)
        val centerVertically = m2g.P
        val rowPolicy = nfg.a(fw0.e, centerVertically, composer, 54)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = tjh.M0(composer, rowModifier)
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        fkj.j(composer, rowPolicy, setMeasurePolicy)
        fkj.j(composer, rowLocals, setLocals)
        dp2.w(rowHash, composer, setHash, composer)
        fkj.j(composer, rowMaterialized, setModifier)
        val hasIndicators = state is isf
        if (hasIndicators) {
            composer.e0(-805066212)
            // The two iqb.e calls differ only in their boolean, false before c1d.o and true after
            // it; dirty shr 6 brings step's bits from 0xc00 to 0x30.
            iqb.e(jjk(centerVertically), step, false, 0.0f, 0, 0, composer, (dirty shr 6 and 0x70) or 0x180)
            tjh.Q(composer, eqh.o(companion, 10.0f))
            composer.q(false)
        } else {
            composer.e0(-804739472)
            composer.q(false)
        }
        // shifted carries onClick's bits from 0x6000 to 0xc00 for c1d.o and state's from 0x30 to
        // 0x6 for zob.f.
        val shifted = dirty shr 3
        c1d.o(null, state, !isBusy, onClick, composer, (dirty and 0x70) or (shifted and 0x1c00))
        if (hasIndicators) {
            composer.e0(-804466083)
            tjh.Q(composer, eqh.o(companion, 10.0f))
            iqb.e(jjk(centerVertically), step, true, 0.0f, 0, 0, composer, (dirty shr 6 and 0x70) or 0x180)
            composer.q(false)
        } else {
            composer.e0(-804140304)
            composer.q(false)
        }
        // This closes only the row, so the content column opens inside the still-open centred
        // column; the three q(true) calls at the end close the content column, the centred column
        // and the box.
        composer.q(true)
        resultModifier = companion
        val contentModifier = f73.a(eqh.d(resultModifier, 1.0f), 1.0f)
        val contentPolicy = c73.a(top, m2g.T, composer, 0)
        val contentHash = composer.T.hashCode()
        val contentLocals = composer.l()
        val contentMaterialized = tjh.M0(composer, contentModifier)
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        fkj.j(composer, contentPolicy, setMeasurePolicy)
        fkj.j(composer, contentLocals, setLocals)
        dp2.w(contentHash, composer, setHash, composer)
        fkj.j(composer, contentMaterialized, setModifier)
        tjh.Q(composer, eqh.e(resultModifier, 10.0f))
        zob.f(state, composer, shifted and 0xe)
        composer.q(true)
        composer.q(true)
        composer.q(true)
    } else {
        composer.X()
        resultModifier = modifier
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = bsf(resultModifier, state, isBusy, step, onClick, changed)
    }
}

/**
 * Provides owner-based values around content. When bit 1 of changed is set and composer.B() is
 * false, the passed owner is kept. Otherwise it is replaced by dvl.H(composer). The resulting
 * owner feeds both gda.a.a and the j1i content lambda.
 */
fun ThemedSurface(content: pe9, viewModelStoreOwner: nsk, composer: d27, changed: Int) {
    composer.g0(308291575)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(content)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        // 0x10 fills the owner group, so viewModelStoreOwner is never compared.
        dirty = dirty or 0x10
    }
    var owner = viewModelStoreOwner
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        // Z and r bracket the step that may replace owner, and that choice must finish before
        // owner is used below.
        composer.Z()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.X()
        } else {
            owner = dvl.H(composer)
        }
        composer.r()
        dvl.a(gda.a.a(owner), kdg.c0(-1996206921, j1i(21, owner, content), composer), composer, 48)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = s9h(content, changed, 12, owner)
    }
}

/**
 * Shows a quiz screen with instruction text, a weighted card area that renders state.a, and a
 * choice list over state.d with state.f as the selection. A launched effect keyed on quizId runs
 * xpf with analytics and state. Three remembered wrappers around onOptionSelectedAnswerNext feed
 * cvb.e.
 */
fun QuizThisOrThat(state: dlj, onOptionSelectedAnswerNext: Function1<*, Unit>, composer: d27, changed: Int) {
    composer.g0(1171219433)
    val dirty = changed or (if (composer.f(state)) 4 else 2) or (if (composer.h(onOptionSelectedAnswerNext)) 32 else 16)
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        val analytics = composer.j(wg3.a) as kv4
        val quizId = state.b
        // The effect lambda is rebuilt when state's bits read changed, or when analytics or quizId
        // differ from the stored values.
        val keyChanged = ((dirty and 0xe) == 4) or (composer.h(analytics) or composer.f(quizId))
        var effect = composer.P()
        val empty = of3.a
        if (keyChanged || effect === empty) {
            val launched = xpf(analytics, quizId, state, null, 20)
            composer.o0(launched)
            effect = launched
        }
        l31.j(composer, quizId, effect as Function2<*, *, *>)
        val companion = tgb.a
        val containerModifier = eqh.d(tjh.O0(ff3.d0(companion, "QuizThisOrThatContainer"), 10.0f), 1.0f)
        val start = m2g.T
        val containerPolicy = c73.a(fw0.d, start, composer, 6)
        val containerHash = composer.T.hashCode()
        val containerLocals = composer.l()
        val containerMaterialized = tjh.M0(composer, containerModifier)
        composer.i0()
        val constructor = xy8.y0
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        val setMeasurePolicy = iq7.f
        fkj.j(composer, containerPolicy, setMeasurePolicy)
        val setLocals = iq7.e
        fkj.j(composer, containerLocals, setLocals)
        val setHash = iq7.i
        fkj.j(composer, containerHash, setHash)
        fkj.h(composer)
        val setModifier = iq7.d
        fkj.j(composer, containerMaterialized, setModifier)
        val contentModifier = f73.a(
            n32.h(
                a83.g(ff3.d0(companion, "QuizThisOrThatContent"), (composer.j(mfh.a) as jfh).a),
                (composer.j(y63.a) as w63).b, n32.e
            ), 1.0f
        ).M(eqh.c)
        val contentPolicy = n02.c(m2g.c, false)
        val contentHash = composer.T.hashCode()
        val contentLocals = composer.l()
        val contentMaterialized = tjh.M0(composer, contentModifier)
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        fkj.j(composer, contentPolicy, setMeasurePolicy)
        fkj.j(composer, contentLocals, setLocals)
        dp2.w(contentHash, composer, setHash, composer)
        fkj.j(composer, contentMaterialized, setModifier)
        val innerModifier = tjh.O0(companion, 20.0f)
        val innerPolicy = c73.a(fw0.c, start, composer, 0)
        val innerHash = composer.T.hashCode()
        val innerLocals = composer.l()
        val innerMaterialized = tjh.M0(composer, innerModifier)
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        fkj.j(composer, innerPolicy, setMeasurePolicy)
        fkj.j(composer, innerLocals, setLocals)
        dp2.w(innerHash, composer, setHash, composer)
        fkj.j(composer, innerMaterialized, setModifier)
        val instructionModifier = ff3.d0(companion, "QuizThisOrThatInstructionText")
        val instruction = um4.V(2131951897, composer)
        val instructionStyle = (composer.j(b4k.b) as w3k).o
        eij.a(
            instruction, instructionModifier, y63.M, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            instructionStyle, composer, 48, 0, 131064
        )
        val cardAreaModifier = tjh.S0(eqh.d(companion, 1.0f), 0.0f, 20.0f, 0.0f, 66.0f, 5)
        if (!(1.0f > 0.0)) {
            w18.a("invalid weight; must be greater than zero")
        }
        val weightedModifier = cardAreaModifier.M(e09(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
        val cardPolicy = n02.c(m2g.i, false)
        val cardHash = composer.T.hashCode()
        val cardLocals = composer.l()
        val cardMaterialized = tjh.M0(composer, weightedModifier)
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        fkj.j(composer, cardPolicy, setMeasurePolicy)
        fkj.j(composer, cardLocals, setLocals)
        dp2.w(cardHash, composer, setHash, composer)
        fkj.j(composer, cardMaterialized, setModifier)
        bvb.l(state.a, composer, 0)
        composer.q(true)
        composer.q(true)
        composer.q(true)
        tjh.Q(composer, eqh.e(companion, 1.0f))
        // The coroutine scope is created once and remembered, and onPlayAudio captures it, so
        // every pass hands the same scope to cx4.
        var scope = composer.P()
        if (scope === empty) {
            scope = l31.A(EmptyCoroutineContext, composer)
            composer.o0(scope)
        }
        val coroutineScope = scope as oz3
        val choices = state.d
        val selectedChoice = state.f
        val answerFlags = dirty and 0x70
        var onSelect = composer.P()
        if (answerFlags == 32 || onSelect === empty) {
            onSelect = v9h(17, onOptionSelectedAnswerNext)
            composer.o0(onSelect)
        }
        val onSelectFunction = onSelect as Function1<*, *>
        // onPlayAudio is the only wrapper that also depends on the scope and analytics; the other
        // two are rebuilt only when the callback's bits read 32 or the slot is empty.
        val playChanged = composer.h(coroutineScope) or composer.h(analytics) or (answerFlags == 32)
        var onPlayAudio = composer.P()
        if (playChanged || onPlayAudio === empty) {
            onPlayAudio = cx4(coroutineScope, analytics, onOptionSelectedAnswerNext, 2)
            composer.o0(onPlayAudio)
        }
        val onPlayAudioFunction = onPlayAudio as Function2<*, *, *>
        var onRequestAudio = composer.P()
        if (answerFlags == 32 || onRequestAudio === empty) {
            onRequestAudio = rr(24, onOptionSelectedAnswerNext)
            composer.o0(onRequestAudio)
        }
        cvb.e(choices, selectedChoice, onSelectFunction, onPlayAudioFunction, onRequestAudio as Function2<*, *, *>, composer, 0)
        composer.q(true)
    } else {
        composer.X()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = j1i(state, changed, 22, onOptionSelectedAnswerNext)
    }
}

/**
 * Wraps a platform DashPathEffect with phase 0 in lf0; fs is passed straight through, so
 * DashPathEffect's own rules for the intervals array apply.
 */
fun createDashPathEffect(fs: FloatArray): lf0 {
    return lf0(DashPathEffect(fs, 0f))
}

/**
 * Builds the broadcast Intent for a widget action. It targets ActionCallbackBroadcastReceiver
 * inside this app's package and names OpenAppActionCallback as the callback class. It also carries
 * the widget id and the action parameters as extras.
 */
fun createOpenAppIntent(context: Context, appWidgetId: Int, parameters: qmb): Intent {
    val intent = Intent(context, ActionCallbackBroadcastReceiver::class.java)
        .setPackage(context.packageName)
        .putExtra("ActionCallbackBroadcastReceiver:callbackClass", OpenAppActionCallback::class.java.canonicalName)
        .putExtra("ActionCallbackBroadcastReceiver:appWidgetId", appWidgetId)

    // Each parameter key is replaced by its a field to form name-value pairs, which at0.f turns
    // into the parameters extra.
    val unmodifiableMap = Collections.unmodifiableMap(parameters.a)
    intent.putExtra(
        "ActionCallbackBroadcastReceiver:parameters",
        at0.f(
            *unmodifiableMap.map { (key, value) -> (key as jc).a to value }.toTypedArray()
        )
    )

    return intent
}

/**
 * Appends fb5(orientation, function) to this modifier through M and returns the result.
 */
fun wgb.applyVerticalScroll(orientation: aa0, function: Function2<*, *, *>): wgb {
    @Suppress("UNUSED_VARIABLE")
    val direction = dtc.Vertical
    return this.M(fb5(orientation, function))
}

/**
 * Starts the uncovered-node walk inside a trace section that finally always closes. When the
 * root's layout node passes both N() and M(), it seeds a clip Region with the root bounds and
 * walks from the root. Otherwise it returns z58.a without visiting anything.
 */
fun axg.getAllUncoveredSemanticsNodes(ignoreSemanticsNode: (xwg) -> Boolean): wmb {
    Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
    try {
        val root = this.a()
        val layoutNode = root.c
        if (layoutNode.N() && layoutNode.M()) {
            val rootBounds = root.g()
            // The result map, keyed by semantics id with the root stored under -1.
            val nodes = wmb(48)
            val clip = axe(5)
            clip.o(a83.W(rootBounds))
            // A fresh axe(5) is the working visible region shared by the whole walk, and clip is
            // the region that occluding nodes cut their bounds from.
            collectUncoveredNodesWithClip(nodes, axe(5), clip, root, root, ignoreSemanticsNode)
            return nodes
        }
        return z58.a
    } finally {
        Trace.endSection()
    }
}

/**
 * Visits one node under a clip made for a clipped subtree. An unplaced node, or a node reached
 * after the clip is empty, is recorded through addFallbackNode only when n() holds. A placed node
 * is recorded with the part of its bounds inside the clip. Its children are then visited last
 * first, and if it occludes, its bounds are cut from the clip.
 */
fun collectUncoveredNodes(
    visitedSemanticsNodes: wmb,
    currentClipBounds: axe,
    region: axe,
    root: xwg,
    node: xwg,
    ignoreSemanticsNode: (xwg) -> Boolean
) {
    val currentVisibleRegion = currentClipBounds.b as Region
    val currentClipRegion = region.b as Region

    val layoutNode = node.c
    val layoutNode2 = node.c

    if (layoutNode.N() && layoutNode2.M() && !currentClipRegion.isEmpty) {
        var bounds = node.m()
        // When the m() bounds report h(), they are rebuilt from the clip node if there is one,
        // else from the layout node's coordinates.
        if (bounds.h()) {
            val clipNode = node.f()
            bounds = if (clipNode == null) {
                iqb.r(layoutNode2.l0.c, false)
            } else {
                iqb.z((clipNode as vgb).a, iqb.I(node.d), false)
            }
        }

        val l = a83.W(bounds)
        // currentClipBounds is given the node's bounds through o(l), and its Region is then
        // intersected in place with the clip.
        currentClipBounds.o(l)

        // Region.op returns true only when the intersection is non-empty, so a node lying wholly
        // outside the clip is neither recorded nor descended into.
        if (currentVisibleRegion.op(currentClipRegion, Region.Op.INTERSECT)) {
            val semanticsNodeId = node.f
            val previouslyCollectedNodeId = if (semanticsNodeId == root.f) -1 else semanticsNodeId

            val bound = currentVisibleRegion.bounds
            // The stored rect is the bounding box of the visible part, not the full node bounds; a
            // node spanning 0..100 wide with its right half already cut away is stored as 0..50.
            val rect = e68(bound.left, bound.top, bound.right, bound.bottom)

            visitedSemanticsNodes.i(previouslyCollectedNodeId, zwg(node, rect))

            val children = xwg.j(4, node)

            // Children go from last to first, so a later child cuts its area from the clip before
            // its earlier siblings are tested.
            for (i in children.size - 1 downTo 0) {
                val child = children[i] as xwg
                if (!ignoreSemanticsNode.invoke(child)) {
                    collectUncoveredNodes(
                        visitedSemanticsNodes, currentClipBounds, region, root, child, ignoreSemanticsNode
                    )
                }
            }

            // l still holds this node's own bounds even though the children reused the regions, so
            // the cut removes exactly this node's area; clickable nodes never cut.
            if (node.isOccluding()) {
                currentClipRegion.op(l.a, l.b, l.c, l.d, Region.Op.DIFFERENCE)
                return
            }
        }
    } else if (node.n()) {
        // Reached for an unplaced node or once the clip is empty.
        addFallbackNode(visitedSemanticsNodes, root, node)
    }
}

/**
 * Keys the entry like the main walk, -1 for the root and the node's own id otherwise; a parent
 * counts as placed when its layout node passes N().
 */
fun addFallbackNode(wmb: wmb, root: xwg, node: xwg) {
    // Uses the parent's bounds when it is placed, otherwise a fixed placeholder rect.
    val parent = node.l()
    val parentLayoutNode = parent?.c
    val bounds = if (parent != null && parentLayoutNode != null && parentLayoutNode.N()) {
        parent.g()
    } else {
        ZERO_RECT
    }
    val id = node.f
    wmb.i(if (id == root.f) -1 else id, zwg(node, a83.W(bounds)))
}

/**
 * Runs the main walk, sharing one visible-region holder and one clip across the whole traversal.
 * Unlike collectUncoveredNodes, it lets the root through even when the clip is empty and records
 * the root even when none of it is visible. For a node clipped by a scrollable ancestor, it gives
 * the children a separate clip built from that node's own clip bounds.
 */
fun collectUncoveredNodesWithClip(
    wmb: wmb,
    region: axe,
    region2: axe,
    root: xwg,
    node: xwg,
    ignoreSemanticsNode: (xwg) -> Boolean
) {
    val rootId = root.f
    val currentVisibleRegion = region.b as Region
    val currentClipRegion = region2.b as Region
    val layoutNode = node.c
    val config = node.d
    val layoutNode2 = node.c
    var previouslyCollectedNodeId = node.f
    val notPlaced = !(layoutNode.N() && layoutNode2.M())

    // Passes when the clip still has area or this is the root, and the node is placed or n()
    // holds; an unplaced n() node is then recorded from its intersection or through the fallback
    // below.
    if ((!currentClipRegion.isEmpty || previouslyCollectedNodeId == rootId) && (!notPlaced || node.n())) {
        // The m() bounds are used as they are here, without the rebuild that collectUncoveredNodes
        // does when h() holds.
        val l = a83.W(node.m())
        region.o(l)

        if (previouslyCollectedNodeId == rootId) previouslyCollectedNodeId = -1

        if (currentVisibleRegion.op(currentClipRegion, Region.Op.INTERSECT)) {
            val bound = currentVisibleRegion.bounds
            val rect = e68(bound.left, bound.top, bound.right, bound.bottom)

            wmb.i(previouslyCollectedNodeId, zwg(node, rect))

            val children = xwg.j(4, node)

            // Checks whether the node is clipped by its closest scrollable ancestor.
            var clippedByAncestor = false
            // Only nodes whose config flag c is set are checked. The search climbs through l() to
            // the first ancestor whose properties hold dxg.w or dxg.v, and coordinates count only
            // when g1().S is true. For an ancestor 100 tall and a node at local 80..120,
            // intersecting with 0..100 gives 80..100, which differs, so clippedByAncestor becomes
            // true.
            if (config.c) {
                var ancestor = node.l()
                while (ancestor != null) {
                    val properties = ancestor.d.a
                    if (properties.b(dxg.w) || properties.b(dxg.v)) {
                        break
                    }
                    ancestor = ancestor.l()
                }
                if (ancestor != null) {
                    var nodeCoordinates = node.d()
                    if (nodeCoordinates != null && !nodeCoordinates.g1().S) {
                        nodeCoordinates = null
                    }
                    var ancestorCoordinates = ancestor.d()
                    if (ancestorCoordinates != null && !ancestorCoordinates.g1().S) {
                        ancestorCoordinates = null
                    }
                    if (nodeCoordinates != null && ancestorCoordinates != null) {
                        val localBounds = ancestorCoordinates.R(nodeCoordinates, false)
                        clippedByAncestor =
                            localBounds != localBounds.g(d32.d(0L, at0.J(ancestorCoordinates.c)))
                    }
                }
            }

            // Children of a clipped node are tested against childClip, a new clip built from the
            // node's own clip bounds, through collectUncoveredNodes, so their cuts never reach the
            // shared region2.
            if (clippedByAncestor) {
                val childClip = axe(5)
                val clipNode = node.f()
                childClip.o(
                    a83.W(
                        if (clipNode == null) {
                            iqb.r(layoutNode2.l0.c, false)
                        } else {
                            iqb.z((clipNode as vgb).a, iqb.I(config), false)
                        }
                    )
                )
                for (i in children.size - 1 downTo 0) {
                    val child = children[i] as xwg
                    if (!ignoreSemanticsNode.invoke(child)) {
                        collectUncoveredNodes(wmb, axe(5), childClip, root, child, ignoreSemanticsNode)
                    }
                }
            } else {
                // Unclipped children share region and region2 with this node, so any occluding
                // descendant cuts the clip for every node visited after it.
                for (i in children.size - 1 downTo 0) {
                    val child = children[i] as xwg
                    if (!ignoreSemanticsNode.invoke(child)) {
                        collectUncoveredNodesWithClip(wmb, region, region2, root, child, ignoreSemanticsNode)
                    }
                }
            }

            // l was computed before the children overwrote region, so the cut uses this node's own
            // bounds.
            if (node.isOccluding()) {
                currentClipRegion.op(l.a, l.b, l.c, l.d, Region.Op.DIFFERENCE)
                return
            }
        } else {
            // Nothing visible: n() nodes go to addFallbackNode, and the root is still recorded
            // with the bounding box of the empty region, so the root gets a -1 entry either way.
            if (node.n()) {
                addFallbackNode(wmb, root, node)
                return
            }
            if (previouslyCollectedNodeId == -1) {
                val bound = currentVisibleRegion.bounds
                val rect = e68(bound.left, bound.top, bound.right, bound.bottom)

                wmb.i(previouslyCollectedNodeId, zwg(node, rect))
            }
        }
    }
}

/**
 * Turns the three m20 singletons returned by toLayoutType into "long", "short" and "other"; any
 * other value calls g92.b() and returns null.
 */
fun m20.toLengthLabel(): String? {
    return when (this) {
        j20.INSTANCE -> "long"
        l20.INSTANCE -> "short"
        k20.INSTANCE -> "other"
        else -> {
            g92.b()
            null
        }
    }
}
