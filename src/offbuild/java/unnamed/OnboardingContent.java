/*
 * Builds one of two navigation hosts inside a Compose call, chosen by the arity field: 0 gives the
 * main graph, using a MainActivity and an AuthViewModel; any other value gives the onboarding
 * graph, using a da1 and a Function1 callback. Both paths follow the same steps. They null-check
 * the inputs, work out a dirty bitmask from the changed flags, and then either skip (composer.X())
 * or fill a qz2 builder through repeated j(...) calls. Each call adds a destination class, a
 * transition object, an argument-map wrapper and content. The builder then produces a graph with
 * l(), which goes to v6c.a along with the scope, the content and the navigator list. Callbacks
 * that need the activity or its kwa are cached through composer.P()/o0 and rebuilt only when that
 * key changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.cyrirel.words.main.MainActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Reflection;

/**
 * Implements the raw five-argument Function5, so invoke takes untyped Objects and casts them
 * itself. A caller passing the wrong runtime types gets a ClassCastException rather than a compile
 * error.
 */
public final class OnboardingContent implements Function5 {
	/**
	 * Selects the branch in invoke: 0 goes to compose, and every other value goes to the
	 * onboarding graph. It is set once in the constructor and never changes.
	 */
	public final int arity;

	/**
	 * Cast to MainActivity when arity is 0 and to da1 otherwise, so its runtime type must match
	 * the chosen arity.
	 */
	public final Object owner;

	/**
	 * Cast to AuthViewModel when arity is 0 and to Function1 otherwise. The onboarding branch
	 * passes it as the event callback of its first destination.
	 */
	public final Object callback;

	public OnboardingContent(int arity, Object owner, Object callback) {
		this.arity = arity;
		this.owner = owner;
		this.callback = callback;
	}

	// Main navigation graph: registers every destination with its arguments, transitions and content.
	private Object compose(Object scopeArg, Object contentArg, Object navigationArg, Object composerArg, Object changedArg) {
		// The two fields are reinterpreted by cast here, so a mismatch between arity and the
		// stored objects fails at these lines.
		MainActivity activity = (MainActivity) owner;
		AuthViewModel viewModel = (AuthViewModel) callback;
		ListWrapper scope = (ListWrapper) scopeArg;
		Function0 content = (Function0) contentArg;
		AchievementsPresenter navigation = (AchievementsPresenter) navigationArg;
		Composer composer = (Composer) composerArg;
		// Unboxing throws NullPointerException if changedArg is null, and ClassCastException if it
		// is not an Integer.
		int changed = (Integer) changedArg;
		int defaultTab = MainActivity.DEFAULT_TAB;
		// Calling getClass() on a null reference throws NullPointerException, so these three calls
		// reject a null scope, content or navigation argument before any work.
		scope.getClass();
		content.getClass();
		navigation.getClass();
		int dirty;
		// Bits 0x6 hold the caller's knowledge about scope. When both are clear, the scope is
		// tested here: with f if bit 0x8 is clear, with h otherwise. A true result ORs in 4 and a
		// false one ORs in 2. For example, changed = 0 with f returning true gives dirty = 4.
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		// Bits 0x30 do the same for content. A true result from h adds 32, a false one adds 16,
		// and when either bit is already set the caller's value is kept.
		if ((changed & 0x30) == 0) {
			dirty |= composer.h(content) ? 32 : 16;
		}

		// 0x413 keeps bits 0x400, 0x10, 0x2 and 0x1, and the second argument is false only when
		// exactly 0x400, 0x10 and 0x2 are set (1042). For example, dirty = 2|16|1024 gives false,
		// while dirty = 4|32 gives 36 & 1043 = 32, which is true. When U returns false, nothing
		// below runs except composer.X().
		if (composer.U(dirty & 1, (dirty & 0x413) != 1042)) {
			h76 fillModifier = eqh.c;
			// Holds the two y6c instances obtained from the composer. The same list is passed to
			// v6c.a, and the onboarding branch builds it the same way.
			List navigators = CollectionsKt.listOf(new y6c[]{at0.x(composer), fkj.i(composer)});
			// Cache pattern used throughout: read the stored value, and only if it is the of3.a
			// sentinel create a new instance and hand it to o0. Later runs therefore reuse the
			// same rz1 and t45 objects.
			Object remembered = composer.P();
			p68 empty = of3.a;
			if (remembered == empty) {
				remembered = new rz1();
				composer.o0(remembered);
			}
			// These two cached objects are the only entries of the strategies list passed to
			// v6c.a. The onboarding branch passes null in that position instead.
			final rz1 allScreens = (rz1) remembered;
			remembered = composer.P();
			if (remembered == empty) {
				remembered = new t45();
				composer.o0(remembered);
			}
			final t45 selScreens = (t45) remembered;
			List strategies = CollectionsKt.listOf(new mog[]{allScreens, selScreens});
			// The e0 call with this numeric key comes before all builder work and is matched by
			// the q(false) after graphBuilder.l(). Any new registration must stay between the two
			// calls.
			composer.e0(-1868244990);
			// One builder collects every destination. Content objects such as ice and co receive
			// this same builder while it is still being filled, before l() is called.
			final qz2 graphBuilder = new qz2(ic8.T);
			// Each registration passes the destination's KClass, a transition value, a wrapper
			// around an argument map, and the content. Some wrappers hold an empty map, some a map
			// with the single key "bottomsheet", and some the tza.plus of two um4 results.
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(ooa.class), ic8.b,

				new fk(tza.emptyMap(), 21),
				zil.h
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(wra.class), ic8.U,

				new pu9(tza.emptyMap(), 1),
				kdg.c0(1270057319, new sz(17, viewModel, activity), composer)
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(ioa.class), ic8.f0,

				new pu9(sza.mapOf(TuplesKt.to("bottomsheet", new nz1(1))), 12),
				xwl.g_2
			);
			// The kwa is fetched again before each cached callback, and composer.h(mainViewModel)
			// decides whether the cached c1 must be rebuilt. If activity.l() returns a new object,
			// every c1 below is recreated.
			kwa mainViewModel = activity.l();
			boolean keyChanged = composer.h(mainViewModel);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				// A c1 wraps kwa.postEvent, taking a MainEvent and returning void, with arity 1.
				// The trailing numbers 16, 17, 11 and so on differ per site, so each destination
				// gets its own cached instance.
				remembered = new c1(1, mainViewModel, kwa.class, "postEvent", "postEvent(Lcom/cyrirel/words/main/MainEvent;)V", 0, 16);
				composer.o0(remembered);
			}
			// The cached object is cast through lm8 to Function1 so it can be passed to lvg, co or
			// o2e as a one-argument callback. getClass() on the next line again rejects null.
			Function1 onEvent = (Function1) (lm8) remembered;
			onEvent.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(jqa.class), cye.w,

				new pu9(sza.mapOf(TuplesKt.to("bottomsheet", new nz1(3))), 22),
				new zb3(new lvg(13, onEvent), true, -1737294756)
			);
			mainViewModel = activity.l();
			keyChanged = composer.h(mainViewModel);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new c1(1, mainViewModel, kwa.class, "postEvent", "postEvent(Lcom/cyrirel/words/main/MainEvent;)V", 0, 17);
				composer.o0(remembered);
			}
			onEvent = (Function1) (lm8) remembered;
			onEvent.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(mqa.class), cye.A,

				new pu9(tza.emptyMap(), 23),
				new zb3(new lvg(0, onEvent), true, -136633894)
			);
			// ice gets the builder itself plus an index (0 here, 1 and 2 further down), so three
			// destinations share one content type over the same builder.
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(koa.class), ic8.g0,

				new pu9(sza.mapOf(TuplesKt.to("bottomsheet", new nz1(3))), 13),
				new zb3(new ice(graphBuilder, 0), true, -1798704066)
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(yoa.class), ek.W,

				new fk(sza.mapOf(TuplesKt.to("bottomsheet", new nz1(3))), 10),
				hm3.e
			);
			// Cached callbacks keyed on the activity follow the same rule. An nka is rebuilt only
			// when composer.h(activity) reports a change or the slot holds the sentinel, and its
			// second argument (16 to 25) differs per site.
			keyChanged = composer.h(activity);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new nka(activity, 17);
				composer.o0(remembered);
			}
			Function0 action = (Function0) remembered;
			action.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(dqa.class), cye.c,

				new pu9(tza.emptyMap(), 18),
				new zb3(new r93(7, action), true, 611871941)
			);
			keyChanged = composer.h(activity);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new nka(activity, 18);
				composer.o0(remembered);
			}
			// Two separately cached nka callbacks (18 and 19) are both read before the loa
			// registration and go together into one tc7.
			Function0 firstAction = (Function0) remembered;
			keyChanged = composer.h(activity);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new nka(activity, 19);
				composer.o0(remembered);
			}
			Function0 secondAction = (Function0) remembered;
			firstAction.getClass();
			secondAction.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(loa.class), ek.e0,

				new fk(tza.emptyMap(), 19),
				new zb3(new tc7(firstAction, secondAction, 0), true, 1951011043)
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(ora.class), cye.i0,

				new cdh(tza.plus(um4.Y(new adh(24)), um4.O(new adh(25))), 8),
				x48.n
			);
			keyChanged = composer.h(activity);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new nka(activity, 20);
				composer.o0(remembered);
			}
			action = (Function0) remembered;
			action.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(vra.class), vpi.c,

				new cdh(sza.mapOf(TuplesKt.to("bottomsheet", new nz1(3))), 11),
				new zb3(new r93(12, action), true, -308409389)
			);
			keyChanged = composer.h(activity);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new nka(activity, 21);
				composer.o0(remembered);
			}
			action = (Function0) remembered;
			action.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(fra.class), cye.h0,

				new cdh(tza.plus(um4.Y(new adh(22)), um4.O(new adh(23))), 7),
				new zb3(new r93(13, action), true, -529460665)
			);
			// The presenter is read from the activity again before each registration that uses it.
			// It is not cached, and its getClass() call only rejects null.
			AchievementsPresenter presenter = activity.m();
			keyChanged = composer.h(activity);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new nka(activity, 22);
				composer.o0(remembered);
			}
			action = (Function0) remembered;
			presenter.getClass();
			action.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(rra.class), cye.j0,

				new cdh(tza.plus(um4.Y(new adh(26)), um4.O(new adh(20))), 9),
				new zb3(new lrf(10, action, presenter), true, -419772337)
			);
			keyChanged = composer.h(activity);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new nka(activity, 23);
				composer.o0(remembered);
			}
			action = (Function0) remembered;
			action.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(sra.class), vpi.b,

				new cdh(tza.plus(um4.Y(new adh(19)), um4.O(new adh(21))), 10),
				new zb3(new r93(11, action), true, -1384833585)
			);
			keyChanged = composer.h(activity);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new nka(activity, 24);
				composer.o0(remembered);
			}
			action = (Function0) remembered;
			action.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(ira.class), cye.d0,

				new cdh(tza.emptyMap(), 5),
				new zb3(new r93(9, action), true, 1467180468)
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(foa.class), ek.V,

				new fk(tza.emptyMap(), 9),
				fmm.b
			);
			mainViewModel = activity.l();
			keyChanged = composer.h(mainViewModel);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new c1(1, mainViewModel, kwa.class, "postEvent", "postEvent(Lcom/cyrirel/words/main/MainEvent;)V", 0, 11);
				composer.o0(remembered);
			}
			onEvent = (Function1) (lm8) remembered;
			onEvent.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(tqa.class), cye.T,

				new pu9(tza.plus(um4.Y(new h0h(10)), um4.O(new h0h(11))), 28),
				new zb3(new lvg(15, onEvent), true, -783081331)
			);
			mainViewModel = activity.l();
			keyChanged = composer.h(mainViewModel);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new c1(1, mainViewModel, kwa.class, "postEvent", "postEvent(Lcom/cyrirel/words/main/MainEvent;)V", 0, 12);
				composer.o0(remembered);
			}
			onEvent = (Function1) (lm8) remembered;
			onEvent.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(wqa.class), cye.U,

				new pu9(tza.plus(um4.Y(new h0h(27)), um4.O(new h0h(28))), 29),
				new zb3(new lvg(16, onEvent), true, 974787749)
			);
			presenter = activity.m();
			// The value is read from activity.P once per composition and cast to ala. The lrf
			// content holds that snapshot together with the presenter.
			ala state = (ala) activity.P.getValue();
			presenter.getClass();
			state.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(bra.class), cye.X,

				new cdh(tza.plus(um4.Y(new h0h(19)), um4.O(new h0h(20))), 2),
				new zb3(new lrf(7, presenter, state), true, -678961019)
			);
			presenter = activity.m();
			presenter.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(qqa.class), cye.I,

				new pu9(tza.plus(um4.Y(new h0h(23)), um4.O(new h0h(26))), 25),
				new zb3(new xch(presenter, 1), true, -1897628810)
			);
			presenter = activity.m();
			presenter.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(pqa.class), cye.B,

				new pu9(tza.plus(um4.Y(new h0h(29)), um4.O(new adh(0))), 24),
				new zb3(new xch(presenter, 0), true, -1070750060)
			);
			presenter = activity.m();
			mainViewModel = activity.l();
			keyChanged = composer.h(mainViewModel);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new c1(1, mainViewModel, kwa.class, "postEvent", "postEvent(Lcom/cyrirel/words/main/MainEvent;)V", 0, 13);
				composer.o0(remembered);
			}
			onEvent = (Function1) (lm8) remembered;
			presenter.getClass();
			onEvent.getClass();
			// This content gets the presenter, the builder still being filled, and the cached
			// postEvent callback together.
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(rqa.class), cye.P,

				new pu9(tza.plus(um4.Y(new h0h(14)), um4.O(new h0h(15))), 26),
				new zb3(new co(presenter, graphBuilder, onEvent, 11), true, 2096594253)
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(yqa.class), cye.W,

				new cdh(tza.plus(um4.Y(new h0h(17)), um4.O(new h0h(18))), 1),
				o3k.k
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(xqa.class), cye.V,

				new cdh(tza.plus(um4.Y(new h0h(8)), um4.O(new h0h(9))), 0),
				o3k.l
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(cra.class), cye.Y,

				new cdh(tza.plus(um4.Y(new h0h(12)), um4.O(new h0h(13))), 3),
				o3k.m
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(sqa.class), cye.S,

				new pu9(tza.plus(um4.Y(new h0h(7)), um4.O(new h0h(16))), 27),
				o3k.n
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(yra.class), vpi.P,

				new cdh(tza.plus(um4.Y(new luk(6)), um4.O(new luk(7))), 14),
				ewm.l
			);
			mainViewModel = activity.l();
			keyChanged = composer.h(mainViewModel);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new c1(1, mainViewModel, kwa.class, "postEvent", "postEvent(Lcom/cyrirel/words/main/MainEvent;)V", 0, 14);
				composer.o0(remembered);
			}
			onEvent = (Function1) (lm8) remembered;
			onEvent.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(joa.class), ek.b0,

				new fk(sza.mapOf(TuplesKt.to("bottomsheet", new nz1(false, true))), 16),
				new zb3(new lvg(6, onEvent), true, -2021677038)
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(xra.class), vpi.I,

				new cdh(sza.mapOf(TuplesKt.to("bottomsheet", new nz1(3))), 13),
				ugm.r
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(kpa.class), ek.c0,

				new fk(tza.plus(um4.Y(new z36(13)), um4.O(new z36(14))), 17),
				h7b.f
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(vna.class), ek.a0,

				new fk(tza.plus(um4.Y(new z36(21)), um4.O(new z36(22))), 15),
				h7b.j
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(gna.class), ek.Z,

				new fk(tza.plus(um4.Y(new z36(17)), um4.O(new z36(18))), 14),
				h7b.g_2
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(fna.class), ek.Y,

				new fk(tza.plus(um4.Y(new z36(15)), um4.O(new z36(16))), 13),
				h7b.h
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(cna.class), ek.X,

				new fk(tza.plus(um4.Y(new z36(19)), um4.O(new z36(20))), 12),
				h7b.i
			);
			// The xoa and tpa destinations do not wrap an argument map from tza or sza. They build
			// a LinkedHashMap directly, keyed by the toString() of two values, so insertion order
			// is kept and both maps use the same two keys.
			cl9 xoaTransition = new cl9(6);
			LinkedHashMap xoaTypes = new LinkedHashMap<>();
			pea firstArgType = pea.v;
			// The keys come from toString(), so two values with equal strings would collide here,
			// and the later put would replace the earlier one.
			xoaTypes.put(firstArgType.toString(), new cl9(7));
			tj7 secondArgType = tj7.d;
			xoaTypes.put(secondArgType.toString(), new cl9(8));
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(xoa.class), xoaTransition,

				new uo9(xoaTypes, 0),
				h7b.k
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(sna.class), ek.f,

				new fk(tza.plus(um4.Y(new ky(4)), um4.O(new ky(5))), 4),
				lel.b_2
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(mna.class), ek.d,

				new fk(tza.plus(um4.Y(new u4(19)), um4.O(new u4(20))), 2),
				k6f.c
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(pna.class), ek.e,

				new fk(tza.plus(um4.Y(new ky(1)), um4.O(new ky(2))), 3),
				hal.a
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(jna.class), ek.b,

				new fk(tza.plus(um4.Y(new u4(11)), um4.O(new u4(12))), 0),
				x48.d_2
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(npa.class), ic8.j0,

				new pu9(tza.plus(um4.Y(new uae(12)), um4.O(new uae(13))), 16),
				new zb3(new ice(graphBuilder, 1), true, 974291698)
			);
			fcd qpaTransition = new fcd(13);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(qpa.class), qpaTransition,

				new pu9(tza.plus(um4.Y(new fcd(14)), um4.O(new fcd(15))), 8),
				lel.f
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(ypa.class), ic8.d0,

				new pu9(tza.plus(um4.Y(new fcd(19)), um4.O(new fcd(10))), 10),
				lel.g_2
			);
			fcd wpaTransition = new fcd(16);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(wpa.class), wpaTransition,

				new pu9(tza.plus(um4.Y(new fcd(17)), um4.O(new fcd(18))), 9),
				lel.h
			);
			fcd tpaTransition = new fcd(9);
			LinkedHashMap tpaTypes = new LinkedHashMap<>();
			// These reuse the same firstArgType and secondArgType keys as xoaTypes, but map them
			// to fcd objects. The uo9 wrapper gets a different second argument (1 instead of 0).
			tpaTypes.put(firstArgType.toString(), new fcd(11));
			tpaTypes.put(secondArgType.toString(), new fcd(12));
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(tpa.class), tpaTransition,

				new uo9(tpaTypes, 1),
				lel.i
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(cqa.class), cye.b,

				new pu9(tza.plus(um4.Y(new uae(14)), um4.O(new uae(15))), 17),
				new zb3(new ice(graphBuilder, 2), true, -1375854030)
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(poa.class), ic8.c,

				new fk(sza.mapOf(TuplesKt.to("bottomsheet", new nz1(false, true))), 22),
				xwl.d_2
			);
			keyChanged = composer.h(activity);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new nka(activity, 25);
				composer.o0(remembered);
			}
			action = (Function0) remembered;
			action.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(lra.class), cye.e0,

				new cdh(tza.plus(um4.Y(new adh(16)), um4.O(new adh(17))), 6),
				new zb3(new r93(10, action), true, 1090797354)
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(gpa.class), ic8.P,

				new fk(tza.plus(um4.Y(new cl9(16)), um4.O(new cl9(17))), 29),
				c1d.e
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(dpa.class), ic8.I,

				new fk(tza.plus(um4.Y(new cl9(12)), um4.O(new cl9(13))), 28),
				c1d.g
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(zoa.class), ic8.B,

				new fk(tza.plus(um4.Y(new cl9(18)), um4.O(new cl9(19))), 27),
				c1d.h
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(cpa.class), ic8.A,

				new fk(tza.plus(um4.Y(new cl9(20)), um4.O(new cl9(21))), 26),
				c1d.i
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(jpa.class), ic8.S,

				new pu9(tza.plus(um4.Y(new cl9(14)), um4.O(new cl9(15))), 0),
				c1d.f
			);
			keyChanged = composer.h(activity);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new nka(activity, 16);
				composer.o0(remembered);
			}
			action = (Function0) remembered;
			mainViewModel = activity.l();
			keyChanged = composer.h(mainViewModel);
			remembered = composer.P();
			if (keyChanged || remembered == empty) {
				remembered = new c1(1, mainViewModel, kwa.class, "postEvent", "postEvent(Lcom/cyrirel/words/main/MainEvent;)V", 0, 15);
				composer.o0(remembered);
			}
			onEvent = (Function1) (lm8) remembered;
			action.getClass();
			onEvent.getClass();
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(zpa.class), ic8.e0,

				new pu9(tza.emptyMap(), 11),
				new zb3(new o2e(0, action, onEvent), true, 1537748878)
			);
			z36 gqaTransition = new z36(4);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(gqa.class), gqaTransition,

				new fk(tza.plus(um4.Y(new z36(5)), um4.O(new z36(6))), 11),
				x48.f
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(coa.class), ek.T,

				new fk(sza.mapOf(TuplesKt.to("bottomsheet", new nz1(3))), 8),
				xwl.c
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(yna.class), ek.B,

				new fk(sza.mapOf(TuplesKt.to("bottomsheet", new nz1(3))), 7),
				ksc.b_2
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(qoa.class), ic8.i,

				new fk(tza.plus(um4.Y(new m19(12)), um4.O(new m19(13))), 23),
				ewm.d_2
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(uoa.class), ic8.w,

				new fk(tza.plus(um4.Y(new m19(8)), um4.O(new m19(9))), 25),
				ewm.e_2
			);
			graphBuilder.j(
				Reflection.getOrCreateKotlinClass(toa.class), ic8.v,

				new fk(tza.plus(um4.Y(new m19(10)), um4.O(new m19(11))), 24),
				ewm.f
			);
			// l() is called only after every j(...) registration, and the resulting graph is the
			// twelfth argument to v6c.a. Registrations added after this line would not reach it.
			j80 graph = graphBuilder.l();
			// Closes the group opened by composer.e0 before the graph was built. v6c.a is called
			// after this, outside that group.
			composer.q(false);
			// Flag word example: dirty = 36 (4|32) gives 36 & 0xe = 4. Shifting 36 left by 6 gives
			// 2304, and masking with 0x1c00 leaves 2048. With the constant 0x30030 the total is
			// 198708. Scope's flags pass through unchanged, content's bits 0x30 move to 0xc00, and
			// 4036 is the fixed trailing mask.
			v6c.a(scope, fillModifier, null, content, navigators, strategies, null, null, null, null, null, graph, composer,
					dirty & 0xe | 0x30030 | dirty << 6 & 0x1c00, 0, 4036);
		} else {
			// Reached when U returned false. No builder, cached object or v6c.a call is made on
			// this run.
			composer.X();
		}

		// Both branches return Unit.INSTANCE. The real output is the calls made on the composer,
		// not the return value.
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object scopeArg, Object contentArg, Object navigationArg, Object composerArg, Object changedArg) {
		// Only 0 selects the main graph. Every other arity, including negative values, falls to
		// the default branch.
		switch (arity) {
			case 0:
				return compose(scopeArg, contentArg, navigationArg, composerArg, changedArg);
			// Onboarding branch: it uses the same null checks and dirty-bit arithmetic as compose,
			// but builds a modifier chain, registers two destinations, and calls no caching
			// through P()/o0.
			default:
				{
					// Onboarding navigation graph.
					da1 onboarding = (da1) owner;
					// This callback is passed straight into the sz content of the r51 destination.
					// Unlike the main graph, it is not wrapped or cached.
					Function1 onEvent = (Function1) callback;
					ListWrapper scope = (ListWrapper) scopeArg;
					Function0 content = (Function0) contentArg;
					AchievementsPresenter navigation = (AchievementsPresenter) navigationArg;
					Composer composer = (Composer) composerArg;
					int changed = (Integer) changedArg;
					scope.getClass();
					content.getClass();
					navigation.getClass();
					int dirty;
					if ((changed & 6) == 0) {
						dirty = (((changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2) | changed;
					} else {
						dirty = changed;
					}
					if ((changed & 0x30) == 0) {
						dirty |= composer.h(content) ? 32 : 16;
					}
					// Uses the same skip test as the main graph: dirty & 0x413 equal to 1042 with
					// bit 1 clear makes the second argument false, and then only composer.X()
					// runs.
					if (composer.U(dirty & 1, (dirty & 0x413) != 1042)) {
						long backgroundColor = y63.d0;
						mtf shape = n32.e;
						// The chain starts from tgb.a with the color and shape from y63 and n32.
						// It then applies eqh.c, the same value the main graph passes directly,
						// and ends with ff3.d0 and the text "OnboardingNavHost".
						wgb modifier = ff3.d0(n32.h(tgb.a, backgroundColor, shape).M(eqh.c), "OnboardingNavHost");
						List navigators = CollectionsKt.listOf(new y6c[]{at0.x(composer), fkj.i(composer)});
						// Starts from ic8.W, where the main graph uses ic8.T. The two
						// registrations below make up this graph's entire destination list.
						qz2 graphBuilder = new qz2(ic8.W);
						onEvent.getClass();
						graphBuilder.j(
							Reflection.getOrCreateKotlinClass(r51.class), ek.A,

							new fk(tza.emptyMap(), 6),
							new zb3(new sz(1, onboarding, onEvent), true, 1288173043)
						);
						graphBuilder.j(
							Reflection.getOrCreateKotlinClass(v51.class), cye.f,

							new pu9(tza.plus(um4.Y(new xkf(9)), um4.O(new xkf(10))), 19),
							new zb3(new f33(onboarding, 4), true, 935670016)
						);
						// No 0x30030 constant here, the strategies argument is null, and the
						// trailing mask is 4068 rather than 4036. The shifted content bits are
						// computed the same way as in the main graph.
						v6c.a(scope, modifier, null, content, navigators, null, null, null, null, null, null, graphBuilder.l(), composer,
								dirty & 0xe | dirty << 6 & 0x1c00, 0, 4068);
					} else {
						// As in the main branch, a false skip test leaves only composer.X() before
						// Unit is returned.
						composer.X();
					}
					return Unit.INSTANCE;
				}
		}
	}
}
