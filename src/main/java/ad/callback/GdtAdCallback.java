/*
 * Routes callbacks from several ad SDKs and UI libraries into one class, where the integer kind
 * passed at construction picks the behaviour and the untyped target field is cast, per method and
 * per kind, to the object that receives the event. Most ad callbacks build a SparseArray message,
 * with an event code under key -99999987 and other values under fixed integer keys, and pass it to
 * an apply method on a holder's callback or a loader's bridge. Loader-style targets report instead
 * through notifyAdSuccess, notifyAdFailed or notifyAdCache on their adLoader. The other methods
 * build an encrypted OAuth sign key, finish an OAuth web activity, act as a Glide model loader
 * factory, record shape edge and corner paths, react to window insets and find a touched span. A
 * caller must pair each kind with the target type that the relevant methods cast to, or the cast
 * throws ClassCastException.
 */
package ad.callback;

import app.common.AdCallbackHolder;
import app.common.AppUtils;
import app.signature.ApkSignatureReader;
import app.util.AdEventListener;
import app.util.BaseAppHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spannable;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import appinfo.AppInfo;
import appinfo.AppInfoHolder;

import bottomsheet.BottomSheetInsetHandler;

import cipher.Config;

import com.baidu.oauth.sdkbqt.auth.b;
import com.baidu.oauth.sdkbqt.callback.OauthCallback;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bytedance.msdk.adapter.baidu.AdapterUtils;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFlagsKt;
import com.google.android.material.shape.ShapeAppearancePathProvider;
import com.google.android.material.shape.ShapePath;
import com.qmuiteam.qmui.link.ITouchableSpan;
import com.qmuiteam.qmui.util.QMUIWindowInsetHelper;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUINotchConsumeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarInsets;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import gdt.ExpressAdAdapter;
import gdt.ExpressLoader;
import gdt.InitLoader;
import gdt.InterstitialLoader;
import gdt.NativeAdAdapter;
import gdt.NativeAdWrapper;
import gdt.NativeUnifiedLoader;
import gdt.RewardVideoLoader;
import gdt.SplashLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import loader.GlideModelLoader;

import logging.AppLogger.AdLog;

import oauth.OauthResult;
import oauth.OauthResultBuilder;
import oauth.OauthSuccessResult;

import org.json.JSONException;
import org.json.JSONObject;

import shape.PathBuilder;
import shape.PathPair;
import shape.ShapeHolder;

/**
 * Each method switches on kind to pick a branch and a target type. The default branch is not the
 * same type across methods: it is RewardVideoLoader in onADClick, InterstitialLoader in onADClosed
 * and SplashLoader in onADDismissed. A kind with no case of its own therefore still needs whatever
 * type that method's default casts to.
 */
public final class GdtAdCallback implements NativeExpressMediaListener,
        NativeADUnifiedListener, RewardVideoADListener, SplashADListener,
        OnApplyWindowInsetsListener, UnifiedBannerADListener, GDTAppDialogClickListener,
        UnifiedInterstitialADListener,
        b.a, OauthCallback, ModelLoaderFactory,
        QMUIWindowInsetHelper.InsetHandler,
        ShapeAppearancePathProvider.PathListener {

    /**
     * Selects the branch in every switch below. The values with their own cases are 0, 1, 2, 3, 4,
     * 5, 7, 8, 10 and 16, plus 17 in the kind-only constructor; 16 appears only in switches whose
     * cases are empty. Being final, the role cannot change after construction.
     */
    public final int kind;
    /**
     * Receives every event; each method casts it to the type its kind branch needs. It is public
     * and not final, so code holding the instance can set it after construction; the kind-only
     * constructor leaves it null for every kind except 17.
     */
    public Object target;

    /**
     * Nothing checks that target matches the type kind implies, so a mismatch only shows up as a
     * ClassCastException when a callback runs.
     */
    public GdtAdCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For kind 17 this creates the com.bumptech.glide.load.model.f instance that build later casts
     * target to and shares with every loader it returns. For any other kind target stays null
     * until assigned, and a callback that dereferences it first throws NullPointerException.
     */
    public GdtAdCallback(int kind) {
        this.kind = kind;
        if (kind == 17) {
            target = new com.bumptech.glide.load.model.f(1);
        }
    }

    /**
     * Maps a touch on a TextView to the first ITouchableSpan under it, or null. The touch first
     * moves from view coordinates into layout coordinates by subtracting TextView's total padding,
     * which includes compound drawables, and adding the scroll offset. Example: getX 130 with
     * total left padding 24 and scrollX 10 gives x 116. getLayout must be non-null, which holds
     * once the view has been laid out.
     */
    public static ITouchableSpan findTouchableSpan(TextView textView, Spannable spannable, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();
        x += textView.getScrollX();
        y += textView.getScrollY();
        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        float horizontal = x;
        ITouchableSpan touchedSpan = null;
        try {
            // getOffsetForHorizontal returns the character nearest x even when x lies past the end
            // of the line's text, so the bounds check below has to override it.
            int offset = layout.getOffsetForHorizontal(line, horizontal);
            // a touch beside the text of the line hits no span
            if (horizontal < layout.getLineLeft(line) || horizontal > layout.getLineRight(line)) {
                offset = -1;
            }
            // If the spannable rejects the offset with an IndexOutOfBoundsException, the catch
            // below leaves the result null.
            ITouchableSpan[] spans = spannable.getSpans(offset, offset, ITouchableSpan.class);
            // When several touchable spans cover the position, only the one getSpans lists first
            // is returned.
            if (spans.length > 0) {
                touchedSpan = spans[0];
            }
        } catch (IndexOutOfBoundsException e) {
            // no span at this position
        }
        return touchedSpan;
    }

    /**
     * Builds an encrypted sign key and hands it to the AdCallbackHolder in target. The payload is
     * a JSON object holding type native, the given timestamp, the host app's api key, package name
     * and key hash (each stored under two names), and a digest of the BDUSS cookie. It is
     * serialised, AES-encrypted in CBC mode without padding, encoded by ApkSignatureReader.encode
     * and delivered with code 0. If encryption fails, the key is an empty string and the code is
     * still 0.
     */
    @Override
    public void a(long currentTimeMillis) {
        OauthResultBuilder resultBuilder = new OauthResultBuilder();

        Long timeStamp = currentTimeMillis;
        // AppInfoHolder.get() must return non-null. appInfo is used both inside the JSON block and
        // after it, and only JSONException is caught there, so a null would fail with
        // NullPointerException.
        AppInfo appInfo = AppInfoHolder.get();
        String signKey = null;
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("type", "native");
            jsonObject.put("timestamp", timeStamp);

            String host_api_key = appInfo.apiKey;
            String host_pkgname = appInfo.packageName;
            String host_key_hash = appInfo.keyHash;

            jsonObject.put("host_api_key", host_api_key);
            jsonObject.put("host_pkgname", host_pkgname);
            jsonObject.put("host_key_hash", host_key_hash);

            // The cookie is passed through ApkSignatureReader.digest, so only its digest goes into
            // the payload.
            byte[] bytes = BaseAppHelper.getBdussCookie(appInfo.context).getBytes();
            String bdussSign = ApkSignatureReader.digest(bytes);
            jsonObject.put("bduss_sign", bdussSign);

            jsonObject.put("pkgname", host_pkgname);
            jsonObject.put("key_hash", host_key_hash);
            jsonObject.put("app_id", appInfo.apiKey);
        } catch (JSONException e) {
            AdLog.logError(e);
        }

        // The key material depends only on the api key wrapped in two fixed strings, so every call
        // for the same app derives the same AES key and IV. Only the payload, through its
        // timestamp, changes from call to call.
        String mKeyStr = "SALT_PREFIX_PLACEHOLDER" + appInfo.apiKey + "SALT_SUFFIX_PLACEHOLDER";
        String digestKey = ApkSignatureReader.digest(mKeyStr.getBytes());

        // digestKey must be at least 16 characters long; both substrings run outside any try block
        // and would otherwise throw StringIndexOutOfBoundsException. The key is the first 16
        // characters and the IV is the last 16 read backwards. For a 32-character digest, the key
        // is characters 0 to 15 and the IV is characters 31 down to 16.
        String mKey = digestKey.substring(0, 16);
        StringBuffer mIv = new StringBuffer(digestKey.substring(
                digestKey.length() - 16, digestKey.length()));
        String iv = mIv.reverse().toString();
        try {
            Config config = new Config();
            config.algorithm = "AES";
            // With NoPadding the Java cipher accepts only whole 16-byte blocks. A JSON string of
            // any other length depends on Config.encrypt to make it fit; otherwise it ends in the
            // catch below with an empty key.
            config.transformation = "AES/CBC/NoPadding";
            config.charset = "UTF-8";

            String encryptedStr = jsonObject.toString();
            byte[] encryptedBytes = config.encrypt(encryptedStr, mKey,
                    iv);

            signKey = ApkSignatureReader.encode(encryptedBytes);
        } catch (Exception e) {
            AdLog.logError(e);
            signKey = "";
        }

        resultBuilder.result = signKey;
        resultBuilder.code = 0;
        // target must be an AdCallbackHolder for this role. The builder is delivered even when
        // signKey is empty.
        AdCallbackHolder callback = (AdCallbackHolder) target;
        callback.onSuccess(resultBuilder);
    }

    /**
     * Each call returns a new GlideModelLoader, but all of them share the single f instance held
     * in target. target must therefore already hold that type, set either by the kind 17
     * constructor or directly.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        com.bumptech.glide.load.model.f modelSource = (com.bumptech.glide.load.model.f) target;
        return new GlideModelLoader(modelSource);
    }

    /**
     * There is nothing to release; the factory holds nothing beyond the shared target.
     */
    @Override
    public void teardown() {
    }

    /**
     * Stores one edge's shadow operations in the ShapeHolder held by target, at slot index, and
     * clears that edge's flag at the same index. connectShadow runs first, so the saved list
     * includes whatever it added for path.endShadowAngle. The matrix and the list are copied, so
     * the stored entry does not share the caller's matrix or the builder's list.
     */
    @Override
    public void onEdgePathCreated(ShapePath path, Matrix matrix, int index) {
        PathBuilder pathBuilder = new PathBuilder(path);
        ShapeHolder shapeHolder = (ShapeHolder) target;
        shapeHolder.opFlags.set(index, false);
        pathBuilder.connectShadow(path.endShadowAngle);
        Matrix matCopy = new Matrix(matrix);
        ArrayList clonedOps = new ArrayList<>(pathBuilder.shadowOps);
        PathPair edgeWrapper = new PathPair(clonedOps, matCopy);
        shapeHolder.edgeOps[index] = edgeWrapper;
    }

    /**
     * Works like onEdgePathCreated but for a corner. The flag is cleared at index + 4, after the
     * four edge flags, so corner 2 clears flag 6. The entry goes into cornerOps instead of
     * edgeOps.
     */
    @Override
    public void onCornerPathCreated(ShapePath path, Matrix matrix, int index) {
        PathBuilder pathBuilder = new PathBuilder(path);
        ShapeHolder shapeHolder = (ShapeHolder) target;
        shapeHolder.opFlags.set(index + 4, false);
        pathBuilder.connectShadow(path.endShadowAngle);
        Matrix matCopy = new Matrix(matrix);
        ArrayList clonedOps = new ArrayList<>(pathBuilder.shadowOps);
        PathPair cornerWrapper = new PathPair(clonedOps, matCopy);
        shapeHolder.cornerOps[index] = cornerWrapper;
    }

    /**
     * The stored value is applied: the incoming insets when the view fits system windows, null
     * otherwise. The change test compares the stored value with the raw incoming insets. With
     * fitsSystemWindows true, a repeat of the same insets causes no relayout, while new insets are
     * stored and trigger requestLayout.
     */
    @Override
    public void handleInset(View view, Insets insets) {
        Insets applied = ViewCompat.getFitsSystemWindows(view) ? insets : null;
        QMUICollapsingTopBarLayout layout = (QMUICollapsingTopBarLayout) target;
        Insets last = QMUITopBarInsets.getW(layout);
        if (!Objects.equals(last, insets)) {
            QMUITopBarInsets.setW(layout, applied);
            layout.requestLayout();
        }
    }

    /**
     * For kind 2 a click goes to the ad item's listener as event 60004. Every other kind treats
     * target as a RewardVideoLoader and sends event 8115 through its adBridge. If either receiver
     * is null the event is dropped silently.
     */
    @Override
    public void onADClick() {

        switch (kind) {
            case 2:
                AdEventListener.log("adn onADClick");
                AdnAdHolder adnHolder = (AdnAdHolder) target;

                AdInteractionListenerWrapper adInteractionListenerWrapper = adnHolder.adItem;
                if (adInteractionListenerWrapper != null && adInteractionListenerWrapper.callback != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    // The helper receives the event code, the two header keys and Void.class.
                    // Elsewhere in this class the same keys are filled directly: -99999987 with an
                    // event code and -99999985 with null or Void.class.
                    AdapterUtils.putIntAndClassInSparseArray(60004, output, -99999987, -99999985, Void.class);
                    adInteractionListenerWrapper.callback.apply(output);
                }

                break;
            default:
                RewardVideoLoader loader = (RewardVideoLoader) target;
                if (loader.adBridge != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(8115, output, -99999987, -99999985, Void.class);
                    loader.adBridge.apply(output);
                }

                break;
        }


    }

    /**
     * The splash holder (kind 3) reports 60004 to its item's listener. The express loader (8),
     * interstitial loader (10) and splash loader (any other kind) all send the same event 1009
     * through mGMAd, each only when that bridge is set.
     */
    @Override
    public void onADClicked() {
        switch (kind) {
            case 3:
                AdEventListener.log("onADClicked");
                SplashAdHolder holder = (SplashAdHolder) target;
                SplashAdItem adInteractionListenerWrapper = holder.splashItem;
                if (adInteractionListenerWrapper != null && adInteractionListenerWrapper.callback != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(60004, output, -99999987, -99999985, Void.class);
                    adInteractionListenerWrapper.callback.apply(output);
                }
                break;
            case 8:
                ExpressLoader loader8 = (ExpressLoader) target;
                if (loader8.mGMAd != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(1009, output, -99999987, -99999985, Void.class);
                    loader8.mGMAd.apply(output);
                }

                break;
            case 10:
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADClicked");
                InterstitialLoader loader10 = (InterstitialLoader) target;
                if (loader10.mGMAd != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(1009, output, -99999987, -99999985, Void.class);
                    loader10.mGMAd.apply(output);
                }

                break;
            default:
                MediationApiLog.i("TMe", "GdtSplashLoader onADClicked");
                SplashLoader loader = (SplashLoader) target;
                if (loader.mGMAd != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(1009, output, -99999987, -99999985, Void.class);
                    loader.mGMAd.apply(output);
                }

                break;
        }
    }

    /**
     * For kind 2 a close is sent to the ad item's listener as 60006; other kinds send 8116 through
     * the reward loader's adBridge. onADClosed below is a separate callback that serves the
     * express and interstitial loaders.
     */
    @Override
    public void onADClose() {
        switch (kind) {
            case 2:
                AdEventListener.log("adn onADClose");
                AdnAdHolder adnHolder = (AdnAdHolder) target;
                AdInteractionListenerWrapper adInteractionListenerWrapper = adnHolder.adItem;
                if (adInteractionListenerWrapper != null && adInteractionListenerWrapper.callback != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(60006, output, -99999987, -99999985, Void.class);
                    adInteractionListenerWrapper.callback.apply(output);
                }

                break;
            default:
                RewardVideoLoader loader = (RewardVideoLoader) target;
                if (loader.adBridge != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(8116, output, -99999987, -99999985, Void.class);
                    loader.adBridge.apply(output);
                }

                break;
        }


    }

    /**
     * Kind 8 and every other kind send the same event 1014. They differ only in casting target to
     * ExpressLoader or to InterstitialLoader, so any other target type fails the cast.
     */
    @Override
    public void onADClosed() {
        switch (kind) {
            case 8:
                ExpressLoader loader8 = (ExpressLoader) target;
                if (loader8.mGMAd != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(1014, output, -99999987, -99999985, Void.class);
                    loader8.mGMAd.apply(output);
                }

                break;
            default:
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADClosed");
                InterstitialLoader loader10 = (InterstitialLoader) target;
                if (loader10.mGMAd != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(1014, output, -99999987, -99999985, Void.class);
                    loader10.mGMAd.apply(output);
                }

                break;
        }
    }

    /**
     * Kind 3 reports a dismissal to the splash item's listener as 60013, while the splash loader
     * path sends 1011 through mGMAd.
     */
    @Override
    public void onADDismissed() {
        switch (kind) {
            case 3:
                AdEventListener.log("onADDismissed");
                SplashAdHolder holder = (SplashAdHolder) target;
                SplashAdItem adInteractionListenerWrapper = holder.splashItem;
                if (adInteractionListenerWrapper != null && adInteractionListenerWrapper.callback != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(60013, output, -99999987, -99999985, Void.class);
                    adInteractionListenerWrapper.callback.apply(output);
                }
                break;
            default:
                MediationApiLog.i("TMe", "GdtSplashLoader onADDismissed");
                SplashLoader loader = (SplashLoader) target;
                if (loader.mGMAd != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(1011, output, -99999987, -99999985, Void.class);
                    loader.mGMAd.apply(output);
                }

                break;
        }
    }

    /**
     * Both cases are empty and there is no default, so this callback has no effect for any kind;
     * exposures are forwarded by onADExposure instead.
     */
    @Override
    public void onADExpose() {
        switch (kind) {
            case 2:

                break;
            case 16:

                break;
        }
    }

    /**
     * Kind 3 sends 60009 to the splash item's listener. Kinds 8 and 10 and the splash loader
     * default all send 1008 through mGMAd, each only when that bridge is set.
     */
    @Override
    public void onADExposure() {
        switch (kind) {
            case 3:
                AdEventListener.log("onADExposure");
                SplashAdHolder holder = (SplashAdHolder) target;
                SplashAdItem adInteractionListenerWrapper = holder.splashItem;
                if (adInteractionListenerWrapper != null && adInteractionListenerWrapper.callback != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(60009, output, -99999987, -99999985, Void.class);
                    adInteractionListenerWrapper.callback.apply(output);
                }
                break;
            case 8:
                ExpressLoader loader8 = (ExpressLoader) target;
                if (loader8.mGMAd != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(1008, output, -99999987, -99999985, Void.class);
                    loader8.mGMAd.apply(output);
                }

                break;
            case 10:
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADExposure");
                InterstitialLoader loader10 = (InterstitialLoader) target;
                if (loader10.mGMAd != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(1008, output, -99999987, -99999985, Void.class);
                    loader10.mGMAd.apply(output);
                }

                break;
            default:
                MediationApiLog.i("TMe", "GdtSplashLoader onADExposure");
                SplashLoader loader = (SplashLoader) target;
                if (loader.mGMAd != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(1008, output, -99999987, -99999985, Void.class);
                    loader.mGMAd.apply(output);
                }

                break;
        }
    }

    /**
     * Leaving the app is forwarded as 1016 through mGMAd, for the express loader under kind 8 and
     * for the interstitial loader under any other kind.
     */
    @Override
    public void onADLeftApplication() {
        switch (kind) {

            case 8:
                ExpressLoader loader8 = (ExpressLoader) target;
                if (loader8.mGMAd != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(1016, output, -99999987, -99999985, Void.class);
                    loader8.mGMAd.apply(output);
                }

                break;
            default:
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADLeftApplication");
                InterstitialLoader loader10 = (InterstitialLoader) target;
                if (loader10.mGMAd != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(1016, output, -99999987, -99999985, Void.class);
                    loader10.mGMAd.apply(output);
                }

                break;
        }
    }

    /**
     * For kind 2 the ad item is prepared before it goes under key 50005 with event 60000, so the
     * listener receives the prepared item. With no holder callback nothing happens, not even
     * preparation. Other kinds treat target as a RewardVideoLoader and report the load to its
     * adLoader.
     */
    @Override
    public void onADLoad() {
        switch (kind) {
            case 2:
                AdEventListener.log("adn onADLoad");
                AdnAdHolder response = (AdnAdHolder) target;
                if (response.callback != null) {
                    response.prepareAdItem();
                    SparseArray<Object> output = new SparseArray<Object>();
                    output.put(-99999987, 60000);
                    output.put(-99999985, null);
                    output.put(50005, response.adItem);
                    response.callback.apply(output);
                }

                break;
            default:
                RewardVideoLoader loader = (RewardVideoLoader) target;
                // A load callback that arrives without an ad object is reported as failure 80001,
                // not as success.
                if (loader.rewardVideoAd != null) {
                    // Pricing depends on the bidding mode. Client bidding stores the eCPM, so 350
                    // is stored as 350 and -1 as 0.0. Multi-level bidding stores the eCPM level
                    // tag, and server bidding stores nothing. The price is set before
                    // notifyAdSuccess, so it is already on the loader when success is reported.
                    if (loader.adLoader.isClientBidding()) {
                        loader.setCpm(loader.rewardVideoAd.getECPM() != -1 ? loader.rewardVideoAd.getECPM() : 0.0);
                    } else if (loader.adLoader.isMultiBidding()) {
                        loader.setLevelTag(loader.rewardVideoAd.getECPMLevel());
                    } else if (loader.adLoader.isServerBidding()) {
                    }
                    loader.adLoader.notifyAdSuccess(loader, loader.adBridge);
                } else {
                    loader.adLoader.notifyAdFailed(80001, "load成功但广告为空");
                }

                break;
        }
    }

    /**
     * Kind 3 builds a SplashAdItem only on the first load and reuses it afterwards, linking item
     * and holder both ways. It then sends event 60000 with the item under 50005 and the expiry
     * under 50012. Other kinds treat target as a SplashLoader and accept the ad only if it has
     * more than one second of life left.
     */
    @Override
    public void onADLoaded(long expireTimestamp) {
        switch (kind) {
            case 3:
                AdEventListener.log("onADLoaded expireTimestamp = " + expireTimestamp);
                SplashAdHolder holder = (SplashAdHolder) target;
                if (holder.callback != null) {
                    if (holder.splashItem == null) {
                        SplashAD ad = holder.splashAd;
                        SplashAdItem item = new SplashAdItem(1);
                        item.splashAd = ad;
                        item.holder = holder;
                        holder.splashItem = item;
                    }
                    SparseArray<Object> output = new SparseArray<Object>();
                    output.put(-99999987, 60000);
                    output.put(-99999985, null);
                    output.put(50005, holder.splashItem);
                    output.put(50012, expireTimestamp);
                    holder.callback.apply(output);
                }
                break;
            default:
                MediationApiLog.i("TMe", "GdtSplashLoader onADLoaded");
                // The subtraction treats expireTimestamp as a value on the
                // SystemClock.elapsedRealtime clock. Example: expireTimestamp 600000 at now 598500
                // leaves 1500 ms and passes; at now 599200 it leaves 800 ms and is reported as
                // failure 80001.
                long now = SystemClock.elapsedRealtime();
                long expireTime = expireTimestamp - now;

                SplashLoader loader = (SplashLoader) target;
                if (loader.splashAd != null && expireTime > 1000) {
                    if (loader.adLoader.isClientBidding()) {
                        // The pricing rule is the same as in onADLoad: under client bidding -1
                        // becomes 0.0, under multi-level bidding the level tag is stored, and
                        // other modes store no price.
                        loader.setCpm(loader.splashAd.getECPM() != -1 ? loader.splashAd.getECPM() : 0.0);
                        MediationApiLog.i("TMe", "GdtSplashLoader GDT_clientBidding splash 返回的 cpm价格：" + loader.splashAd.getECPM());
                    } else if (loader.adLoader.isMultiBidding()) {
                        loader.setLevelTag(loader.splashAd.getECPMLevel());
                        MediationApiLog.i("TMe", "GdtSplashLoader GDT_多阶底价 splash 返回的 价格标签：" + loader.splashAd.getECPMLevel());
                    }
                    loader.adLoader.notifyAdSuccess(loader, loader.mGMAd);
                } else {
                    loader.adLoader.notifyAdFailed(80001, "暂无广告");
                }

                break;
        }

    }

    /**
     * There is no kind switch: every instance that gets this callback must hold an
     * InterstitialLoader, which receives event 1015 through mGMAd.
     */
    @Override
    public void onADOpened() {
        MediationApiLog.i("TMe", "GdtInterstitialLoader onADOpened");
        InterstitialLoader loader = (InterstitialLoader) target;
        if (loader.mGMAd != null) {
            SparseArray<Object> output = new SparseArray<Object>();
            AdapterUtils.putIntAndClassInSparseArray(1015, output, -99999987, -99999985, Void.class);
            loader.mGMAd.apply(output);
        }
    }

    @Override
    public void onADPresent() {
        switch (kind) {
            case 2:

                break;
            case 16:

                break;
        }
    }

    /**
     * For kind 8 the handled flag lets the first of onADReceive and onNoAD win, and later calls of
     * either do nothing, so a load reports success or failure at most once. Other kinds treat
     * target as an InterstitialLoader and report success without such a guard.
     */
    @Override
    public void onADReceive() {
        switch (kind) {
            case 8:
                ExpressLoader loader8 = (ExpressLoader) target;
                if (!loader8.handled) {
                    loader8.handled = true;
                    if (loader8.bannerView != null) {
                        // Pricing is skipped when bannerView is null, but success is still
                        // reported. Under client bidding an eCPM of 0 or below is stored as 0.0:
                        // 120 stays 120, while 0 and -5 both become 0.0.
                        if (loader8.owner.adLoader.isClientBidding()) {
                            int ECPM = loader8.bannerView.getECPM();
                            loader8.setCpm(ECPM > 0 ? ECPM : 0.0);
                        } else if (loader8.owner.adLoader.isMultiBidding()) {
                            loader8.setCpmLevel(loader8.bannerView.getECPMLevel());
                        }
                    }

                    // Success is reported through the owner's adLoader, with the loader itself
                    // passed as the ad.
                    loader8.owner.adLoader.notifyAdSuccess(loader8, loader8.mGMAd);
                }

                break;
            default:
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADReceive");
                InterstitialLoader loader10 = (InterstitialLoader) target;
                if (loader10.adLoader.isClientBidding()) {
                    loader10.setCpm(loader10.interstitialAd.getECPM() != -1 ? loader10.interstitialAd.getECPM() : 0.0);
                    MediationApiLog.i("TMe", "GdtInterstitialLoader GDT_clientBidding 插屏 返回的 cpm价格：" + loader10.interstitialAd.getECPM());
                } else if (loader10.adLoader.isMultiBidding()) {
                    loader10.setLevelTag(loader10.interstitialAd.getECPMLevel());
                    MediationApiLog.i("TMe", "GdtInterstitialLoader GDT_多阶底价 插屏 返回的价格标签：" + loader10.interstitialAd.getECPMLevel());
                }

                // Pattern type 2 selects image mode 5 and any other pattern type selects mode 3.
                // interstitialAd is dereferenced here and in the pricing above without a null
                // check, so it must be set before this callback.
                loader10.setImageMode(loader10.interstitialAd.getAdPatternType() == 2 ? 5 : 3);
                loader10.adLoader.notifyAdSuccess(loader10, loader10.mGMAd);

                break;
        }
    }

    /**
     * Kind 2 reports a show to the ad item's listener as 60002; other kinds send 8230 through the
     * reward loader's adBridge.
     */
    @Override
    public void onADShow() {
        switch (kind) {
            case 2:
                AdEventListener.log("adn onADShow");
                AdnAdHolder adnHolder = (AdnAdHolder) target;
                AdInteractionListenerWrapper adInteractionListenerWrapper = adnHolder.adItem;
                if (adInteractionListenerWrapper != null && adInteractionListenerWrapper.callback != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(60002, output, -99999987, -99999985, Void.class);
                    adInteractionListenerWrapper.callback.apply(output);
                }


                break;
            default:
                RewardVideoLoader loader = (RewardVideoLoader) target;
                if (loader.adBridge != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(8230, output, -99999987, -99999985, Void.class);
                    loader.adBridge.apply(output);
                }

                break;
        }
    }

    /**
     * Ticks have no effect for kind 3 and are only logged for other kinds; the remaining time is
     * not passed on.
     */
    @Override
    public void onADTick(long millisUntilFinished) {
        switch (kind) {
            case 3:

                break;
            default:
                MediationApiLog.i("TMe", "GdtSplashLoader onADTick");

                break;
        }
    }

    /**
     * Kind 4 keeps at most one inset handler registered on the dialog's bottom sheet. The previous
     * handler stored on the dialog is removed, then a new one is built from the latest insets,
     * attached to the window and added as a callback. Without the removal, every inset dispatch
     * would add another callback. Null insets remove the old handler and register none. Both
     * branches return the insets unchanged, so nothing is consumed for child views.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 4:
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                if (BottomSheetDialogFlagsKt.getH(dialog) != null) {
                    dialog.getBehavior().removeBottomSheetCallback(BottomSheetDialogFlagsKt.getH(dialog));
                }

                if (insets != null) {
                    BottomSheetInsetHandler handler = new BottomSheetInsetHandler(view, insets);
                    BottomSheetDialogFlagsKt.setH(dialog, handler);
                    handler.attachWindow(dialog.getWindow());
                    BottomSheetBehavior behavior = dialog.getBehavior();
                    behavior.addBottomSheetCallback(handler);
                }

                return insets;
            default:
                QMUINotchConsumeLayout layout = (QMUINotchConsumeLayout) target;

                // For QMUINotchConsumeLayout the insets are only a trigger.
                // layout.notifyInsetMaybeChanged() runs on every dispatch, and nothing is consumed.
                layout.notifyInsetMaybeChanged();
                return insets;
        }
    }

    /**
     * Forwards the pressed dialog button to the init callback as event 8212, with the button value
     * under 8095. Nothing is sent when the loader has no init config or the config has no
     * callback.
     */
    @Override
    public void onButtonClick(int which) {
        InitLoader initLoader = (InitLoader) target;
        if (initLoader.initConfig != null && initLoader.initConfig.getInitCallback() != null) {
            SparseArray<Object> output = new SparseArray<Object>();
            AdapterUtils.putIntAndClassInSparseArray(8212, output, -99999987, -99999985, Void.class);
            output.put(8095, which);
            initLoader.initConfig.getInitCallback().apply(output);
        }

    }

    /**
     * Kind 2 reports failure 60001 with the error wrapped in an AdErrorWrapper under 50006; it
     * wraps whatever adError is, null included. Other kinds treat target as a RewardVideoLoader
     * and pass the SDK code and message to notifyAdFailed, or 80001 when no error object arrives.
     */
    @Override
    public void onError(AdError adError) {
        switch (kind) {
            case 2:
                AdEventListener.log("adnOnError adError = " + adError);

                AdnAdHolder response = (AdnAdHolder) target;
                if (response.callback != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    output.put(-99999987, 60001);
                    output.put(-99999985, null);
                    output.put(50006, new AdErrorWrapper(adError));
                    response.callback.apply(output);
                }
                break;
            default:
                RewardVideoLoader loader = (RewardVideoLoader) target;
                if (adError != null) {
                    loader.adLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    loader.adLoader.notifyAdFailed(80001, "error is null");
                }
                break;
        }


    }

    /**
     * Ends the OAuth web activity with RESULT_CANCELED and an intent built from the failure's code
     * and message. setResult runs before finish, so the caller receives that result.
     */
    @Override
    public void onFailure(OauthResult result) {
        Intent data = AppUtils.createOauthResult(result.code, result.getMessage());
        WebViewActivity activity = (WebViewActivity) target;
        activity.setResult(Activity.RESULT_CANCELED, data);
        activity.finish();
    }

    /**
     * A no-fill is routed by kind: native list holder (1), splash holder (3, event 60001), native
     * unified loader (7), express loader (8, guarded by handled), interstitial loader (10) and
     * splash loader (any other kind). A missing error object becomes code 80001, or -1 for kind 8.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (kind) {
            case 1:
                AdEventListener.log("onNoAD adError = " + adError);
                NativeListHolder holder = (NativeListHolder) target;
                NativeListHolder.dispatchError(holder, adError);
                break;
            case 3:
                AdEventListener.log("onNoAD adError = " + adError);
                SplashAdHolder response = (SplashAdHolder) target;
                if (response.callback != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    output.put(-99999987, 60001);
                    output.put(-99999985, null);
                    output.put(50006, new AdErrorWrapper(adError));
                    response.callback.apply(output);
                }
                break;
            case 7:
                NativeUnifiedLoader loader7 = (NativeUnifiedLoader) target;
                if (adError != null) {
                    loader7.adLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    loader7.adLoader.notifyAdFailed(80001, "error is null");
                }
                break;
            case 8:
                ExpressLoader loader8 = (ExpressLoader) target;
                if (!loader8.handled) {
                    // Setting handled here stops a later onADReceive from reporting success for
                    // the same load, and stops a repeated onNoAD from reporting again.
                    loader8.handled = true;
                    loader8.owner.adLoader.notifyAdFailed(adError != null ? adError.getErrorCode() : -1,
                            adError != null ? adError.getErrorMsg() : "位置错误");
                }

                break;
            case 10:
                MediationApiLog.i("TMe", "GdtInterstitialLoader onNoAD");
                InterstitialLoader loader10 = (InterstitialLoader) target;
                if (adError != null) {
                    loader10.adLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    loader10.adLoader.notifyAdFailed(80001, "暂无广告");
                }

                break;
            default:
                SplashLoader loader11 = (SplashLoader) target;
                if (adError != null) {
                    MediationApiLog.i("TMe", "GdtSplashLoader onNoAD err_code:" + adError.getErrorCode() + "  msg:" + adError.getErrorMsg());
                    // For the splash loader, codes 4004 and 4005 go to mGMAd as event 1017, with
                    // the code under 8014 and the message under 8015, instead of failing the load
                    // through adLoader. mGMAd is dereferenced here without a null check, so it
                    // must be set. Every other code fails the load normally.
                    if ((adError.getErrorCode() == 4004) || (adError.getErrorCode() == 4005)) {
                        SparseArray<Object> output = new SparseArray<Object>();
                        AdapterUtils.putIntAndClassInSparseArray(1017, output, -99999987, -99999985, Void.class);
                        output.put(8014, adError.getErrorCode());
                        output.put(8015, adError.getErrorMsg());
                        loader11.mGMAd.apply(output);
                    } else {
                        loader11.adLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
                    }
                } else {
                    MediationApiLog.i("TMe", "GdtSplashLoader onNoAD ");
                    loader11.adLoader.notifyAdFailed(80001, "暂无广告");
                }

                break;
        }
    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onRenderSuccess() {

    }

    /**
     * Kind 2 forwards the SDK's reward map under 50010 as event 60007. Other kinds send 8231 with
     * true under 8017, the slot's reward amount and name under 8018 and 8019, and the map under
     * 8020. adSlot must be non-null, since it is read once the bridge check passes.
     */
    @Override
    public void onReward(Map map) {
        switch (kind) {
            case 2:
                AdapterUtils.logMap("adn onReward map = ", map);
                AdnAdHolder adnHolder = (AdnAdHolder) target;
                AdInteractionListenerWrapper adInteractionListenerWrapper = adnHolder.adItem;
                if (adInteractionListenerWrapper != null && adInteractionListenerWrapper.callback != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(60007, output, -99999987, -99999985, Void.class);
                    output.put(50010, map);
                    adInteractionListenerWrapper.callback.apply(output);
                }

                break;
            default:
                RewardVideoLoader loader = (RewardVideoLoader) target;
                if (loader.adBridge != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(8231, output, -99999987, -99999985, Void.class);
                    output.put(8017, true);
                    output.put(8018, loader.adSlot.getRewardAmount());
                    output.put(8019, loader.adSlot.getRewardName());
                    output.put(8020, map);
                    loader.adBridge.apply(output);
                }
                break;
        }


    }

    /**
     * The result must be an OauthSuccessResult or the cast fails. Its result is serialised with
     * toString and returned under extra_oauth_result_json with RESULT_OK, all before the activity
     * finishes.
     */
    @Override
    public void onSuccess(OauthResult result) {
        OauthSuccessResult successResult = (OauthSuccessResult) result;
        Intent data = new Intent();
        data.putExtra("extra_oauth_result_json", successResult.result.toString());
        WebViewActivity activity = (WebViewActivity) target;
        activity.f = true;
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /**
     * Kind 2 prepares the ad item and reports caching as 60003, in the same way onADLoad reports
     * 60000. Kind 10 ignores this callback. Other kinds report the cache to the reward loader's
     * adLoader with -1 and an empty message.
     */
    @Override
    public void onVideoCached() {
        switch (kind) {
            case 2:
                AdEventListener.log("adn onVideoCached");
                AdnAdHolder response = (AdnAdHolder) target;
                if (response.callback != null) {
                    response.prepareAdItem();
                    SparseArray<Object> output = new SparseArray<Object>();
                    output.put(-99999987, 60003);
                    output.put(-99999985, null);
                    output.put(50005, response.adItem);
                    response.callback.apply(output);
                }

                break;
            case 10:

                break;
            default:
                RewardVideoLoader loader = (RewardVideoLoader) target;
                loader.adLoader.notifyAdCache(loader.adBridge, -1, "");
                break;
        }
    }

    /**
     * Kind 2 reports completion to the ad item's listener as 60005; other kinds send 8118 through
     * the reward loader's adBridge.
     */
    @Override
    public void onVideoComplete() {
        switch (kind) {
            case 2:
                AdEventListener.log("adn onVideoComplete");
                AdnAdHolder adnHolder = (AdnAdHolder) target;
                AdInteractionListenerWrapper adInteractionListenerWrapper = adnHolder.adItem;
                if (adInteractionListenerWrapper != null && adInteractionListenerWrapper.callback != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(60005, output, -99999987, -99999985, Void.class);
                    adInteractionListenerWrapper.callback.apply(output);
                }

                break;
            default:

                RewardVideoLoader loader = (RewardVideoLoader) target;
                if (loader.adBridge != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(8118, output, -99999987, -99999985, Void.class);
                    loader.adBridge.apply(output);
                }
                break;
        }

    }

    /**
     * Kind 0 reports the error to the express holder's callback as event 60010, with Void.class
     * rather than null under -99999985 and the wrapped error under 50006. Kind 5 and any other
     * kind pass the code and message to a NativeAdAdapter or an ExpressAdAdapter, using 80004 when
     * adError is null.
     */
    @Override
    public void onVideoError(NativeExpressADView view, AdError adError) {
        switch (kind) {
            case 0:
                AdEventListener.log("onVideoError nativeExpressADView = " + view + " adError = " + adError);

                ExpressAdHolder response = (ExpressAdHolder) target;
                if (response.callback != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    output.put(-99999987, 60010);
                    output.put(-99999985, Void.class);
                    output.put(50006, new AdErrorWrapper(adError));
                    response.callback.apply(output);
                }
                break;
            case 5:
                NativeAdAdapter adapter = (NativeAdAdapter) target;
                if (adError != null) {
                    adapter.notifyOnVideoError(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    adapter.notifyOnVideoError(80004, "aderror is null");
                }
                break;
            default:
                ExpressAdAdapter adapter8 = (ExpressAdAdapter) target;
                if (adError != null) {
                    adapter8.notifyOnVideoError(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    adapter8.notifyOnVideoError(80004, "aderror is null");
                }
                break;
        }
    }

    /**
     * Every case is empty, so video initialisation has no effect for any kind. The same holds for
     * the loading, page-close, page-open, ready and view-cached callbacks below.
     */
    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    /**
     * Kind 0 ignores pauses; kind 5 and any other kind pass them to the NativeAdAdapter or
     * ExpressAdAdapter in target. onVideoStart routes the same way.
     */
    @Override
    public void onVideoPause(NativeExpressADView view) {
        switch (kind) {
            case 0:

                break;
            case 5:
                NativeAdAdapter adapter = (NativeAdAdapter) target;
                adapter.notifyOnVideoPause();
                break;
            default:
                ExpressAdAdapter adapter8 = (ExpressAdAdapter) target;
                adapter8.notifyOnVideoPause();
                break;
        }

    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
        switch (kind) {
            case 0:

                break;
            case 5:
                NativeAdAdapter adapter = (NativeAdAdapter) target;
                adapter.notifyOnVideoStart();
                break;
            default:
                ExpressAdAdapter adapter8 = (ExpressAdAdapter) target;
                adapter8.notifyOnVideoStart();
                break;
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    /**
     * Unlike pause and start, kind 0 acts here, sending event 60005 to the express holder's
     * callback; kind 5 and other kinds notify their adapter.
     */
    @Override
    public void onVideoComplete(NativeExpressADView view) {
        switch (kind) {
            case 0:
                AdEventListener.log("onVideoComplete nativeExpressADView = " + view);
                ExpressAdHolder response = (ExpressAdHolder) target;
                if (response.callback != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    AdapterUtils.putIntAndClassInSparseArray(60005, output, -99999987, -99999985, Void.class);
                    response.callback.apply(output);
                }
                break;
            case 5:
                NativeAdAdapter adapter = (NativeAdAdapter) target;
                adapter.notifyOnVideoComplete();
                break;
            default:
                ExpressAdAdapter adapter8 = (ExpressAdAdapter) target;
                adapter8.notifyOnVideoComplete();
                break;
        }
    }

    /**
     * In this method and every private method after it, each case is empty and there is no
     * default, so a call has no effect for any kind.
     */
    private void onAdViewClosed(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewOpen(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewTick(NativeExpressADView nativeExpressADView, long l) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewReady(NativeExpressADView nativeExpressADView, long l) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewProgress(NativeExpressADView nativeExpressADView, long l) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewStart(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void clearAdView() {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewLoaded(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewFailed(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewClicked(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewExpanded(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewCollapsed(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewHidden(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewResized(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewMuted(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewUnmuted(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewFocused(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewBlurred(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void resetState() {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void pauseState() {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void resumeState() {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onTimeout(long wasElapsedG) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewPlayed(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewRendered(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void onAdViewPaused(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    private void clearState() {
        switch (kind) {
            case 0:

                break;
            case 5:

                break;
        }
    }

    /**
     * Kind 1 wraps every list element as an unreleased NativeAdItem with a helper bound to that
     * item, then sends the whole list under 50015 with event 60000. A null list or a missing
     * callback sends nothing. Other kinds treat target as a NativeUnifiedLoader and report only
     * the first non-null ad.
     */
    @Override
    public void onADLoaded(List list) {
        switch (kind) {
            case 1:
                AdEventListener.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));

                NativeListHolder holder = (NativeListHolder) target;
                if (holder.callback != null && list != null) {
                    SparseArray<Object> output = new SparseArray<Object>();
                    List<NativeAdItem> items = new ArrayList<>(list.size());
                    // Each element is cast to NativeUnifiedADData, so an element of another type
                    // throws ClassCastException. A null element is kept as an item whose adData is
                    // null.
                    for (Object obj : list) {
                        NativeAdItem item = new NativeAdItem();
                        item.released = false;
                        item.helper = new NativeAdapterHelper(item);
                        item.adData = (NativeUnifiedADData) obj;
                        items.add(item);
                    }

                    output.put(50015, items);
                    output.put(-99999987, 60000);
                    output.put(-99999985, null);
                    holder.callback.apply(output);
                }
                break;
            default:
                NativeUnifiedLoader loader = (NativeUnifiedLoader) target;

                // The break after the first success means a list of three ads yields one
                // notifyAdSuccess. A non-empty list holding only nulls reports neither success nor
                // failure, while a null or empty list fails with 80001.
                if (list != null && list.size() > 0) {
                    for (Object item : list) {
                        NativeUnifiedADData ad = (NativeUnifiedADData) item;
                        if (ad == null) {
                            continue;
                        }

                        // The wrapper carries the loader, its slot config and its bridge, and the
                        // same bridge is passed again as notifyAdSuccess's second argument.
                        loader.adLoader.notifyAdSuccess(new NativeAdWrapper(loader, ad, loader.slotConfig, loader.adBridge), loader.adBridge);
                        break;
                    }
                } else {
                    loader.adLoader.notifyAdFailed(80001, "load list is empty");
                }

                break;
        }
    }
}
