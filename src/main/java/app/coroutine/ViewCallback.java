/*
 * Implements a one-argument callback whose behaviour is chosen by kind, with arg and extra as the
 * two values it was built with; b casts the input and both values to the types that kind expects.
 * The bodies cover failing queued store update requests when a scope ends, setting layout rulers
 * from a node's size and bounds, registering component callbacks on the application context,
 * releasing held references and frame callbacks, a focus-forward check, attaching content to a
 * lifecycle, positioning a popup, scrolling an emoji picker, placing layout children, recording a
 * status and cancelling, forwarding an event and routing touch events. Kinds 3, 4, 5, 9 and 11
 * return a value of their own; the rest return the Unit value.
 */
package app.coroutine;

import app.ui.k2_2;

import android.content.Context;
import android.graphics.Rect;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.GridLayoutManager;

import b4.s1_2;
import b4.t1_2;
import b4.u1_2;

import d4.d2_2;

import e4.a3_2;
import e4.b3_2;
import e4.w1_2;

import java.util.concurrent.CancellationException;

import pf.k1_2;
import pf.r1_2;

import t2.n2;

public final class ViewCallback extends df.k_2 implements cf.c_2 {
   /**
    * Selects the branch in b: values 0 to 17 have their own case, and any other value treats the
    * input as a MotionEvent.
    */
   public final int kind;
   /**
    * The types of arg and extra are fixed only by the cast each branch applies to them.
    */
   public final Object arg;
   public final Object extra;

   public ViewCallback(int kind, Object arg, Object extra) {
      super(1);
      this.kind = kind;
      this.arg = arg;
      this.extra = extra;
   }

   @Override
   public final Object b(Object input) {
      switch (this.kind) {
         case 0: {
            pe.y_2 unit = pe.y_2.a;
            Throwable cause = (Throwable) input;
            ((ErrorHandler) this.arg).handle(cause);
            rf.e_2 channel = (rf.e_2) ((z9.i) this.extra).X;
            channel.k(cause, false);
            pe.y_2 handled;
            // fail every update request still waiting in the channel
            do {
               // The loop keeps going while rf.l_2.a(channel.i()) yields an UpdateRequest and
               // stops at the first null.
               Object pending = rf.l_2.a(channel.i());
               if (pending != null) {
                  k1_2 ack = ((UpdateRequest) pending).ack;
                  // A null cause still fails each waiting ack, with a CancellationException in its
                  // place.
                  Throwable failure = cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause;
                  ack.V(new pf.s_2(failure, false));
                  handled = unit;
               } else {
                  handled = null;
               }
            } while (handled != null);
            return unit;
         }
         case 1: {
            d4.n0_2 scope = (d4.n0_2) input;
            b4.d1_2 node = (b4.d1_2) this.arg;
            // Rulers are set only when node.j0.b0.g() is positive; otherwise the branch just
            // returns the Unit value.
            if (node.j0.b0.g() > 0) {
               scope.V = true;
               d4.q0_2 coordinator = scope.Y;
               b4.w_2 coordinates = coordinator.z0();
               // scope.W and scope.X are refreshed from the coordinates only while scope.W still
               // equals this constant.
               if (a5.j_2.a(scope.W, 9223372034707292159L)) {
                  scope.W = og.l_2.a(coordinates.a(0L));
                  scope.X = coordinates.T();
               }
               coordinator.C0().A0.b();
               long size = coordinates.T();
               i1.j0_2 rulerValues = ((b4.q_2) this.extra).a0;
               // The size packs the width in the high 32 bits and the height in the low 32: (1080L
               // << 32) | 1920 gives width 1080 and height 1920.
               int width = (int) (size >> 32);
               int height = (int) (size & 0xffffffffL);
               s1_2[] rulers = androidx.compose.ui.layout.b_2.b;
               int index = 0;
               for (s1_2 ruler : rulers) {
                  Object value = rulerValues.g(ruler);
                  df.j_2.b(value);
                  u1_2 rulerState = (u1_2) value;
                  t1_2 rulerPair = (t1_2) ruler;
                  androidx.compose.ui.layout.b_2.a(scope, rulerPair.c, rulerState.h, width, height);
                  // The c and d rulers are set for every ruler, but f and g only when the state's
                  // b value holds true.
                  if ((Boolean) rulerState.b.getValue()) {
                     androidx.compose.ui.layout.b_2.a(scope, rulerState.f, rulerState.j, width, height);
                     androidx.compose.ui.layout.b_2.a(scope, rulerState.g, rulerState.k, width, height);
                  }
                  androidx.compose.ui.layout.b_2.a(scope, rulerPair.d, rulerState.i, width, height);
               }
               // index is still 0 here because the ruler loop does not use it. Each bounds entry
               // pairs with the d0 entry at the same index, and the rect's left, top, right and
               // bottom go to that entry's four rulers.
               if (node.j0.c0.h()) {
                  i1.e0_2 boundsList = node.j0.c0;
                  Object[] items = boundsList.a;
                  int count = boundsList.b;
                  for (; index < count; index++) {
                     n2 boundsState = (t2.x0_2) items[index];
                     b4.p_2 edgeRulers = (b4.p_2) node.j0.d0.get(index);
                     Rect bounds = (Rect) boundsState.getValue();
                     scope.a(edgeRulers.b(), bounds.left);
                     scope.a(edgeRulers.d(), bounds.top);
                     scope.a(edgeRulers.c(), bounds.right);
                     scope.a(edgeRulers.a(), bounds.bottom);
                  }
               }
            }
            return pe.y_2.a;
         }
         case 2: {
            f3.p_2 modifier = (f3.p_2) input;
            ((d4.i0_2) this.arg).e0(modifier.f((f3.p_2) this.extra));
            return pe.y_2.a;
         }
         case 3: {
            t2.h0_2 disposableScope = (t2.h0_2) input;
            Context context = (Context) this.arg;
            Context applicationContext = context.getApplicationContext();
            e4.o0_2 callbacks = (e4.o0_2) this.extra;
            // Registration happens on the application context, not the given one, and the returned
            // k2_2 carries the context and the callbacks that were registered.
            applicationContext.registerComponentCallbacks(callbacks);
            return new k2_2(1, context, callbacks);
         }
         case 4: {
            t2.h0_2 disposableScope = (t2.h0_2) input;
            Context context = (Context) this.arg;
            Context applicationContext = context.getApplicationContext();
            e4.p0_2 callbacks = (e4.p0_2) this.extra;
            applicationContext.registerComponentCallbacks(callbacks);
            // Same as kind 3, but with a different callback type and tag 2 for k2_2.
            return new k2_2(2, context, callbacks);
         }
         case 5: {
            pf.y_2 scope = (pf.y_2) input;
            // The coroutine scope passed as input is not used; the w1_2 gets arg and an
            // OwnerFrameTask of kind 7 over extra.
            return new w1_2((j2.o_2) this.arg, new OwnerFrameTask(7, (e4.r0_2) this.extra));
         }
         case 6: {
            Throwable cause = (Throwable) input;
            w1_2 resources = (w1_2) this.arg;
            // Under the lock on resources.c, e is set to true, and each entry whose reference
            // still resolves and whose b is set is passed that value and then cleared, before
            // d.h() is called.
            synchronized (resources.c) {
               resources.e = true;
               v2.b_2 references = resources.d;
               Object[] items = references.V;
               int size = references.X;
               for (int i = 0; i < size; i++) {
                  t4.l_2 entry = (t4.l_2) ((d2_2) items[i]).get();
                  if (entry != null) {
                     j2.p_2 value = entry.b;
                     if (value != null) {
                        entry.a(value);
                        entry.b = null;
                     }
                  }
               }
               resources.d.h();
            }
            // After the lock is released, extra's W slot has its b reference set to null and its
            // a.g() called.
            t4.v_2 slot = ((e4.r0_2) this.extra).W;
            slot.b.set(null);
            slot.a.g();
            return pe.y_2.a;
         }
         case 7: {
            // The cause is ignored; kinds 7 and 8 both undo a registration whatever the reason for
            // completion.
            Throwable cause = (Throwable) input;
            e4.u0_2 registry = (e4.u0_2) this.arg;
            e4.v0_2 listener = (e4.v0_2) this.extra;
            synchronized (registry.Z) {
               registry.b0.remove(listener);
            }
            return pe.y_2.a;
         }
         case 8: {
            Throwable cause = (Throwable) input;
            ((Choreographer) ((e4.w0_2) this.arg).W).removeFrameCallback((e4.v0_2) this.extra);
            return pe.y_2.a;
         }
         case 9: {
            View view = (View) input;
            View root = (View) this.arg;
            int nextFocusForwardId = view.getNextFocusForwardId();
            // The search starts at the input view. If nothing there matches, its parent is
            // searched with the input view passed as the child to skip, and so on up to root.
            e4.v_2 predicate = new e4.v_2(nextFocusForwardId, 1);
            View found = null;
            View skipped = null;
            // search upwards until a match is found or the root is reached
            while (true) {
               View candidate = e4.l0_2.j(view, predicate, skipped);
               // The climb stops without a match when root is reached or the parent is null or not
               // a View; found then stays null, so the result is true only if extra is null too.
               if (candidate == null && view != root) {
                  ViewParent parent = view.getParent();
                  if (parent != null && parent instanceof View) {
                     View parentView = (View) parent;
                     skipped = view;
                     view = parentView;
                     continue;
                  }
               } else {
                  found = candidate;
               }
               return found == (View) this.extra;
            }
         }
         case 10: {
            e4.n_2 owners = (e4.n_2) input;
            cf.e_2 content = (cf.e_2) this.extra;
            b3_2 holder = (b3_2) this.arg;
            // Nothing happens once holder.X is set.
            if (!holder.X) {
               androidx.lifecycle.v_2 lifecycle = owners.a.g();
               holder.Z = content;
               // The first call stores the lifecycle and passes holder to its a. Later calls only
               // push the content into holder.W through B, and only while the lifecycle's state c
               // is at or above CREATED.
               if (holder.Y == null) {
                  holder.Y = lifecycle;
                  lifecycle.a(holder);
               } else if (lifecycle.c.compareTo(androidx.lifecycle.o_2.CREATED) >= 0) {
                  t2.x_2 composition = holder.W;
                  a3_2 wrapped = new a3_2(holder, content, 1);
                  composition.B(new b3.f_2(1330788943, wrapped, true));
               }
            }
            return pe.y_2.a;
         }
         case 11: {
            t2.h0_2 disposableScope = (t2.h0_2) input;
            e5.n_2 popup = (e5.n_2) this.arg;
            // The provider is set before m is called, and a new e5.d_2 is returned for this scope.
            popup.setPositionProvider((e5.p_2) this.extra);
            popup.m();
            return new e5.d_2();
         }
         case 12: {
            int position = ((Number) input).intValue();
            f6.x_2 picker = (f6.x_2) this.arg;
            ag.g_2 items = picker.g0;
            if (items == null) {
               // If emojiPickerItems or recentItemGroup is missing, df.j_2.j gets the property
               // name, and the branch ends with throw null, which raises a NullPointerException if
               // j returns.
               df.j_2.j("emojiPickerItems");
               throw null;
            }
            int target = items.c(position);
            GridLayoutManager manager = (GridLayoutManager) this.extra;
            ag.g_2 currentItems = picker.g0;
            if (currentItems == null) {
               df.j_2.j("emojiPickerItems");
               throw null;
            }
            f6.d0_2 recentGroup = picker.f0;
            if (recentGroup == null) {
               df.j_2.j("recentItemGroup");
               throw null;
            }
            // When the target equals the V of the recent group as found in the items, pf.a0_2.t is
            // called with an f6.u_2 on picker.b0 before the scroll.
            if (target == currentItems.h(recentGroup).V) {
               pf.a0_2.t(picker.b0, null, null, new f6.u_2(picker, null, 2), 3);
            }
            // The manager's w gets the target and x gets 0. A saved state, if there is one, has
            // its V set to -1 before h0 is called and the picker is redrawn.
            manager.w = target;
            manager.x = 0;
            c9.z_2 savedState = manager.y;
            if (savedState != null) {
               savedState.V = -1;
            }
            manager.h0();
            picker.invalidate();
            return pe.y_2.a;
         }
         case 13: {
            b4.w0_2 placement = (b4.w0_2) input;
            b4.x0_2 placeable = (b4.x0_2) this.arg;
            float zIndex = ((k1.b0_2) this.extra).c.g();
            long offset = 0;
            b4.w0_2.a(placement, placeable);
            // With offset 0, the packed value offset & 0xffffffffL | offset << 32 is 0, so both
            // halves are 0 before a5.j_2.c combines it with placeable.Z.
            placeable.m0(a5.j_2.c(offset & 0xffffffffL | offset << 32, placeable.Z), zIndex, null);
            return pe.y_2.a;
         }
         case 14:
            // Kinds 14 and 15 differ only in where the last argument comes from: j0 of an m3.l_2
            // or u0 of an m3.l0_2.
            b4.w0_2.p((b4.w0_2) input, (b4.x0_2) this.arg, ((m3.l_2) this.extra).j0);
            return pe.y_2.a;
         case 15:
            b4.w0_2.p((b4.w0_2) input, (b4.x0_2) this.arg, ((m3.l0_2) this.extra).u0);
            return pe.y_2.a;
         case 16: {
            Throwable cause = (Throwable) input;
            if (cause instanceof r9.s_2) {
               q9.s_2 holder = (q9.s_2) this.arg;
               int status = ((r9.s_2) cause).V;
               // The status is recorded only while holder.c still holds -256, so the first status
               // wins; extra is cancelled with false whatever the cause.
               holder.c.compareAndSet(-256, status);
            }
            ((lc.s_2) this.extra).cancel(false);
            return pe.y_2.a;
         }
         case 17: {
            v9.c_2 event = (v9.c_2) input;
            df.j_2.e(event, "it");
            ((r1_2) this.arg).e(null);
            ((rf.q_2) (rf.r_2) this.extra).j(event);
            return pe.y_2.a;
         }
         default: {
            MotionEvent event = (MotionEvent) input;
            x3.w_2 handlerState = (x3.w_2) this.extra;
            // A masked action of 0 is ACTION_DOWN: only then does the handler's Boolean decide
            // whether arg.W becomes Dispatching or NotDispatching. For any other action the result
            // is ignored and W is left unchanged.
            if (event.getActionMasked() == 0) {
               ((md.w_2) this.arg).W = ((Boolean) ((d5.e_2) handlerState.g()).b(event)).booleanValue()
                     ? x3.v_2.Dispatching
                     : x3.v_2.NotDispatching;
            } else {
               ((d5.e_2) handlerState.g()).b(event);
            }
            return pe.y_2.a;
         }
      }
   }
}
