/*
 * Renders one section of an info page, chosen by id, as a composable content lambda that takes an
 * item scope, a composer and a changed-bits int. Ids 0 to 4 each draw an InfoSection with a fixed
 * key, position, title and text lines (author, what, features, group, disclaimer). Id 5 draws
 * donation options, and any other id draws the donation QR card. Every branch first asks the
 * composer whether to render, calls skip otherwise, and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class InfoPageRenderer implements ComposableContent {
   /**
    * Fixed at construction, it selects the branch invoke takes, so one class serves every section.
    */
   public final byte id;
   public final NavState owner;

   public InfoPageRenderer(NavState owner, byte id) {
	  this.id = id;
	  this.owner = owner;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
	  byte id = this.id;
	  boolean enabled = true;
	  Unit unit = Unit.INSTANCE;
	  switch (id) {
		 case 0: {
			ItemScope scope = (ItemScope)scopeArg;
			Composer composer = (Composer)composerArg;
			int changed = (Integer)changedArg;
			scope.getClass();
			// In this test, (changed & 17) != 16 is false only when bit 4 is set and bit 0 is
			// clear; for example, changed 16 gives 16 and passes false, while 17 gives 17 and
			// passes true.
			if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
			   String title = "作者";
			   String[] lines = new String[]{"lumen", "一名苦命高中牲"};
			   List list = CollectionsKt.listOf(lines);
			   // The third argument is the section's position, running 1 to 5 across ids 0 to 4,
			   // and it is paired with a stable key string.
			   PathNumberReader.InfoSection("author", this.owner, 1, title, list, false, composer, 28038, 32);
			} else {
			   composer.skip();
			}

			return unit;
		 }
		 case 1: {
			ItemScope scope = (ItemScope)scopeArg;
			Composer composer = (Composer)composerArg;
			int changed = (Integer)changedArg;
			scope.getClass();
			if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
			   List list = CollectionsKt.listOf(new String[]{"和普通播放器只差三件事:不用登录、不给试听片段、下载不收费。", "要会员的歌,自动换到能免费听完整版的音源。"});
			   PathNumberReader.InfoSection("what", this.owner, 2, "这是什么", list, false, composer, 28038, 32);
			} else {
			   composer.skip();
			}

			return unit;
		 }
		 case 2: {
			ItemScope scope = (ItemScope)scopeArg;
			Composer composer = (Composer)composerArg;
			int changed = (Integer)changedArg;
			scope.getClass();
			if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
			   String[] lines = new String[]{"搜索 & 榜单 · 五个音源分别搜,热歌榜点开就听", "刷音乐 · 竖屏滑 MV,一条接一条", "免费下载 · 选格式、存歌词封面、断点续传", "本地音乐 · 扫描手表里的歌,和在线曲目混进同一个歌单", "歌词 · 逐字、翻译、音译都有", "记得进度 · 退出应用再进来,接着上次的位置放"};
			   List list = CollectionsKt.listOf(lines);
			   String title = "能做什么";
			   PathNumberReader.InfoSection("features", this.owner, 3, title, list, false, composer, 28038, 32);
			} else {
			   composer.skip();
			}

			return unit;
		 }
		 case 3: {
			ItemScope scope = (ItemScope)scopeArg;
			Composer composer = (Composer)composerArg;
			int changed = (Integer)changedArg;
			scope.getClass();
			if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
			   String title = "QQ 群";
			   String[] lines = new String[]{"1000000000", "૮₍◜ෆ◝.₎ა"};
			   List list = CollectionsKt.listOf(lines);
			   // Unlike the other sections, this one passes true for the flag and a different pair
			   // of trailing ints.
			   PathNumberReader.InfoSection("group", this.owner, 4, title, list, true, composer, 224646, 0);
			} else {
			   composer.skip();
			}

			return unit;
		 }
		 case 4: {
			ItemScope scope = (ItemScope)scopeArg;
			Composer composer = (Composer)composerArg;
			int changed = (Integer)changedArg;
			scope.getClass();
			if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
			   List list = CollectionsKt.listOf(new String[]{"本应用是第三方播放工具,不提供、不存储任何音乐,音频均取自公开网络平台。", "仅供个人学习交流,请勿用于商业用途;喜欢请支持正版与原创作者。", "如权利人认为有不当之处,可通过上方 QQ 群联系,会尽快处理。"});
			   PathNumberReader.InfoSection("disclaimer", this.owner, 5, "免责声明", list, false, composer, 28038, 32);
			} else {
			   composer.skip();
			}

			return unit;
		 }
		 case 5: {
			ItemScope scope = (ItemScope)scopeArg;
			Composer composer = (Composer)composerArg;
			int changed = (Integer)changedArg;
			scope.getClass();
			if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
			   String thanks = "感谢你拯救一名高中牲开发者干瘪的钱包";
			   List list = CollectionsKt.listOf(new String[]{thanks, "在免费的世界里,很多贡献者都在「为爱发电」,靠热情和业余时间。\n但热情不能当饭吃。"});
			   // Passes enabled for two flags and an empty title string, while the text lines go
			   // in as a list as in the other sections.
			   DonateScreen.DonateOptionsList("ask", this.owner, enabled, "", list, enabled, null, composer, 224646, 64);
			} else {
			   composer.skip();
			}

			return unit;
		 }
		 // Every id outside 0 to 5, including negative bytes, lands here.
		 default: {
			ItemScope scope = (ItemScope)scopeArg;
			Composer composer = (Composer)composerArg;
			int changed = (Integer)changedArg;
			scope.getClass();
			if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
			   DonateScreen.DonateQrCard(this.owner, composer, 0);
			} else {
			   composer.skip();
			}

			return unit;
		 }
	  }
   }
}
