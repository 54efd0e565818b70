/*
 * Routes the app's ad requests (launch, page, interstitial, reward video, banner and express) to
 * abstract show methods that a subclass implements. The entry points check the review state from
 * AppConfigProvider, isAdBlocked, a non-null adConfig and DeviceCheckUtil.isRealUserDevice, and
 * several also check an enable switch from getAftConfig. Only then do they take an ad id from
 * adConfig and call the matching show method. Banner and express containers from the first
 * activity seen are collected in bannerContainers, so clearBanners can empty them when ads are
 * blocked or statDisable(true) is called. statPage, showRewardVideo and showAdByType call
 * callStatOk when they skip, so a waiting caller still gets onStatOKCb.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.L_2;
import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.l_2;

import app.click.ActivityClickListener;
import R.ActionRunnable;

import flc.ast.ActionTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import stark.common.apis.PageAdConfirmListener;
import stark.common.basic.R;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.appconfig.AppConfigProvider;
import stark.common.core.util.UmengUtil;

/**
 * Subclasses supply loadAd and the five abstract show methods, and the event entry points are
 * final, so subclasses cannot change the checks that run around them.
 */
public abstract class AdHelper implements IEventStat {

    /**
     * This is the first Activity passed to statEvent1 or statEvent5, and nothing in this class
     * replaces it afterwards, so only that activity's containers are ever recorded in
     * bannerContainers.
     */
    public Activity activity;
    /**
     * This holds the ad ids read by the show paths. The entry points skip showing while it is
     * null, but showAdByType dereferences it directly, so it must be set before that method is
     * called.
     */
    public AppConfigManager.ADConfig adConfig;

    // Reports an Umeng event with a "state" parameter
    public static void reportState(Context context, String eventId, String state) {
        HashMap params = new HashMap();
        params.put("state", state);
        UmengUtil.umEvent(context, eventId, params);
    }


    public boolean debugEnabled = h.F();
    /**
     * This is set by statDisable. While it is true, isAdBlocked returns true whatever the VIP
     * status.
     */
    public boolean statDisabled = false;
    /**
     * This raw list holds the ViewGroups recorded by statEvent1 and statEvent5 for the tracked
     * activity, and clearBanners empties it.
     */
    public final ArrayList bannerContainers = new ArrayList<>();

    @Override
    public final void enableDebug(boolean enable) {
        this.debugEnabled = enable;
    }

    /**
     * Sets up the ads unless the app is under review, then notifies the action.
     */
    public void initAd(Context context, AppConfigManager.ADConfig config, ActionTarget action) {
        // DeviceCheckUtil is initialised on both paths, before the review check runs.
        DeviceCheckUtil.init();
        if (isReviewing()) {
            // The action gets true on both paths, so a success value does not mean that loadAd
            // ran.
            notifyCallback(action, true);
            return;
        }
        loadAd(context, config);
        notifyCallback(action, true);
    }

    public abstract void loadAd(Context context, AppConfigManager.ADConfig config);

    @Override
    public final boolean isReviewing() {
        // The review state is looked up with h.o() as the argument, while the other checks in this
        // class pass the Activity.
        return AppConfigProvider.getInstance().isReviewing(h.o());
    }

    @Override
    public final void statDisable(boolean disable) {
        this.statDisabled = disable;
        if (disable) {
            // Disabling also empties every recorded banner container. Re-enabling does not fill
            // them again.
            clearBanners(null);
        }
    }

    /**
     * Shows a banner ad in the container.
     */
    @Override
    public final void statEvent1(Activity activity, ViewGroup container) {
        // The width is h.y() and the height is 15% of it, so for h.y() = 1000 the banner is
        // requested at 1000 x 150.
        statEvent1(activity, container, h.y(), h.y() * 0.15f);
    }

    @Override
    public final void statEvent2(Activity activity) {
        // No callback is passed, so skipping here is silent and the ad's close is not reported.
        if (AppConfigProvider.getInstance().isReviewing(activity) || isAdBlocked()) {
            return;
        }
        if (this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        showInterstitial(activity, this.adConfig.idInterstitial(), null);
    }

    @Override
    public final void statEvent3(Activity activity, IEventStat.IStatEventCallback callback) {
    }

    @Override
    public final void statEvent4(Activity activity, IEventStat.IStatEventCallback callback) {
        showRewardVideo(activity, callback);
    }

    @Override
    public final void statEvent5(Activity activity, ViewGroup container) {
        // The height is 0.0f and no callback is attached, and the width again comes from h.y().
        statEvent5(activity, container, h.y(), 0.0f, null);
    }

    /**
     * App-launch ad; shows the ad type set in the launch config.
     */
    @Override
    public final void statLaunch(Activity activity) {
        AppConfigProvider configManager = AppConfigProvider.getInstance();
        // The launch is recorded before any check, so it is counted even when review, VIP or a
        // disabled config stops the ad.
        configManager.recordLaunch(activity);
        if (configManager.isReviewing(activity) || isAdBlocked()) {
            return;
        }
        if (this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        // Config 3 decides whether a launch ad appears and which type showAdByType receives.
        AppConfigManager.AFTConfig launchConfig = configManager.getAftConfig(3);
        if (!launchConfig.isADEnable()) {
            return;
        }
        // adConfig is known to be non-null here, which showAdByType requires.
        showAdByType(activity, launchConfig.getADType(), null);
    }

    /**
     * Page-stat event; applies per-page frequency/popup rules from the config.
     */
    @Override
    public final void statPage(Activity activity, int pageId, IEventStat.IStatEventCallback callback) {
        AppConfigProvider configManager = AppConfigProvider.getInstance();
        if (configManager.isReviewing(activity) || isAdBlocked()) {
            // Each early return below also reports OK, so a caller waiting on callback carries on
            // when no ad is shown.
            callStatOk(callback);
            return;
        }
        if (this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            callStatOk(callback);
            return;
        }

        AppConfigManager.PageFFTConfig pageConfig = configManager.getPageConfig(pageId);
        l_2.a(pageConfig);

        if (pageConfig == null) {
            callStatOk(callback);
            return;
        }

        // checkADState decides whether this page visit gets an ad. When it returns false, the
        // caller only gets OK.
        if (!pageConfig.checkADState()) {
            callStatOk(callback);
            return;
        }

        AppConfigProvider dialogConfigManager = AppConfigProvider.getInstance();
        AppConfigManager.CFMConfig dialogConfig = dialogConfigManager.getCfmConfig();
        // Without the confirm dialog, or for page 0, the ad is requested straight away and
        // resetState is called right after the request.
        if (!dialogConfig.isShowDlg() || pageId == 0) {
            showAdByType(activity, pageConfig.getADType(), callback);
            pageConfig.resetState();
            return;
        }

        AppConfigManager.CFMTextConfig switchDialogText = dialogConfigManager.getCfmTextConfig();
        // The VIP label stays empty unless the VIP button is enabled. It is passed to DialogUtil
        // as the third button text.
        String vipText = "";
        if (dialogConfig.isShowVIPBtn()) {
            vipText = switchDialogText.getVipText();
        }
        // dialog button callback carrying this, activity, config and callback
        View dialogView = DialogUtil.asYNCConfirm(
                activity,
                "",
                switchDialogText.getContent(),
                switchDialogText.getCancelText(),
                switchDialogText.getSureText(),
                vipText,
                new PageAdConfirmListener(this, activity, pageConfig, callback),
                new ActivityClickListener(activity, 2)
        );

        // In the dialog path the callback is not called here; it goes to PageAdConfirmListener
        // together with pageConfig. The header height uses integer math, so for h.y() = 1000 it is
        // 800, and 1001 also gives 4004 / 5 = 800.
        int headerHeight = (h.y() * 4) / 5;
        ImageView headerImage = (ImageView) dialogView.findViewById(R.id.iv_header);
        headerImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, headerHeight));

        RelativeLayout bannerContainer = (RelativeLayout) dialogView.findViewById(R.id.rl_container);
        if (dialogConfig.isShowDlgAd()) {
            // This uses float math and then subtracts 20. For h.y() = 1000 it gives 4000 / 5.0 -
            // 20 = 780.0, which h.L turns into the int px used for both sides, so the express ad
            // is square.
            float expadWidth = h.y() * 4 / 5.0f - 20.0f;
            int px = h.L(expadWidth);
            // The call goes through EventStatProxy rather than this, with no callback attached.
            EventStatProxy.getInstance().statEvent5(activity, bannerContainer, px, px);
        }
    }

    @Override
    public final void statEvent1(Activity activity, ViewGroup container, boolean autoShow) {
        statEvent1(activity, container, h.y(), h.y() * 0.15f);
    }

    @Override
    public final void statEvent4(Activity activity, IEventStat.IStatEventRewardCallback callback) {
        showRewardVideo(activity, callback);
    }

    @Override
    public final void statEvent5(Activity activity, ViewGroup container, float w, float h) {
        statEvent5(activity, container, w, h, null);
    }

    public abstract void showInterstitial(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    public abstract void showFullVideo(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    public abstract void showRewardVideoAd(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    public abstract void showBannerAd(Activity activity, String adId, ViewGroup container, float w, float h);

    /**
     * width and height arrive unchanged from the five-argument statEvent5.
     */
    public abstract void showExpressAd(Activity activity, String adId, ViewGroup container,
                                       float width, float height, IEventStat.IStatEventCallback callback);

    /**
     * Empties every recorded container plus currentContainer, then forgets the recorded list. When
     * nothing is recorded it returns at once, and currentContainer is left as it is.
     */
    public final void clearBanners(ViewGroup currentContainer) {
        ArrayList containers = this.bannerContainers;
        if (containers.isEmpty()) {
            return;
        }
        Iterator it = containers.iterator();
        while (it.hasNext()) {
            removeViews((ViewGroup) it.next());
        }
        // currentContainer may already be in the list, and a null value, as passed from
        // statDisable, is ignored by removeViews.
        removeViews(currentContainer);
        this.bannerContainers.clear();
    }

    @Override
    public final void statEvent1(Activity activity, ViewGroup container, float width, float height) {
        // A null container is dropped before anything is recorded or checked.
        if (container == null) {
            return;
        }
        AppConfigProvider configManager = AppConfigProvider.getInstance();
        if (configManager.isReviewing(activity)) {
            return;
        }
        // Config 1 switches banner ads on or off.
        AppConfigManager.AFTConfig bannerConfig = configManager.getAftConfig(1);
        if (!bannerConfig.isADEnable() || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        if (isAdBlocked()) {
            // A blocked user also has this container emptied along with the recorded ones,
            // provided the list is not empty.
            clearBanners(container);
            return;
        }
        // The first activity that requests a banner or express ad becomes the tracked one.
        if (this.activity == null) {
            this.activity = activity;
        }
        // Containers from other activities are still filled but are not recorded, so clearBanners
        // does not empty them.
        if (this.activity == activity) {
            this.bannerContainers.add(container);
        }
        // When adConfig is missing, the container is still recorded but nothing is shown.
        if (this.adConfig != null) {
            showBannerAd(activity, this.adConfig.idBanner(), container, width, height);
        }
    }

    @Override
    public final void statEvent5(Activity activity, ViewGroup container, float width, float height,
                                 IEventStat.IStatEventCallback callback) {
        AppConfigProvider configManager = AppConfigProvider.getInstance();
        // None of the early returns in this method call callback.
        if (configManager.isReviewing(activity)) {
            return;
        }
        // Config 2 gates express ads.
        AppConfigManager.AFTConfig expressConfig = configManager.getAftConfig(2);
        if (!expressConfig.isADEnable() || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        if (isAdBlocked()) {
            clearBanners(container);
            return;
        }
        if (this.activity == null) {
            this.activity = activity;
        }
        // Unlike statEvent1, a null container gets this far. It is not recorded, but it is still
        // passed to showExpressAd.
        if (this.activity == activity && container != null) {
            this.bannerContainers.add(container);
        }
        if (this.adConfig != null) {
            showExpressAd(activity, this.adConfig.idExpress(), container, width, height, callback);
        }
    }

    public final boolean isAdBlocked() {
        // VIP status from UserSysEventProxy blocks ads in the same way that statDisable(true)
        // does.
        return this.statDisabled || UserSysEventProxy.getInstance().isVip();
    }

    public final void showAdByType(Activity activity, int adType, IEventStat.IStatEventCallback callback) {
        // Type 1 is an interstitial, 2 a full video and 3 a reward video. Type 4 feeds the result
        // of MathUtil.randomInt(1, 3) back into this switch, and any other value reports OK at
        // once. Types 1 to 3 need a non-null adConfig.
        switch (adType) {
            case 1:
                showInterstitial(activity, this.adConfig.idInterstitial(), callback);
                break;
            case 2:
                showFullVideo(activity, this.adConfig.idFullVideo(), callback);
                break;
            case 3:
                showRewardVideoAd(activity, this.adConfig.idRewardVideo(), callback);
                break;
            case 4:
                // This recurses with the random pick, so a pick of 2, for example, plays a full
                // video with the same callback.
                showAdByType(activity, MathUtil.randomInt(1, 3), callback);
                break;
            default:
                callStatOk(callback);
                break;
        }
    }

    public final void showRewardVideo(Activity activity, IEventStat.IStatEventCallback callback) {
        AppConfigProvider configManager = AppConfigProvider.getInstance();
        // Review and VIP are checked first, then config and device, and any failure reports OK
        // instead of showing the reward video.
        if (configManager.isReviewing(activity) || isAdBlocked()) {
            callStatOk(callback);
            return;
        }
        if (this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            callStatOk(callback);
            return;
        }
        showRewardVideoAd(activity, this.adConfig.idRewardVideo(), callback);
    }

    public static void callStatOk(IEventStat.IStatEventCallback callback) {
        // A null callback is accepted everywhere and is simply skipped.
        if (callback != null) {
            callback.onStatOKCb();
        }
    }

    public static void removeViews(ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
        }
    }

    /**
     * Hands the ActionTarget and result to a runnable passed to L_2.
     */
    public static void notifyCallback(ActionTarget action, boolean success) {
        // A null action is ignored before any runnable is built.
        if (action == null) {
            return;
        }
        L_2.a(new ActionRunnable(action, success));
    }
}
