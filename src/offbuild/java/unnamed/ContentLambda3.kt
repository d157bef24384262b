/*
 * Bundles five lambda bodies behind one Function3, and kind picks the body that invoke runs: kinds
 * 0 to 3 have their own branches, and the else body serves every other kind. The two secondary
 * constructors fix kind at 3 and 4, and any other kind comes from the primary constructor. Every
 * body casts p2 to d27 and p3 to Int. Each body reads a slot with composer.P and compares it by
 * identity to the marker of3.a. When the slot is empty, or when an input check reports a change,
 * the body builds a fresh value and stores it through composer.o0. Kinds 0, 2 and 3 run their
 * content only when composer.U allows it, and otherwise call composer.X.
 */
package unnamed

/**
 * Several composable lambdas sharing one class; [kind] selects which body [invoke] runs.
 */
class ContentLambda3(
  val kind: Int,
  val first: Any?,
  val second: Any?,
  val flag: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * Kind 3: first is the page and second is the dismiss callback that the kind 3 body uses.
   */
  constructor(first: PageModel, second: Function0<*>, flag: Boolean) : this(3, first, second, flag)

  /**
   * Kind 4 has no branch of its own and runs the else body; the argument order differs, with flag
   * placed between first and second.
   */
  constructor(first: yfj, flag: Boolean, second: ymb) : this(4, first, second, flag)

  /**
   * Returns Unit for kinds 0 to 3, except that kind 2 returns null for an unlisted style; the else
   * body returns the value built by qqg.a.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // Every slot read below is compared with this marker by identity; a slot equal to it has
    // nothing stored yet.
    val empty = of3.a
    when (kind) {
      0 -> {
        val textState = first as bob<*>
        val errorState = second as uji<*>
        val innerTextField = p1 as Function2<*, *, *>
        val composer = p2 as d27
        var changed = p3 as Int
        // The low bits of changed are filled in only when the caller left the 6 bits clear: 4 if
        // composer.h reports innerTextField, 2 otherwise, so with changed = 0 and h true the value
        // becomes 4.
        if ((changed and 6) == 0) {
          changed = changed or if (composer.h(innerTextField)) 4 else 2
        }

        // The second argument is false only when the 0x13 bits equal exactly 18; with changed = 18
        // it is false, with changed = 4 it is true, and a false result from U sends control to X.
        if (composer.U(changed and 1, (changed and 0x13) != 18)) {
          val cached = composer.P()
          // Reuses the stored ymb when present and otherwise takes one from dp2.g; the result is
          // not written back to the slot here.
          val interactionSource = (if (cached === empty) dp2.g(composer) else cached) as ymb
          val decoration = ynf.v
          val text = textState.value as String
          val isError = errorState.value as Boolean
          val colors = ynf.m(0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2097151)
          val contentPadding = hxc(12.0F, 9.0F, 12.0F, 9.0F)
          // The last argument moves bits 0xe of changed into the 0x70 field: changed = 4 shifted
          // left by 3 gives 32, which 0x70 keeps, and then the fixed 0x6036c00 is or-ed in.
          decoration.h(
            text, innerTextField, flag, interactionSource, isError, c1d.a, null, colors, contentPadding,
            kdg.c0(1907082043, ContainerLambda(flag, interactionSource, errorState), composer),
            composer, changed shl 3 and 0x70 or 0x6036c00
          )
        } else {
          composer.X()
        }

        return Unit
      }
      1 -> {
        val onResult = first as Function1<*, *>
        val actionState = second as ActionState
        p1 as adg
        val composer = p2 as d27
        p3 as Int
        val localValue = composer.j(beg.a) as adg
        // Uses the non-short-circuit or, so all three composer checks run each time even when an
        // earlier one is already true.
        val effectChanged = composer.g(flag) or composer.f(onResult) or composer.h(localValue)
        var effect = composer.P()
        if (effectChanged || effect === empty) {
          // The EffectLambda is replaced whenever flag, onResult or localValue is reported
          // changed, so the stored one matches its current captures.
          effect = EffectLambda(flag, onResult, localValue, null, 0)
          composer.o0(effect)
        }

        l31.l(localValue, flag, effect as Function2<*, *, *>, composer)
        // Unlike the effect, the CallbackLambda values 11 and 12 capture only onResult, so
        // composer.f(onResult) alone guards them.
        val disposableChanged = composer.f(onResult)
        var disposable = composer.P()
        if (disposableChanged || disposable === empty) {
          disposable = CallbackLambda(11, onResult)
          composer.o0(disposable)
        }

        l31.f(Unit, disposable as Function1<*, *>, composer)
        val callbackChanged = composer.f(onResult)
        var callback = composer.P()
        if (callbackChanged || callback === empty) {
          callback = CallbackLambda(12, onResult)
          composer.o0(callback)
        }

        sw9.e(Unit, null, callback as Function1<*, *>, composer, 6)
        ActionStateContent.show(actionState, onResult, composer, 8)
        val visibility = actionState.visibility
        // Each branch opens its own group with e0 and closes it with q(false), so both paths leave
        // the groups balanced; only ActionVisible emits the button through zob.k, with the label
        // read by um4.V.
        if (visibility == ActionVisible) {
          composer.e0(2052358703)
          val label = um4.V(2131951927, composer)
          val clickChanged = composer.f(onResult)
          var onClick = composer.P()
          if (clickChanged || onClick === empty) {
            onClick = ActionLambda(2, onResult)
            composer.o0(onClick)
          }

          zob.k(6, composer, label, onClick as Function0<*>, true)
          composer.q(false)
        } else {
          // Any visibility other than the two handled values throws the exception built by q8j.r.
          if (visibility != ActionHidden) {
            throw q8j.r(-349440502, composer, false)
          }

          composer.e0(-349423958)
          composer.q(false)
        }

        return Unit
      }
      2 -> {
        val selection = first as SelectableState
        val item = second as StyledItem
        val scope = p1 as z02
        val composer = p2 as d27
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.f(scope)) 4 else 2
        }

        // Same skip rule as kind 0, with the low bits taken from composer.f(scope).
        if (composer.U(changed and 1, (changed and 0x13) != 18)) {
          // With flag set, an extra n02.a element is emitted, coloured y63.V when
          // selection.selected is true and y63.e0 otherwise; without flag the code still opens and
          // closes a group.
          if (flag) {
            composer.e0(-433221745)
            n02.a(
              n32.h(
                tjh.O0(scope.a(), 3.0F),
                if (selection.selected.value as Boolean) y63.V else y63.e0,
                weg.a
              ),
              composer,
              0
            )
            composer.q(false)
          } else {
            composer.e0(-432813320)
            composer.q(false)
          }

          val imageModifier = a83.g(tjh.O0(scope.a(), 4.0F), weg.a)
          val imageRes: Int
          // Maps each of the three styles to its drawable id, for example SecondStyle to
          // 2131231039; any other style calls g92.b and returns null, so tb5.c is not reached.
          when (item.style) {
            FirstStyle -> {
              imageRes = 2131231038
            }
            SecondStyle -> {
              imageRes = 2131231039
            }
            ThirdStyle -> {
              imageRes = 2131231040
            }
            else -> {
              g92.b()
              return null
            }
          }

          tb5.c(cc0.F(imageRes, 0, composer), null, imageModifier, null, lu3.a, 0.0F, null, composer, 24632, 104)
        } else {
          composer.X()
        }

        return Unit
      }
      3 -> {
        val page = first as PageModel
        val onDismiss = second as Function0<*>
        val scope = p1 as c12
        val composer = p2 as d27
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.f(scope)) 4 else 2
        }

        if (composer.U(changed and 1, (changed and 0x13) != 18)) {
          // Created once with kdg.Y(null) and then reused; unlike content below, no input check
          // guards it.
          var cachedState = composer.P()
          if (cachedState === empty) {
            cachedState = kdg.Y(null)
            composer.o0(cachedState)
          }

          val selectedState = cachedState as bob<*>
          val modifier = tgb.a
          val boxModifier = tjh.Q0(eqh.d(modifier, 1.0F), 20.0F, 0.0F, 2)
          val measurePolicy = n02.c(m2g.c, false)
          // From here to composer.q(true) a node is emitted by hand: i0 opens it, S chooses
          // between k(xy8.y0) and r0, and the measure policy, local map, key hash and modifier are
          // written through fkj.j with their iq7 keys.
          val compositeKeyHash = composer.T.hashCode()
          val localMap = composer.l()
          val materialized = tjh.M0(composer, boxModifier)
          composer.i0()
          if (composer.S) {
            composer.k(xy8.y0)
          } else {
            composer.r0()
          }

          fkj.j(composer, measurePolicy, iq7.f)
          fkj.j(composer, localMap, iq7.e)
          fkj.j(composer, compositeKeyHash, iq7.i)
          fkj.h(composer)
          fkj.j(composer, materialized, iq7.d)
          var onPageChange = composer.P()
          // StateLambda 7 captures only selectedState, so it is built once and passed to jtb.n
          // together with page.
          if (onPageChange === empty) {
            onPageChange = StateLambda(selectedState, 7)
            composer.o0(onPageChange)
          }

          jtb.n(page, onPageChange as Function1<*, *>, composer, 56)
          composer.q(true)
          composer.j(eh3.h) as zy4
          k5l.w
          val firstInset = ojj.b(composer).f.e().b
          val secondInset = ojj.b(composer).e.e().d
          val scrollState = ct0.O(0, 0, 1, composer)
          val scrollModifier = ct0.R(modifier, scrollState, true, true)
          val fadeColor = y63.e0
          val contentModifier = tjh.S0(
            cc0.a0(ktb.f0(scrollModifier, scrollState, pjk(-9.0F, 110.0F, 30.0F, 16, fadeColor)), cc0.q),
            0.0F, 90.0F, 0.0F, 0.0F, 13
          )
          // True when the 0xe bits of changed hold 4, the value set above when composer.f(scope)
          // reports a change; a 2 from the caller counts as unchanged.
          val scopeChanged = (changed and 0xe) == 4
          // Checks every value ContentBodyLambda captures except selectedState, which is stored
          // only once; all the checks run because or does not short-circuit.
          val contentChanged = composer.d(firstInset) or scopeChanged or composer.d(secondInset) or
            composer.h(page) or composer.f(onDismiss) or composer.g(flag)
          var content = composer.P()
          if (contentChanged || content === empty) {
            val body = ContentBodyLambda(scope, firstInset, secondInset, page, selectedState, onDismiss, flag)
            composer.o0(body)
            content = body
          }

          o3k.q(contentModifier, content as Function2<*, *, *>, composer, 0)
        } else {
          composer.X()
        }

        return Unit
      }
      else -> {
        // This body also serves any kind outside 0 to 3; unlike the others it runs no skip check,
        // and it returns the qqg.a result from inside a group keyed -2137546592.
        val scrollerPosition = first as yfj
        val orientationState = scrollerPosition.f
        val interactionSource = second as ymb
        p1 as wgb
        val composer = p2 as d27
        p3 as Int
        composer.e0(-2137546592)
        val isRtl = composer.j(eh3.n) == cy8.Rtl
        // True for vertical orientation or when composer.j(eh3.n) is not cy8.Rtl; horizontal
        // together with Rtl is the only false case.
        val reverseDirection = orientationState.value as dtc == dtc.Vertical || !isRtl
        val positionChanged = composer.f(scrollerPosition)
        var consumeDelta = composer.P()
        if (positionChanged || consumeDelta === empty) {
          consumeDelta = ScrollDeltaLambda(scrollerPosition, 4)
          composer.o0(consumeDelta)
        }

        val consumeDeltaState = kdg.e0(consumeDelta as Function1<*, *>, composer)
        var cachedScrollable = composer.P()
        if (cachedScrollable === empty) {
          // The lt4 object is made once and captures consumeDeltaState rather than consumeDelta,
          // so a change of scrollerPosition rebuilds the delta lambda but not this object.
          val scrollable = lt4(StateLambda(consumeDeltaState, 24))
          composer.o0(scrollable)
          cachedScrollable = scrollable
        }

        val scrollableState = cachedScrollable as xqg
        val stateChanged = composer.f(scrollableState) or composer.f(scrollerPosition)
        var wrapped = composer.P()
        // xfj pairs the cached scrollable with scrollerPosition and is rebuilt when either one is
        // reported changed.
        if (stateChanged || wrapped === empty) {
          wrapped = xfj(scrollableState, scrollerPosition)
          composer.o0(wrapped)
        }

        val orientation = orientationState.value as dtc
        // Requires both flag and a nonzero value from scrollerPosition.b.k(); for example, flag
        // true with 0.0F there gives false.
        val enabled = flag && scrollerPosition.b.k() != 0.0F
        val result = qqg.a(tgb.a, wrapped as xfj, orientation, enabled, reverseDirection, interactionSource)
        composer.q(false)
        return result
      }
    }
  }
}
