/*
 * Runs one of many single-argument callbacks, chosen by a byte code fixed at construction.
 * a(Object) switches on opCode, casts the three stored arguments and the input to the types that
 * case expects, and runs the case. The cases cover text editing, highlight and glyph drawing,
 * scroll and drag handling, action-mode menu building, lifecycle observer registration, sensor
 * listener setup, media playback switching and ring drawing. Editing includes snapshot updates,
 * edit batches, and key commands passed to applyEditAction with its undo and redo lists. The same
 * three fields hold different types per code, so the constructor used and the opcode must agree,
 * or the casts in a(Object) throw ClassCastException.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Multi-purpose single-argument callback; {@link #opCode} selects which behaviour {@link #a(Object)} runs.
 */
public final class EditActionContinuation implements tz0 {
   /**
    * Meaning depends on opCode; each case in a(Object) casts it anew, so nothing about its type is
    * checked until that call.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   /**
    * Values 0 through 17 have their own case in a(Object); any other value, including negative
    * bytes and 18 and above, runs the default menu-building branch.
    */
   public final byte opCode;

   /**
    * Fixes opCode 16, so a(Object) treats its input as an edit list handed to the processor in
    * firstArg.
    */
   public EditActionContinuation(EditProcessor firstArg, EditHandler secondArg, ResultHolder thirdArg) {
      this.opCode = 16;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   /**
    * Fixes opCode 1; the controller lands in secondArg and the callback in firstArg, matching the
    * casts case 1 makes.
    */
   public EditActionContinuation(ScrollController secondArg, ScrollOwner owner, ScrollCallback firstArg, ScrollValue thirdArg) {
      this.opCode = 1;
      this.secondArg = secondArg;
      this.firstArg = firstArg;
      this.thirdArg = thirdArg;
   }

   /**
    * Fixes opCode 3; the limiter goes to firstArg and the two deltas to secondArg and thirdArg,
    * the slots case 3 reads them from.
    */
   public EditActionContinuation(ScrollDelta secondArg, ScrollLimiter firstArg, ScrollDelta thirdArg, DragCompletion completion) {
      this.opCode = 3;
      this.secondArg = secondArg;
      this.firstArg = firstArg;
      this.thirdArg = thirdArg;
   }

   /**
    * The third parameter becomes firstArg and the second becomes thirdArg. The StateCell type of
    * firstArg is what picks this overload over the all-Object one.
    */
   public EditActionContinuation(Object secondArg, Object thirdArg, StateCell firstArg, byte opCode) {
      this.opCode = opCode;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.firstArg = firstArg;
   }

   /**
    * firstArg comes from the second parameter and secondArg from the first, so callers pass values
    * in secondArg, firstArg, thirdArg order.
    */
   public EditActionContinuation(Object secondArg, Object firstArg, Object thirdArg, byte opCode) {
      this.opCode = opCode;
      this.secondArg = secondArg;
      this.firstArg = firstArg;
      this.thirdArg = thirdArg;
   }

   /**
    * first goes to firstArg, second to thirdArg and third to secondArg; the boolean only selects
    * this overload and is not kept.
    */
   public EditActionContinuation(Object first, Object second, Object third, byte opCode, boolean overload) {
      this.opCode = opCode;
      this.firstArg = first;
      this.thirdArg = second;
      this.secondArg = third;
   }

   /** Applies a key-driven editing command to the prepared selection. */
   private final Object applyEditAction(Object input) {
      // Cases 27 to 42 mostly repeat earlier cases and then call selection.p(); unlike the plain
      // cases, they call p() even when the text is empty or a layout is missing.
      EditCommandKind command = (EditCommandKind) this.secondArg;
      KeyEventHandler handler = (KeyEventHandler) this.firstArg;
      EditFlag consumed = (EditFlag) this.thirdArg;
      PreparedSelection selection = (PreparedSelection) input;
      int ordinal = command.ordinal();
      // Every path but the default ends by returning this value, including cases that break
      // because the text is empty or a lookup gave null.
      Unit done = Unit.INSTANCE;
      EditorSnapshot restored = null;
      switch (ordinal) {
         // Cases 0 and 1 mirror each other: when qj3.c holds for the range they call i() or m();
         // otherwise the caret collapses at one end picked by f(), case 0 taking qj3.f's offset
         // when f() is true and case 1 taking qj3.e's.
         case 0:
            // Clearing e.a comes before the empty-text test, so it is reset even when the command
            // then changes nothing.
            selection.e.a = null;
            if (selection.g.k.length() > 0) {
               if (qj3.c(selection.f)) {
                  selection.i();
                  return done;
               }
               boolean reversed = selection.f();
               long range = selection.f;
               if (reversed) {
                  int start = qj3.f(range);
                  selection.q(start, start);
                  return done;
               }
               int end = qj3.e(range);
               selection.q(end, end);
            }
            break;
         case 1:
            selection.e.a = null;
            if (selection.g.k.length() > 0) {
               if (qj3.c(selection.f)) {
                  selection.m();
                  return done;
               }
               boolean reversed = selection.f();
               long range = selection.f;
               if (reversed) {
                  int end = qj3.e(range);
                  selection.q(end, end);
                  return done;
               }
               int start = qj3.f(range);
               selection.q(start, start);
               return done;
            }
            break;
         // Cases 2 and 3 swap d() and e(): case 2 uses d() when f() is true and e() otherwise,
         // case 3 the reverse; a null target leaves the selection as it was.
         case 2: {
            ColumnCache cache = selection.e;
            cache.a = null;
            TextContent content = selection.g;
            String text = content.k;
            String current = content.k;
            if (text.length() > 0) {
               if (selection.f()) {
                  cache.a = null;
                  if (current.length() > 0) {
                     Number target = selection.d();
                     if (target != null) {
                        int offset = target.intValue();
                        selection.q(offset, offset);
                        return done;
                     }
                  }
                  break;
               }
               cache.a = null;
               if (current.length() > 0) {
                  Number target = selection.e();
                  if (target != null) {
                     int offset = target.intValue();
                     selection.q(offset, offset);
                     return done;
                  }
               }
            }
            break;
         }
         case 3: {
            ColumnCache cache = selection.e;
            cache.a = null;
            TextContent content = selection.g;
            String text = content.k;
            String current = content.k;
            if (text.length() > 0) {
               if (selection.f()) {
                  cache.a = null;
                  if (current.length() > 0) {
                     Number target = selection.e();
                     if (target != null) {
                        int offset = target.intValue();
                        selection.q(offset, offset);
                        return done;
                     }
                  }
                  break;
               }
               cache.a = null;
               if (current.length() > 0) {
                  Number target = selection.d();
                  if (target != null) {
                     int offset = target.intValue();
                     selection.q(offset, offset);
                     return done;
                  }
               }
            }
            break;
         }
         // Cases 4 to 7 each call one selection method, with no empty-text guard at this level.
         case 4:
            selection.j();
            return done;
         case 5:
            selection.l();
            return done;
         case 6:
            selection.o();
            return done;
         case 7:
            selection.n();
            return done;
         // Cases 8 and 9 pick o() or n() by f(), each the mirror of the other, and do nothing on
         // empty text.
         case 8:
            selection.e.a = null;
            if (selection.g.k.length() > 0) {
               if (selection.f()) {
                  selection.o();
                  return done;
               }
               selection.n();
               return done;
            }
            break;
         case 9:
            selection.e.a = null;
            if (selection.g.k.length() > 0) {
               if (selection.f()) {
                  selection.n();
                  return done;
               }
               selection.o();
               return done;
            }
            break;
         // Cases 10/11 and 13/14 step the caret by -1 or +1 through g() on the LayoutPair or h()
         // on the LineLayout; empty text or a null layout skips the move.
         case 10:
            if (selection.g.k.length() > 0) {
               LayoutPair layout = selection.c;
               if (layout != null) {
                  int offset = selection.g(layout, -1);
                  selection.q(offset, offset);
                  return done;
               }
            }
            break;
         case 11:
            if (selection.g.k.length() > 0) {
               LayoutPair layout = selection.c;
               if (layout != null) {
                  int offset = selection.g(layout, 1);
                  selection.q(offset, offset);
                  return done;
               }
            }
            break;
         // These two ordinals make no change and fall through to the shared return.
         case 12:
         case 48:
            break;
         case 13:
            if (selection.g.k.length() > 0) {
               LineLayout lines = selection.i;
               if (lines != null) {
                  int offset = selection.h(lines, -1);
                  selection.q(offset, offset);
                  return done;
               }
            }
            break;
         case 14:
            if (selection.g.k.length() > 0) {
               LineLayout lines = selection.i;
               if (lines != null) {
                  int offset = selection.h(lines, 1);
                  selection.q(offset, offset);
                  return done;
               }
            }
            break;
         // Case 15 collapses at 0 and case 16 at the text length; for a five-character text case
         // 16 calls q(5, 5).
         case 15:
            selection.e.a = null;
            if (selection.g.k.length() > 0) {
               selection.q(0, 0);
               return done;
            }
            break;
         case 16: {
            selection.e.a = null;
            TextContent content = selection.g;
            if (content.k.length() > 0) {
               int length = content.k.length();
               selection.q(length, length);
               return done;
            }
            break;
         }
         // Cases 17 to 19 act on handler.b rather than on the selection.
         case 17:
            handler.b.a(false);
            return done;
         case 18:
            handler.b.o();
            return done;
         case 19:
            handler.b.c();
            return done;
         // Cases 20 to 25 differ only in the TaggedLambda tag, 8 through 13; a null list from
         // selection.a means nothing is sent to handler.a.
         case 20: {
            List list = selection.a(new TaggedLambda((byte) 8));
            if (list != null) {
               handler.a(list);
               return done;
            }
            break;
         }
         case 21: {
            List list = selection.a(new TaggedLambda((byte) 9));
            if (list != null) {
               handler.a(list);
               return done;
            }
            break;
         }
         case 22: {
            List list = selection.a(new TaggedLambda((byte) 10));
            if (list != null) {
               handler.a(list);
               return done;
            }
            break;
         }
         case 23: {
            List list = selection.a(new TaggedLambda((byte) 11));
            if (list != null) {
               handler.a(list);
               return done;
            }
            break;
         }
         case 24: {
            List list = selection.a(new TaggedLambda((byte) 12));
            if (list != null) {
               handler.a(list);
               return done;
            }
            break;
         }
         case 25: {
            List list = selection.a(new TaggedLambda((byte) 13));
            if (list != null) {
               handler.a(list);
               return done;
            }
            break;
         }
         // Selects the whole text, for example q(0, 5) for five characters; on empty text nothing
         // is called.
         case 26: {
            selection.e.a = null;
            TextContent content = selection.g;
            if (content.k.length() > 0) {
               selection.q(0, content.k.length());
               return done;
            }
            break;
         }
         // Cases 27 and 28 run the collapsed-range calls of cases 0 and 1 with no range test, then
         // p().
         case 27:
            selection.i();
            selection.p();
            return done;
         case 28:
            selection.m();
            selection.p();
            return done;
         case 29:
            if (selection.g.k.length() > 0) {
               LayoutPair layout = selection.c;
               if (layout != null) {
                  int offset = selection.g(layout, -1);
                  selection.q(offset, offset);
               }
            }
            // p() runs whether or not the move above happened.
            selection.p();
            return done;
         case 30:
            if (selection.g.k.length() > 0) {
               LayoutPair layout = selection.c;
               if (layout != null) {
                  int offset = selection.g(layout, 1);
                  selection.q(offset, offset);
               }
            }
            selection.p();
            return done;
         case 31:
            if (selection.g.k.length() > 0) {
               LineLayout lines = selection.i;
               if (lines != null) {
                  int offset = selection.h(lines, -1);
                  selection.q(offset, offset);
               }
            }
            selection.p();
            return done;
         case 32:
            if (selection.g.k.length() > 0) {
               LineLayout lines = selection.i;
               if (lines != null) {
                  int offset = selection.h(lines, 1);
                  selection.q(offset, offset);
               }
            }
            selection.p();
            return done;
         case 33:
            selection.e.a = null;
            if (selection.g.k.length() > 0) {
               selection.q(0, 0);
            }
            selection.p();
            return done;
         case 34: {
            selection.e.a = null;
            TextContent content = selection.g;
            if (content.k.length() > 0) {
               int length = content.k.length();
               selection.q(length, length);
            }
            selection.p();
            return done;
         }
         // Case 35 follows case 3's choice (e() when f() is true) and case 36 follows case 2's,
         // each then calling p() on every path.
         case 35: {
            ColumnCache cache = selection.e;
            cache.a = null;
            TextContent content = selection.g;
            String text = content.k;
            String current = content.k;
            if (text.length() > 0) {
               if (selection.f()) {
                  cache.a = null;
                  if (current.length() > 0) {
                     Number target = selection.e();
                     if (target != null) {
                        int offset = target.intValue();
                        selection.q(offset, offset);
                     }
                  }
               } else {
                  cache.a = null;
                  if (current.length() > 0) {
                     Number target = selection.d();
                     if (target != null) {
                        int offset = target.intValue();
                        selection.q(offset, offset);
                     }
                  }
               }
            }
            selection.p();
            return done;
         }
         case 36: {
            ColumnCache cache = selection.e;
            cache.a = null;
            TextContent content = selection.g;
            String text = content.k;
            String current = content.k;
            if (text.length() > 0) {
               if (selection.f()) {
                  cache.a = null;
                  if (current.length() > 0) {
                     Number target = selection.d();
                     if (target != null) {
                        int offset = target.intValue();
                        selection.q(offset, offset);
                     }
                  }
               } else {
                  cache.a = null;
                  if (current.length() > 0) {
                     Number target = selection.e();
                     if (target != null) {
                        int offset = target.intValue();
                        selection.q(offset, offset);
                     }
                  }
               }
            }
            selection.p();
            return done;
         }
         case 37:
            selection.j();
            selection.p();
            return done;
         case 38:
            selection.l();
            selection.p();
            return done;
         case 39:
            selection.o();
            selection.p();
            return done;
         case 40:
            selection.n();
            selection.p();
            return done;
         case 41:
            selection.e.a = null;
            if (selection.g.k.length() > 0) {
               if (selection.f()) {
                  selection.o();
               } else {
                  selection.n();
               }
            }
            selection.p();
            return done;
         case 42:
            selection.e.a = null;
            if (selection.g.k.length() > 0) {
               if (selection.f()) {
                  selection.n();
               } else {
                  selection.o();
               }
            }
            selection.p();
            return done;
         case 43:
            // Takes the low 32 bits of the packed long selection.f as the offset; for (3L << 32) |
            // 7 the caret collapses at 7.
            selection.e.a = null;
            if (selection.g.k.length() > 0) {
               long range = selection.f;
               int collapsedMarker = qj3.c;
               int end = (int) (range & 0xffffffffL);
               selection.q(end, end);
               return done;
            }
            break;
         case 44: {
            // With handler.e false a single newline insertion goes through handler.a; otherwise
            // nothing is inserted and consumed.j takes the boolean from editHandler.k.r.b at
            // offset handler.k.
            if (!handler.e) {
               handler.a(CollectionsKt.listOf(new TextInsertion("\n", 1)));
               return done;
            }
            EditHandler editHandler = handler.a.x;
            int offset = handler.k;
            consumed.j = editHandler.k.r.b(offset);
            return done;
         }
         case 45:
            // Same shape as case 44 with a tab, except that with handler.e true consumed.j is set
            // to false.
            if (!handler.e) {
               handler.a(CollectionsKt.listOf(new TextInsertion("\t", 1)));
               return done;
            }
            consumed.j = false;
            return done;
         case 46: {
            // Undo: push the current state, then step back one history entry.
            handler.h.a(EditorSnapshot.a(selection.h, selection.g, selection.f, 4));
            UndoHistory history = handler.h;
            HistoryNode top = history.a;
            // top is read after handler.h.a has run; each node's k links to the node beneath it
            // and l holds its snapshot. With nothing beneath the top, nothing is restored and the
            // command just returns.
            if (top != null) {
               HistoryNode previous = (HistoryNode) top.k;
               if (previous != null) {
                  history.a = previous;
                  // history.c drops by the popped snapshot's text length, 5 for "hello"; redo adds
                  // the same amount back, so the two keep c in step.
                  history.c -= ((EditorSnapshot) top.l).a.k.length();
                  EditorSnapshot undone = (EditorSnapshot) top.l;
                  HistoryNode redo = history.b;
                  // The popped snapshot is pushed onto the redo list b, with the old redo head
                  // beneath it.
                  history.b = new HistoryNode(redo, undone, (byte) 10);
                  // The snapshot now on top of the undo list is the one handed to handler.j.a.
                  restored = (EditorSnapshot) previous.l;
               }
            }
            // restored stays null when there was nothing to step back to, and then handler.j is
            // not called.
            if (restored != null) {
               handler.j.a(restored);
               return done;
            }
            break;
         }
         case 47: {
            // Redo: move the newest redo entry back onto the undo stack.
            UndoHistory history = handler.h;
            // An empty redo list changes nothing. Otherwise the popped snapshot is pushed onto the
            // undo list and restored, and c grows by its text length, e.g. by 3 for "abc".
            HistoryNode redo = history.b;
            if (redo != null) {
               history.b = (HistoryNode) redo.k;
               EditorSnapshot redone = (EditorSnapshot) redo.l;
               HistoryNode top = history.a;
               history.a = new HistoryNode(top, redone, (byte) 10);
               int size = history.c;
               history.c = redone.a.k.length() + size;
               restored = (EditorSnapshot) redo.l;
            }
            if (restored != null) {
               handler.j.a(restored);
               return done;
            }
            break;
         }
         default:
            // Ordinals without a case reach this call; the null return runs only if the call comes
            // back.
            PlaybackDispatcher.throwUnreachable();
            return null;
      }
      return done;
   }

   /**
    * The whole switch is wrapped so any throwable, checked or not, goes through rethrow and leaves
    * this method as the same object.
    */
   @Override
   public final Object a(Object input) {
      try {
         byte code = this.opCode;
         switch (code) {
            case 0: {
               tz0 onValueChange = (tz0) this.secondArg;
               StateCell state = (StateCell) this.firstArg;
               StateCell state2 = (StateCell) this.thirdArg;
               EditorSnapshot snapshot = (EditorSnapshot) input;
               state.setValue(snapshot);
               // state2 must be read before it is overwritten below; in the other order the texts
               // would always match and onValueChange would never fire.
               boolean unchanged = Intrinsics.areEqual((String) state2.getValue(), snapshot.a.k);
               TextContent content = snapshot.a;
               state2.setValue(content.k);
               // onValueChange fires only when Intrinsics.areEqual reports the old and new text as different.
               // Snapshot updates that keep the same text stay silent.
               if (!unchanged) {
                  onValueChange.a(content.k);
               }

               return Unit.INSTANCE;
            }
            case 1: {
               ScrollController controller = (ScrollController) this.secondArg;
               ScrollCallback callback = (ScrollCallback) this.firstArg;
               ScrollValue scrollValue = (ScrollValue) this.thirdArg;
               float amount = (Float) input;
               // flag is +1 when controller.z is true and -1 otherwise. It is applied on the way
               // in and again on the way out, and since flag times flag is 1, consumedDelta has
               // the same sign convention as amount.
               float flag = -1.0F;
               if (controller.z) {
                  flag = 1.0F;
               }

               float signedDelta = flag * amount;
               ScrollFlingController scrollFlingController = controller.y;
               // The signed delta is packed as an axis value and passed through reverseVelocity
               // before dispatch. The dispatched result goes through reverseVelocity again before
               // its main-axis component is read.
               long offset = scrollFlingController.reverseVelocity(scrollFlingController.packAxisComponent(signedDelta));
               ScrollFlingController target = scrollValue.a;
               float consumedDelta = scrollFlingController.mainAxisComponent(scrollFlingController.reverseVelocity(target.dispatchScroll(target.getDecayProvider(), offset, 1))) * flag;
               // Only magnitudes are compared. With amount 10 and consumedDelta 4, the callback
               // gets a CancellationException whose message ends "(4.0 < 10.0)"; a full 10
               // consumed passes silently.
               if (Math.abs(consumedDelta) < Math.abs(amount)) {
                  String message = "Scroll animation cancelled because scroll was not consumed (" + consumedDelta + " < " + amount + ")";
                  CancellationException cancellation = new CancellationException(message);
                  cancellation.initCause(null);
                  callback.b(cancellation);
               }

               return Unit.INSTANCE;
            }
            case 2: {
               Marker marker = Marker.F;
               DrawRequest drawRequest = (DrawRequest) this.secondArg;
               // composeRange comes from snapshot field b captured at construction, not from
               // drawRequest, and is the last fallback highlight.
               long composeRange = ((EditorSnapshot) this.firstArg).b;
               Recorder recorder = (Recorder) this.thirdArg;
               DrawScope drawScope = (DrawScope) input;
               LineLayout layout = drawRequest.d();
               if (layout != null) {
                  Canvas canvas = drawScope.n0().q();
                  long selectionRange = ((qj3) drawRequest.A.getValue()).a;
                  long markRange = ((qj3) drawRequest.B.getValue()).a;
                  LayoutPair pair = layout.a;
                  TextStyleHolder style = pair.b;
                  LayoutHolder layoutInput = pair.a;
                  Paint paint = drawRequest.y;
                  long highlightColor = drawRequest.z;
                  // At most one range is highlighted: the one from drawRequest.A when qj3.c does
                  // not hold for it, else the one from B, else composeRange.
                  if (!qj3.c(selectionRange)) {
                     paint.setColor(highlightColor);
                     int start = qj3.f(selectionRange);
                     // Both offsets go to recorder.b before drawing, even when start equals end
                     // and no path is drawn.
                     recorder.b(start);
                     int end = qj3.e(selectionRange);
                     recorder.b(end);
                     if (start != end) {
                        canvas.drawPath(pair.h(start, end), paint);
                     }
                  } else if (!qj3.c(markRange)) {
                     // Tint the marked range with a faded copy of the text colour (16L means unspecified).
                     long textColor = layoutInput.b.b();
                     ColorValue boxedColor = new ColorValue(textColor);
                     ColorValue specifiedColor = textColor != ColorValue.DEFAULT ? boxedColor : null;
                     long baseColor = specifiedColor != null ? specifiedColor.value : ColorValue.BLACK;
                     // With an opaque base colour, alpha 1.0 becomes 0.2; a base alpha of 0.5
                     // becomes 0.1.
                     paint.setColor(ColorValue.copy(ColorValue.alpha(baseColor) * 0.2F, baseColor));
                     int start = qj3.f(markRange);
                     recorder.b(start);
                     int end = qj3.e(markRange);
                     recorder.b(end);
                     if (start != end) {
                        canvas.drawPath(pair.h(start, end), paint);
                     }
                  } else if (!qj3.c(composeRange)) {
                     paint.setColor(highlightColor);
                     int start = qj3.f(composeRange);
                     recorder.b(start);
                     int end = qj3.e(composeRange);
                     recorder.b(end);
                     if (start != end) {
                        canvas.drawPath(pair.h(start, end), paint);
                     }
                  }

                  long layoutSize = pair.c;
                  TextStyleHolder measured = pair.b;
                  // The high 32 bits of layoutSize are compared with measured.d and the low 32
                  // with measured.e, and measured.c also forces clipping, unless layoutInput.f is
                  // 3. With layoutSize (100L << 32) | 40 and measured.d 120, the first test alone
                  // turns clip on.
                  boolean clip = ((int) (layoutSize >> 32) < measured.d || measured.c || (int) (layoutSize & 0xffffffffL) < measured.e)
                          && layoutInput.f != 3;
                  if (clip) {
                     long size = pair.c;
                     // The two ints from layoutSize are widened to float and their raw bits
                     // repacked high and low, so jr3.a gets 0L and the same two sizes as floats.
                     ls2 clipRect = jr3.a(0L,
                             (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                             | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                     // save() precedes the clip so that the restore() in the finally block removes
                     // it again.
                     canvas.save();
                     Canvas.clipRect(canvas, clipRect);
                  }

                  ma3 paragraphStyle = layoutInput.b.a;
                  PainterHolder painter = paragraphStyle.a;
                  // Null style fields are replaced with ShadowHolder.b, DecorationHolder.d and
                  // DimensionDefaults.j, so the draw calls below get these defaults instead of
                  // null.
                  ShadowHolder shadow = paragraphStyle.m == null ? ShadowHolder.b : paragraphStyle.m;
                  DecorationHolder decoration = paragraphStyle.n == null ? DecorationHolder.d : paragraphStyle.n;
                  Dimension dimension = paragraphStyle.o == null ? DimensionDefaults.j : paragraphStyle.o;
                  try {
                     FillBrush brush = painter.d();
                     if (brush != null) {
                        // When painter is the Marker.F instance, alpha is fixed at 1.0 and the
                        // colour at ColorValue.BLACK instead of being read from painter.
                        float alpha = painter != marker ? painter.a() : 1.0F;
                        TextStyleHolder.i(style, canvas, brush, alpha, decoration, shadow, dimension);
                     } else {
                        long color = painter != marker ? painter.b() : ColorValue.BLACK;
                        // This save and restore pair keeps the per-run translations from leaking
                        // into the clip restore or later drawing.
                        canvas.save();
                        ArrayList runs = style.h;
                        int runCount = runs.size();
                        // Draw each run, moving down by its height before the next one.
                        for (int index = 0; index < runCount; index++) {
                           RunHolder run = (RunHolder) runs.get(index);
                           run.a.f(canvas, color, decoration, shadow, dimension);
                           // Each run's b() value is the translation, so with 20 and 30 the second
                           // run draws 20 down and the canvas ends 50 down before restore.
                           canvas.translate(0.0F, run.a.b());
                        }
                        canvas.restore();
                     }
                  } finally {
                     // Each canvas.save() here is paired with a canvas.restore(). The finally block
                     // balances the clip's pair even when drawing throws.
                     if (clip) {
                        canvas.restore();
                     }
                  }
               }

               return Unit.INSTANCE;
            }
            case 3: {
               ScrollDelta previous = (ScrollDelta) this.secondArg;
               ScrollLimiter limiter = (ScrollLimiter) this.firstArg;
               ScrollDelta limitedSecond = (ScrollDelta) this.thirdArg;
               qd drag = (qd) input;
               // delta is the drag value's change since the last call: current 30 and previous.j
               // 20 give 10.
               float delta = ((Number) drag.e.getValue()).floatValue() - previous.j;
               float limitedDelta = limiter.a(delta);
               // previous.j stores the raw value, not the limited one, so the next call measures
               // only new movement.
               previous.j = ((Number) drag.e.getValue()).floatValue();
               limitedSecond.j = ((Number) ((tz0) drag.a.l).a(drag.f)).floatValue();
               // If the limiter returns 9.2 for a delta of 10, the gap of 0.8 exceeds 0.5 and
               // drag.a() is called; a gap of 0.5 or less is tolerated.
               if (Math.abs(delta - limitedDelta) > 0.5F) {
                  drag.a();
               }

               return Unit.INSTANCE;
            }
            case 4: {
               ItemList items = (ItemList) this.secondArg;
               Context context = (Context) this.firstArg;
               ActionModeBuilder selectedState = (ActionModeBuilder) this.thirdArg;
               ActionModeScope scope = (ActionModeScope) input;
               // Items are converted in list order; types other than the three tested add nothing.
               List entries = items.a;
               int size = entries.size();
               for (int index = 0; index < size; index++) {
                  MenuItemHolder item = (MenuItemHolder) entries.get(index);
                  if (item instanceof TextItem) {
                     TextItem text = (TextItem) item;
                     ActionModeItem entry = new ActionModeItem(text, (byte) 3);
                     ComposableBlock action;
                     // A zero text.c means no icon block for this entry.
                     if (text.c == 0) {
                        action = null;
                     } else {
                        IconContent icon = new IconContent(text, (byte) 0);
                        action = new ComposableBlock(-1930700965, true, icon);
                     }

                     ActionModeScope.b(scope, entry, action, new ItemClick(text, selectedState, (byte) 7), 6);
                  } else if (item instanceof ClassifiedItem) {
                     // Classified items need API level 28 or later and a non-null context;
                     // otherwise they add nothing.
                     if (Build.VERSION.SDK_INT >= 28) {
                        ClassifiedItem classified = (ClassifiedItem) item;
                        if (context != null) {
                           int actionIndex = classified.c;
                           TextClassification classification = classified.b;
                           // A negative actionIndex stands for the classification itself, with an
                           // icon when getIcon returns one. A non-negative index must be below the
                           // size of getActions(), or List.get throws.
                           if (actionIndex < 0) {
                              ActionModeItem entry = new ActionModeItem(classification, (byte) 22);
                              Drawable drawable = classification.getIcon();
                              ComposableBlock action;
                              if (drawable != null) {
                                 IconContent icon = new IconContent(drawable, (byte) 1);
                                 action = new ComposableBlock(-1123224187, true, icon);
                              } else {
                                 action = null;
                              }

                              ActionModeScope.b(scope, entry, action, new ItemClick(context, classification, (byte) 29), 6);
                           } else {
                              RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                              boolean primary = actionIndex == 0;
                              ActionModeItem entry = new ActionModeItem(remoteAction, (byte) 23);
                              ComposableBlock action;
                              // The action at index 0 always gets an icon; later actions only when
                              // shouldShowIcon is true.
                              if (!primary && !remoteAction.shouldShowIcon()) {
                                 action = null;
                              } else {
                                 IconContent icon = new IconContent(remoteAction, (byte) 2);
                                 action = new ComposableBlock(-1261173016, true, icon);
                              }

                              ActionModeScope.b(scope, entry, action, new ActionItemClick(remoteAction, (byte) 2), 6);
                           }
                        }
                     }
                  } else if (item instanceof SeparatorItem) {
                     // Separators add the shared SeparatorMarker.b straight to scope.a instead of
                     // going through ActionModeScope.b.
                     scope.a.add(SeparatorMarker.b);
                  }
               }

               return Unit.INSTANCE;
            }
            case 5: {
               qm1 lifecycleOwner = (qm1) this.secondArg;
               rz0 currentValue = (rz0) this.thirdArg;
               StateCell trackedValue = (StateCell) this.firstArg;
               // The binding is registered on the owner's lifecycle before returning, and the
               // returned hl holds both the owner and that binding.
               LifecycleBinding binding = new LifecycleBinding(currentValue, trackedValue, (byte) 1);
               lifecycleOwner.getLifecycle().a(binding);
               return new hl(lifecycleOwner, binding, (byte) 1);
            }
            case 6: {
               StateCell context = (StateCell) this.firstArg;
               State player = (StateCell) this.thirdArg;
               StateCell service = (StateCell) this.secondArg;
               MvCandidate candidate = (MvCandidate) input;
               // The candidate is stored before playback is touched, so it is recorded even when
               // no player exists or the switch fails.
               context.setValue(candidate);
               ExoPlayer current = (ExoPlayer) player.getValue();
               if (current != null) {
                  // Any throwable from stopping, building the item or preparing is swallowed, so
                  // service is still cleared afterwards.
                  try {
                     ExoPlayerWrapper wrapper = (ExoPlayerWrapper) current;
                     wrapper.stop();
                     String url = candidate.url;
                     MediaSourceHolder emptyItem = MediaSourceHolder.g;
                     MediaBuilder extras = new MediaBuilder();
                     MediaKeyBuilder keyBuilder = new MediaKeyBuilder();
                     List queue = Collections.EMPTY_LIST;
                     ItemSequence emptySequence = ItemSequences.k;
                     MediaPlayerBuilder controls = MediaPlayerBuilder.n;
                     MediaConfigBuilder queueStart = new MediaConfigBuilder();
                     MediaRequestInfo requestInfo = MediaRequestInfo.d;
                     Uri parsed = null;
                     // A null url leaves parsed null, and mediaRequest is then null too.
                     if (url != null) {
                        parsed = Uri.parse(url);
                     }

                     gh1.B((Uri) keyBuilder.e == null || (UUID) keyBuilder.d != null);
                     // The key object is built only when keyBuilder.d is non-null.
                     MediaRequest mediaRequest = parsed != null
                             ? new MediaRequest(parsed, null, (UUID) keyBuilder.d != null ? new MediaKey(keyBuilder) : null, null, queue, null,
                             controls, C.TIME_UNSET) : null;
                     wrapper.setMediaItem(new MediaSourceHolder("", new MediaItemKey(extras), mediaRequest, new MediaConfig(queueStart), mw1.L, requestInfo));
                     wrapper.prepare();
                     ((ExoPlayerWrapper) current).setPlayWhenReady(true);
                  } catch (Throwable ignored) {
                  }
               }

               // Reached on every path through this case, with or without a player.
               service.setValue(null);
               return Unit.INSTANCE;
            }
            case 7: {
               qm1 lifecycleOwner = (qm1) this.secondArg;
               StateCell owner = (StateCell) this.firstArg;
               StateCell lifecycleFlag = (StateCell) this.thirdArg;
               MediaHolder mediaSession = (MediaHolder) input;
               // Same pattern as case 5, but the binding also gets the incoming media session and
               // the returned hl carries tag 2.
               LifecycleBinding binding = new LifecycleBinding(owner, mediaSession, lifecycleFlag);
               lifecycleOwner.getLifecycle().a(binding);
               return new hl(lifecycleOwner, binding, (byte) 2);
            }
            case 8: {
               qm1 lifecycleOwner = (qm1) this.firstArg;
               ObserverHolder observer = (ObserverHolder) this.thirdArg;
               tz0 handler = (tz0) this.secondArg;
               // A fresh ResultHolder per call is shared by the adapter and the returned
               // CleanupHandle.
               ResultHolder result = new ResultHolder();
               ObserverAdapter adapter = new ObserverAdapter(observer, result, handler);
               lifecycleOwner.getLifecycle().a(adapter);
               return new CleanupHandle(lifecycleOwner, adapter, result, (byte) 1);
            }
            case 9: {
               PlayerViewModel viewModel = (PlayerViewModel) this.secondArg;
               StateCell selectedId = (StateCell) this.firstArg;
               StateCell uiState = (StateCell) this.thirdArg;
               String mvId = (String) input;
               // The id is stored before search runs, and the switch to Screen.Online comes last.
               selectedId.setValue(mvId);
               viewModel.search(mvId);
               uiState.setValue(Screen.Online);
               return Unit.INSTANCE;
            }
            case 10: {
               DisplayMode mode = (DisplayMode) this.secondArg;
               Context context = (Context) this.thirdArg;
               StateCell sensorLoss = (StateCell) this.firstArg;
               DisplayMode off = DisplayMode.OFF;
               Object result;
               // DisplayMode.OFF returns a Noop and builds no listener at all.
               if (mode == off) {
                  result = new Noop((byte) 2);
               } else {
                  PinchSensorListener pinchSensorListener = new PinchSensorListener(context, mode, new ArgumentCallback((tz0) sensorLoss.getValue(), mode, (byte) 27));
                  // Setup starts only when the listener is not already active and both
                  // sensors exist. In every case the returned handle wraps the listener.
                  if (!pinchSensorListener.active && mode != off) {
                     if (pinchSensorListener.accelerometerSensor != null && pinchSensorListener.gyroscopeSensor != null) {
                        // State is reset before registration: the data flag and lastTimestamp
                        // start fresh, and any pending task is removed from mainHandler before the
                        // field is nulled.
                        pinchSensorListener.active = true;
                        pinchSensorListener.hasAccelerometerData = false;
                        pinchSensorListener.enabled = true;
                        pinchSensorListener.lastTimestamp = 0L;
                        PendingTask pending = pinchSensorListener.pendingTask;
                        if (pending != null) {
                           pinchSensorListener.mainHandler.removeCallbacks(pending);
                        }

                        pinchSensorListener.pendingTask = null;
                        // The background task is submitted at most once, guarded by loading, and
                        // only while resource is still null.
                        if (pinchSensorListener.resource == null && !pinchSensorListener.loading) {
                           pinchSensorListener.loading = true;
                           pinchSensorListener.executor.execute(new PendingTask(pinchSensorListener, (byte) 0));
                        }

                        // The third argument of SensorManager.registerListener is a sampling
                        // period in microseconds, so 10000 asks for events about every 10 ms,
                        // roughly 100 per second.
                        boolean accRegistered = pinchSensorListener.sensorManager.registerListener(pinchSensorListener, pinchSensorListener.accelerometerSensor, 10000);
                        boolean gyroRegistered = pinchSensorListener.sensorManager.registerListener(pinchSensorListener, pinchSensorListener.gyroscopeSensor, 10000);
                        if (accRegistered && gyroRegistered) {
                           Log.i("SamplePinch", "捏指监听已启动 mode=" + mode);
                        } else {
                           Log.w("SamplePinch", "传感器注册失败 acc=" + accRegistered + " gyro=" + gyroRegistered);
                           // If either registration fails, everything is rolled back: active is reset,
                           // both sensors are unregistered, and the pending task is removed. A
                           // later call can then retry.
                           pinchSensorListener.active = false;
                           pinchSensorListener.sensorManager.unregisterListener(pinchSensorListener);
                           PendingTask stale = pinchSensorListener.pendingTask;
                           if (stale != null) {
                              pinchSensorListener.mainHandler.removeCallbacks(stale);
                           }

                           pinchSensorListener.pendingTask = null;
                           pinchSensorListener.hasAccelerometerData = false;
                        }
                     } else {
                        // Without either sensor nothing is registered and active stays false, yet
                        // the listener handle is still returned.
                        Log.w("SamplePinch", "缺少加速度计或陀螺仪,捏指不可用");
                     }
                  }

                  result = new ListenerHandle(pinchSensorListener, (byte) 11);
               }

               return result;
            }
            case 11: {
               ActionCallback callback = (ActionCallback) this.secondArg;
               SongGroup song = (SongGroup) this.thirdArg;
               StateCell dropdownState = (StateCell) this.firstArg;
               String artwork = (String) input;
               // The dropdown is cleared before callback is told the song's id and the chosen
               // artwork string.
               dropdownState.setValue(null);
               callback.l(song.getId(), artwork);
               return Unit.INSTANCE;
            }
            case 12: {
               ChannelHolder holder = (ChannelHolder) this.secondArg;
               Object key = this.firstArg;
               ChannelValue entry = (ChannelValue) this.thirdArg;
               KeyedMap entries = holder.k;
               Object result = null;
               // Each key may be registered once. A new key is removed from holder.j, put into
               // entries with this entry, and returned in a handle with the holder and entry. A
               // repeated key goes to ThrowingHelpers.throwIllegalArgumentConcat with the key in
               // the message, and result stays null.
               if (!entries.b(key)) {
                  holder.j.remove(key);
                  entries.m(key, entry);
                  result = new CleanupHandle(holder, key, entry, (byte) 2);
               } else {
                  ThrowingHelpers.throwIllegalArgumentConcat("Key ", key, " was used multiple times ");
               }

               return result;
            }
            case 13: {
               SelectionGestureHandler gestureHandler = (SelectionGestureHandler) this.secondArg;
               ThrowingHelpers pointerScope = (ThrowingHelpers) this.firstArg;
               EditFlag consumedFlag = (EditFlag) this.thirdArg;
               PointerEventEntry event = (PointerEventEntry) input;
               long position = event.c;
               EditorState state = (EditorState) gestureHandler.m;
               boolean shouldHandle = false;
               // The gesture is handled only when state.i() holds, the text is non-empty and
               // drawRequest's d() is non-null; otherwise the event and the flag are left
               // untouched.
               if (state.i() && state.l().a.k.length() != 0) {
                  DrawRequest drawRequest = state.d;
                  if (drawRequest != null && drawRequest.d() != null) {
                     gestureHandler.f(state.l(), position, false, pointerScope);
                     shouldHandle = true;
                  }
               }

               if (shouldHandle) {
                  event.a();
                  consumedFlag.j = true;
               }

               return Unit.INSTANCE;
            }
            case 14: {
               LifecycleClient client = (LifecycleClient) this.secondArg;
               ChannelSource source = (ChannelSource) this.firstArg;
               Emitter consumers = (Emitter) this.thirdArg;
               Throwable failure = (Throwable) input;
               // The client is told first, then the buffer gets the failure through d(failure,
               // false), and only then is the buffer drained.
               client.a(failure);
               MessageBuffer queue = (MessageBuffer) source.m;
               queue.d(failure, false);

               // Hand every message still queued to the consumers together with the failure.
               while (true) {
                  Object message = queue.i();
                  // An lv instance from i() counts the same as null and ends the drain, so it
                  // never reaches consumers.
                  if (message instanceof lv) {
                     message = null;
                  }

                  if (message == null) {
                     return Unit.INSTANCE;
                  }

                  consumers.l(message, failure);
               }
            }
            case 15: {
               State color = (State) this.secondArg;
               State pulse = (State) this.firstArg;
               State glow = (State) this.thirdArg;
               DrawScope drawScope = (DrawScope) input;
               // w and h are half of the two float halves of the packed size. minDim is half of
               // MathHelpers.c of the size, less 6.
               float w = Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 2.0F;
               float h = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) / 2.0F;
               float minDim = MathHelpers.c(drawScope.e()) / 2.0F - 6.0F;

               // Three expanding rings that fade out as they grow.
               for (int ring = 0; ring < 3; ring++) {
                  // For ring 1 with a colour value of 0.5, phase is (0.333 + 0.5) % 1 = 0.833. The
                  // radius is then about 0.857 of minDim, and alpha about 0.05 times pulse. Radius
                  // runs from 0.34 of minDim at phase 0 towards 0.96 near phase 1, while alpha
                  // falls to 0.
                  float phase = (ring / 3.0F + ((Number) color.getValue()).floatValue()) % 1.0F;
                  float radius = (0.62F * phase + 0.34F) * minDim;
                  float alpha = ((Number) pulse.getValue()).floatValue() * ((1.0F - phase) * 0.3F);
                  if (alpha > 0.001F) {
                     long ringColor = ColorValue.copy(alpha, ColorHolder.b);
                     // centerY stays an int, so masking with 0xffffffffL after widening keeps its
                     // sign bit from spilling into the high half that holds centerX.
                     long centerX = Float.floatToRawIntBits(w);
                     int centerY = Float.floatToRawIntBits(h);
                     DrawScope.r0(drawScope, ringColor, radius, centerX << 32 | centerY & 0xffffffffL,
                             new StrokeHolder(drawScope.k0(1.5F), 0.0F, 0, 0, 30), 104);
                  }
               }

               // The path is drawn in a square of side 2s centred on (w, h) with s = 0.56 of
               // minDim; for minDim 100 the square is 112 wide with its corner at (w - 56, h -
               // 56).
               float s = minDim * 0.56F;
               List points = GlowPathData.a;
               ArrayList closedPoints = ListHelpers.w0(ListHelpers.n0(points), points);
               PathHolder vec = new PathHolder(closedPoints);
               float rotation = ((Number) glow.getValue()).floatValue();
               long topLeft = (long) Float.floatToRawIntBits(w - s) << 32
                       | Float.floatToRawIntBits(h - s) & 0xffffffffL;
               float side = s * 2.0F;
               long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
               StrokeHolder stroke = new StrokeHolder(drawScope.k0(3.0F), 0.0F, 1, 0, 26);
               DrawScope.i(drawScope, vec, rotation, 250.0F, topLeft, size, ((Number) pulse.getValue()).floatValue(), stroke, 768);
               return Unit.INSTANCE;
            }
            case 16: {
               EditProcessor intercept = (EditProcessor) this.firstArg;
               tz0 onEdit = (tz0) this.secondArg;
               ResultHolder pendingEditConnectionRef = (ResultHolder) this.thirdArg;
               List edits = (List) input;
               // The session is read from the holder at call time. Whatever it holds when edits
               // arrive gets the snapshot, and when it is null only onEdit is notified.
               CallbackHolder inputSession = (CallbackHolder) pendingEditConnectionRef.j;
               EditorSnapshot snapshot = intercept.c(edits);
               if (inputSession != null) {
                  inputSession.a(null, snapshot);
               }

               // onEdit runs after the session update, within the same call.
               onEdit.a(snapshot);
               return Unit.INSTANCE;
            }
            case 17:
               return this.applyEditAction(input);
            default: {
               EditorState config = (EditorState) this.secondArg;
               CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
               Context androidContext = (Context) this.thirdArg;
               ActionBundle bundle = (ActionBundle) input;
               // executor and mode are both bundle.a. Entries are appended between two separators
               // in the order cut, copy, paste, select all, autofill, each only when its test
               // passes.
               PackageEventRecorder executor = bundle.a;
               PackageEventRecorder mode = bundle.a;
               SeparatorItem space = SeparatorItem.b;
               executor.a(space);

               AutofillKind cutKind = AutofillKind.Autofill;
               // Cut needs a range for which qj3.c does not hold, plus config.h() and a non-null
               // config.g. Copy drops the h() test, and paste needs h(), a true w state and g.
               boolean canCut = !qj3.c(config.l().b) && config.h() && config.g != null;
               // Each action and menu item is built even when its test fails, and is then simply
               // not added.
               CutAction cutAction = new CutAction(config, null, (byte) 1);
               CutSupplier cutSupplier = new CutSupplier(coroutineScope, cutAction, (byte) 0);
               Resources resources = androidContext.getResources();
               CutMenuItem cutItem = new CutMenuItem(cutSupplier, null, (byte) 4);
               if (canCut) {
                  Object cutKey = AudioUtils.t;
                  String label = resources.getString(android.R.string.cut);
                  mode.a(new TextItem(cutKey, label, android.R.attr.actionModeCutDrawable, cutItem));
               }

               AutofillKind copyKind = AutofillKind.Autofill;
               boolean canCopy = !qj3.c(config.l().b) && config.g != null;
               CutAction copyAction = new CutAction(config, null, (byte) 2);
               CutSupplier copySupplier = new CutSupplier(coroutineScope, copyAction, (byte) 0);
               Resources copyResources = androidContext.getResources();
               CutMenuItem copyItem = new CutMenuItem(copySupplier, null, (byte) 4);
               if (canCopy) {
                  Object copyKey = AudioUtils.u;
                  String label = copyResources.getString(android.R.string.copy);
                  mode.a(new TextItem(copyKey, label, android.R.attr.actionModeCopyDrawable, copyItem));
               }

               AutofillKind pasteKind = AutofillKind.Autofill;
               boolean canPaste = config.h() && ((Boolean) config.w.getValue()).booleanValue() && config.g != null;
               CutAction pasteAction = new CutAction(config, null, (byte) 3);
               CutSupplier pasteSupplier = new CutSupplier(coroutineScope, pasteAction, (byte) 0);
               Resources res = androidContext.getResources();
               CutMenuItem pasteItem = new CutMenuItem(pasteSupplier, null, (byte) 4);
               if (canPaste) {
                  Object pasteKey = AudioUtils.v;
                  String label = res.getString(android.R.string.paste);
                  mode.a(new TextItem(pasteKey, label, android.R.attr.actionModePasteDrawable, pasteItem));
               }

               AutofillKind selectKind = AutofillKind.Autofill;
               // Select all is offered only when qj3.d of the range differs from the text length.
               boolean canSelect = qj3.d(config.l().b) != config.l().a.k.length();
               SelectAllAction selectAction = new SelectAllAction(config, (byte) 0);
               SelectAllAction selectExtra = new SelectAllAction(config, (byte) 1);
               Resources monitorResources = androidContext.getResources();
               CutMenuItem selectItem = new CutMenuItem(selectExtra, selectAction, (byte) 4);
               if (canSelect) {
                  Object selectKey = AudioUtils.w;
                  String label = monitorResources.getString(android.R.string.selectAll);
                  mode.a(new TextItem(selectKey, label, android.R.attr.actionModeSelectAllDrawable, selectItem));
               }

               AutofillKind autofill = AutofillKind.Autofill;
               // Autofill needs h() and a range for which qj3.c holds, the opposite range test to
               // cut and copy. Its key, string resource and icon come from the Autofill constant's
               // j, k and l.
               boolean supported = config.h() && qj3.c(config.l().b);
               SelectAllAction internalAction = new SelectAllAction(config, (byte) 2);
               Resources internalResources = androidContext.getResources();
               CutMenuItem autofillItem = new CutMenuItem(internalAction, null, (byte) 4);
               if (supported) {
                  Object autofillKey = autofill.j;
                  String label = internalResources.getString(autofill.k);
                  int icon = autofill.l;
                  mode.a(new TextItem(autofillKey, label, icon, autofillItem));
               }

               // The closing separator is the same SeparatorItem.b object that opened the group.
               mode.a(space);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable failure) {
         throw rethrow(failure);
      }
   }

   /** Rethrows any throwable without declaring it. */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as it is, without wrapping.
      // The RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
