/*
 * Holds the inputs of one layout pass plus the last width and height. Both start as NaN, which
 * equals no float, so any first real size differs from them.
 */
package unnamed;

public final class LayoutState {
   public static LayoutState instance;
   public final LayoutContext context;
   public final DispatcherContext dispatcher;
   public float lastHeight;
   public float lastWidth;
   public final DensityImpl owner;
   public final LayoutListener listener;
   public final DispatcherContext scope;

   public LayoutState(LayoutContext context, DispatcherContext dispatcher, DensityImpl owner, LayoutListener listener) {
	  this.context = context;
	  this.dispatcher = dispatcher;
	  this.owner = owner;
	  this.listener = listener;
	  this.scope = dg1.w(dispatcher, context);
	  this.lastWidth = Float.NaN;
	  this.lastHeight = Float.NaN;
   }
}
