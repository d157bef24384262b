/*
 * Wraps a parent znb and forwards most queries and operations to it, or to yyh.j when there is no
 * parent, while keeping its own read and write observers. The constructor combines the given
 * observers with the parent's, and C and u build nested instances the same way. The methods B, k,
 * l, r and s always call LockUtilsKt.throwUnsupported instead of doing any work. Calling c sets
 * the flag c, and when ownsParent is true it also calls c on the parent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForwardingTextLayout extends znb {
   public final znb parentRuler;
   public final boolean isRoot;
   public final boolean ownsParent;
   /**
    * Copied from the superclass fields e and f after the superclass constructor runs. e() and y()
    * both return enterTransition, and i() returns exitTransition, which is what parentReadObserver
    * and parentWriteObserver read from a parent.
    */
   public Function1 enterTransition;
   public Function1 exitTransition;
   public final long id;

   public ForwardingTextLayout(znb parentRuler, Function1 readObserver, Function1 writeObserver, boolean isRoot, boolean ownsParent) {
      // Passes 0L and IdRangeState.EMPTY to the superclass. The given read observer is combined
      // with the parent's read observer, with isRoot passed along, and the given write observer is
      // combined with the parent's write observer.
      super(0L, IdRangeState.EMPTY, yyh.i(readObserver, parentReadObserver(parentRuler), isRoot), yyh.j(writeObserver, parentWriteObserver(parentRuler)));
      this.parentRuler = parentRuler;
      this.isRoot = isRoot;
      this.ownsParent = ownsParent;
      this.enterTransition = e;
      this.exitTransition = f;
      // Each instance takes a fresh id from ViewModelDefaultsFactory.nextId().
      this.id = ViewModelDefaultsFactory.nextId();
   }

   // Falls back to the global observer when there is no parent or it has none.
   private static Function1 parentReadObserver(znb parent) {
      Object lock = yyh.a;
      Function1 observer;
      if(parent == null || (observer = parent.y()) == null) {
         observer = yyh.j.e;
      }

      return observer;
   }

   private static Function1 parentWriteObserver(znb parent) {
      Function1 observer;
      // Uses the same fallback as the read side: the parent's i() value if present, otherwise the
      // f field of yyh.j.
      if(parent == null || (observer = parent.i()) == null) {
         observer = yyh.j.f;
      }

      return observer;
   }

   @Override
   public final void B(vnb snapshot) {
      LockUtilsKt.throwUnsupported();
      throw null;
   }

   @Override
   public final znb C(Function1 readObserver, Function1 writeObserver) {
      Function1 mergedRead = yyh.i(readObserver, this.enterTransition, true);
      Function1 mergedWrite = yyh.j(writeObserver, this.exitTransition);
      // A non-root instance asks the delegate for a nested instance with only the merged write
      // observer. It then wraps that result in a new non-root ForwardingTextLayout with ownsParent
      // set, so calling c on the wrapper also calls c on the nested instance. A root instance
      // returns the delegate's result directly.
      if(!this.isRoot) {
         znb nested = this.delegate().C((Function1)null, mergedWrite);
         return new ForwardingTextLayout(nested, mergedRead, mergedWrite, false, true);
      }

      return this.delegate().C(mergedRead, mergedWrite);
   }

   /**
    * Falls back to yyh.j when no parent was given, so forwarded calls never use a null parent.
    */
   public final znb delegate() {
      znb parent = this.parentRuler;
      return parent == null ? yyh.j : parent;
   }

   @Override
   public final void c() {
      this.c = true;
      // The parent is touched only when this instance owns it, as is the case for the wrappers
      // built by C.
      if(this.ownsParent) {
         znb parent = this.parentRuler;
         if(parent != null) {
            parent.c();
         }
      }
   }

   @Override
   public final IdRangeState d() {
      return this.delegate().d();
   }

   @Override
   public final Function1 e() {
      return this.enterTransition;
   }

   @Override
   public final boolean f() {
      return this.delegate().f();
   }

   @Override
   public final long g() {
      return this.delegate().g();
   }

   @Override
   public final int h() {
      return this.delegate().h();
   }

   @Override
   public final Function1 i() {
      return this.exitTransition;
   }

   @Override
   public final void k() {
      LockUtilsKt.throwUnsupported();
      throw null;
   }

   @Override
   public final void l() {
      LockUtilsKt.throwUnsupported();
      throw null;
   }

   @Override
   public final void m() {
      this.delegate().m();
   }

   @Override
   public final void n(mki state) {
      this.delegate().n(state);
   }

   @Override
   public final void r(IdRangeState invalid) {
      LockUtilsKt.throwUnsupported();
      throw null;
   }

   @Override
   public final void s(long value) {
      LockUtilsKt.throwUnsupported();
      throw null;
   }

   @Override
   public final void t(int value) {
      this.delegate().t(value);
   }

   @Override
   public final tyh u(Function1 readObserver) {
      Function1 mergedRead = yyh.i(readObserver, this.enterTransition, true);
      // For a non-root instance, the delegate builds its result without a read observer, and that
      // result is passed with the merged observer to yyh.e. For a root instance, the merged
      // observer goes straight to the delegate.
      if(!this.isRoot) {
         return yyh.e(this.delegate().u((Function1)null), mergedRead, true);
      }

      return this.delegate().u(mergedRead);
   }

   @Override
   public final JsonBodyConfig w() {
      return this.delegate().w();
   }

   @Override
   public final vnb x() {
      return this.delegate().x();
   }

   @Override
   public final Function1 y() {
      return this.enterTransition;
   }
}
