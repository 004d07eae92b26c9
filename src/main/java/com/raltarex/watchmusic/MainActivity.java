/*
 * Hosts the app's composed UI on a watch and turns launch intents and rotary input into shared
 * state. On creation and on each new intent, applyIntentExtras copies the self-test, chart,
 * search, stream and crown flags and an import URL from the intent into DebugFlags, then calls
 * SelfTests.start. onCreate also records in DeviceProfile whether the screen is round before
 * mounting AppContent.root, either in an existing ComposeHost or in a new one. Rotary scroll
 * events are reduced to one signed value and passed to ScrollDispatcher.
 */
package com.raltarex.watchmusic;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import unnamed.AppContent;
import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.DebugFlags;
import unnamed.DeviceProfile;
import unnamed.LayoutDefaults;
import unnamed.LifecycleLookup;
import unnamed.ResultFailure;
import unnamed.SavedStateUtils;
import unnamed.SelfTests;
import unnamed.ScrollDispatcher;
import unnamed.ViewModelUtils;

public final class MainActivity extends BaseActivity {
    // 解析 Intent 中的自测开关与导入地址
    public static void applyIntentExtras(Intent intent) {
        String importUrl = null;
        // A null intent, or a missing or false selftest extra, leaves the limit null. Otherwise
        // the limit defaults to 30 and is clamped to 1..300, so 500 becomes 300 and 0 becomes 1.
        Integer selfTestLimit = intent != null && intent.getBooleanExtra("selftest", false)
                ? Integer.valueOf(RangesKt.coerceIn(intent.getIntExtra("selftestlimit", 30), 1, 300)) : null;
        DebugFlags.selfTestLimit.setValue(selfTestLimit);
        boolean chartTest = intent != null && intent.getBooleanExtra("charttest", false);
        DebugFlags.chartTest.setValue(chartTest);
        boolean searchTest = intent != null && intent.getBooleanExtra("searchtest", false);
        DebugFlags.searchTest.setValue(searchTest);
        boolean streamTest = intent != null && intent.getBooleanExtra("streamtest", false);
        DebugFlags.streamTest.setValue(streamTest);
        boolean crownTest = intent != null && intent.getBooleanExtra("crowntest", false);
        DebugFlags.crownTest.setValue(crownTest);
        if (intent != null) {
            String stringExtra = intent.getStringExtra("importurl");
            // A blank or whitespace-only import URL is stored as null, the same as a missing
            // extra.
            if (stringExtra != null && !StringsKt.isBlank(stringExtra)) {
                importUrl = stringExtra;
            }
        }
        DebugFlags.importUrl.setValue(importUrl);
        // Runs only after every flag is set, so SelfTests.start sees the values from this intent.
        SelfTests.start();
    }

    // ========== 生命周期 ==========
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyIntentExtras(getIntent());  // 冷启动：从启动 Intent 解析调试标志
        Object roundResult;
        try {
            // Any throwable from the configuration query is wrapped in a ResultFailure rather than
            // propagated, so a failed query cannot abort onCreate.
            roundResult = getResources().getConfiguration().isScreenRound();
        } catch (Throwable e) {
            roundResult = new ResultFailure(e);
        }
        // 查询失败时按圆屏处理
        DeviceProfile.isRound = (Boolean) (roundResult instanceof ResultFailure ? Boolean.TRUE : roundResult);
        android.util.Log.i("DeviceProfile", "表盘形态 = " + (DeviceProfile.isRound ? "圆屏" : "方屏"));
        ComposableBlock content = AppContent.root;
        ViewGroup.LayoutParams params = LayoutDefaults.defaultParams;
        // The content frame's first child is a ComposeHost only when a host was already set on
        // this window. In that case its content is replaced instead of adding a second host.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHost existing = childAt instanceof ComposeHost ? (ComposeHost) childAt : null;
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
        } else {
            ComposeHost host = new ComposeHost(this);
            host.setParentCompositionContext(null);
            host.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each owner tag is set to this activity only when no owner is found through the decor
            // view's tree, so an owner that is already present is left unchanged.
            if (LifecycleLookup.findOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelUtils.findOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateUtils.findOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(host, params);
        }
    }

    // 热启动：重新解析新 Intent 的调试标志
    @Override
    public final void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return the new intent, and the flags are re-parsed
        // from it.
        super.onNewIntent(intent); setIntent(intent); applyIntentExtras(intent); }

    // 表冠/旋钮滚动事件：取滚动量并转发给滚动分发器
    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_SCROLL) return super.onGenericMotionEvent(event);
        float scroll = event.getAxisValue(MotionEvent.AXIS_SCROLL), vscroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
        // AXIS_SCROLL is preferred and AXIS_VSCROLL is the fallback. For example, SCROLL=0 and
        // VSCROLL=1.5 give 1.5.
        float value = scroll != 0f ? scroll : vscroll;
        android.util.Log.i("KiyoApp", "表冠 source=0x" + Integer.toHexString(event.getSource())
            + " SCROLL=" + scroll + " VSCROLL=" + vscroll + " -> " + value);
        // The sign is inverted before dispatch, so 1.5 is sent as -1.5. An event with zero on both
        // axes is passed to the superclass and is not consumed.
        if (value != 0f) { ScrollDispatcher.dispatch(-value); return true; }
        return super.onGenericMotionEvent(event);
    }

}
