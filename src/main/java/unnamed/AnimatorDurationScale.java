/*
 * Reports the system animator duration scale as a motion scale factor and keeps it current. The
 * first getScale call finds, or builds and caches under the context, a shared state seeded with
 * the global animator_duration_scale setting and updated by a content observer on the main looper.
 * It copies that state's value into scaleFactor and launches a block in scope that is given the
 * state and this instance. Later calls skip setup and return scaleFactor. scope must be assigned
 * before the first getScale.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class AnimatorDurationScale implements MotionScale {
   public final Context context;
   public SimpleScope scope;
   public final FloatHolder scaleFactor;
   public LaunchedJob scaleJob;

   public AnimatorDurationScale(Context context) {
	  this.context = context;
	  this.scaleFactor = new FloatHolder(1.0F);
   }

   @Override
   public final Object accept(FoldFunction block, Object initial) {
	  return block.apply(initial, this);
   }

   @Override
   public final ScopeContext wrap(ContextKey key) {
	  return MathUtils.minusKey(this, key);
   }

   @Override
   public final float getScale() {
	  // A non-null scaleJob marks setup as done, so the cache lookup and the job launch happen
	  // once per instance.
	  LaunchedJob job = this.scaleJob;
	  if (job == null) {
		 Context context = this.context;
		 ContextCache scaleObserver = ScaleStateCache.cache;
		 ValueState scaleState;
		 // One shared state per context, fed by changes of the global setting
		 synchronized (scaleObserver) {
			 Object cached = scaleObserver.get(context);
			 Object result;
			 if (cached == null) {
				 ContentResolver contentResolver = context.getContentResolver();
				 Uri uriForKey = Settings.Global.getUriFor("animator_duration_scale");
				 SignalChannel channel = SongListUtils.createChannel(-1, 6, null);
				 Handler handler = Handler.createAsync(Looper.getMainLooper());
				 SettingObserver settingObserver = new SettingObserver(channel, handler);
				 SettingFlowBlock continuationFactory = new SettingFlowBlock(contentResolver, uriForKey, settingObserver, channel, context, null);
				 BlockFlow releasingSettingFlow = new BlockFlow(continuationFactory);
				 ParentJob defaultCoroutineScope = tt1.d();
				 TaskDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
				 ScopeContext scopeContext = MathUtils.plus(defaultCoroutineScope, MainDispatcherHolder.dispatcher);
				 SimpleScope sharingScope = new SimpleScope(scopeContext);
				 StartPolicy stateContct = new StartPolicy();
				 // Seeds the shared state with the current setting, or 1.0 when it is absent, so
				 // readers see a real value before any change arrives.
				 float readValue = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
				 result = MediaUtil.launchShared(releasingSettingFlow, sharingScope, stateContct, readValue);
				 scaleObserver.put(context, result);
			 } else {
				 result = cached;
			 }

			 scaleState = (ValueState)result;
		 }

		 float initialValue = ((Number)scaleState.getValue()).floatValue();
		 this.scaleFactor.set(initialValue);
		 SimpleScope scaleScope = this.scope;
		 // With no scope yet, scaleJob stays null, so a later call repeats the lookup and tries
		 // the launch again.
		 if (scaleScope == null) {
			 PlaybackDispatcher.throwIllegalState("MotionDurationScale scale factor requested before recomposer loop start");
			 return 0.0F;
		 }

		 LaunchedJob scaleJob = MathUtils.launch(scaleScope, null, new SuspendBlock(scaleState, this, null, (byte)22), 3);
		 this.scaleJob = scaleJob;
	  }

	  return this.scaleFactor.get();
   }

   @Override
   public final ScopeContext buffer(ScopeContext other) {
	  return MathUtils.plus(this, other);
   }

   @Override
   public final ContextItem collect(ContextKey key) {
	  return MathUtils.get(this, key);
   }
}
