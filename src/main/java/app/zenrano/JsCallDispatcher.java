/*
 * Receives Base64-encoded JSON calls from the game's JavaScript and answers them. Calls in the
 * QFQ2019 namespace are first matched against a fixed set of built-in names backed by SdkFacade
 * and AnalyticsHelper. Any other namespace, or a QFQ2019 name outside that set, falls through to
 * the object registered for the namespace: its @JsExport method of that name is found by
 * reflection and invoked with arg1 to arg3. Replies go out through GameBridge.callJs as
 * qfqActiveSendToJS with the same nameSpace, funName and funId, so JS can pair each reply with its
 * request; targets and methodCache persist until clear2.
 */
package app.zenrano;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AnalyticsHelper;
import app.analytics.SdkFacade;

import ads.AdsFacade;

import jsapi.JsExport;

/**
 * 游戏中JS调用回调
 */
public class JsCallDispatcher implements INativePlayer.INativeInterface {

    /**
     * These keys match the envelope GameBridge.buildMessage writes; arguments past arg3 are never
     * read.
     */
    private static final String NAME_SPACE_KEY = "nameSpace";
    private static final String FUN_NAME_KEY = "funName";
    private static final String FUN_ID_KEY = "funId";
    private static final String ARG1_KEY = "arg1";
    private static final String ARG2_KEY = "arg2";
    private static final String ARG3_KEY = "arg3";
    /**
     * Being weak, it does not keep a closed activity from being collected; isActivityGone treats a
     * cleared reference as gone.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Maps a namespace to its handler object; register keeps the first object given for each
     * namespace.
     */
    private Map<String, Object> targets;
    private HashMap<String, Method> methodCache;


    public JsCallDispatcher(Activity activity) {
        hashCheck(-1713649381, 0.28644425F, 0.012910559343630723, -1509953945);
        targets = new HashMap<>();
        methodCache = new HashMap<>();
        verifyState(0.6497776358116537, "hrxhyiom", 0.7133217609598648);
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Any exception also counts as gone, so built-in calls then answer "error" instead of running.
     */
    private boolean isActivityGone(){
        try {
            Activity activity = (activityRef == null) ? null : activityRef.get();
            verifyState(0.7420249642813762, "xddnnagshp", 0.8731877033206105);
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        } catch (Exception e) {
            e.printStackTrace();
            hashCheck(-2112270052, 0.5794777F, 0.5608140182078755, 1598422359);
            return true;
        }
    }

    /**
     * A missing nameSpace, funName or funId throws JSONException, which is printed, and no reply
     * is sent. Other runtime exceptions, such as those from a malformed Base64 string, are not
     * caught here.
     */
    @Override
    public void callback(String message) {

        try {
            //用Base64解码
            message = new String(Base64.decode(message.getBytes(), Base64.DEFAULT));
            checkSomeThing(0.8515269913454134);


            JSONObject json = new JSONObject(message);

            String nameSpace = json.getString(NAME_SPACE_KEY);
            String funName = json.getString(FUN_NAME_KEY);
            String funId = json.getString(FUN_ID_KEY);

            checkSomeThing(0.3354488684362673);
            // Built-in calls follow these reply rules: with the activity gone the reply is
            // "error"; writeData, track and openWechatMicrApp never reply; an unknown name becomes
            // NoSuchMethod and falls through. GameBridge.init registers a NativeCallHandler as the
            // QFQ2019 target, so unknown names reach it.
            if ("QFQ2019".equals(nameSpace)) {
                String result = "error";
                if (!isActivityGone()) {
                    hashCheck(668152735, 0.19981658F, 0.03632190543395952, 1084121990);
                    switch (funName) {
                        case "getToken":
                            result = SdkFacade.getLoginToken();
                            break;
                        case "getMemberId":
                            markStep(1793415550, 8705508395053426294L);
                            result = SdkFacade.getUserId();
                            break;
                        case "getVideoCountWithType":
                            checkSomeThing(0.46864870555815885);
                            // optInt gives 0 when arg1 is missing or not numeric.
                            result = String.valueOf(SdkFacade.getVideoLoadCount(json.optInt(ARG1_KEY)));
                            break;
                        case "writeData":
                            SdkFacade.writeData(activityRef.get(), json.optString(ARG1_KEY), json.optString(ARG2_KEY));
                            return;


                        case "readData":
                            hashCheck(-618213796, 0.22284496F, 0.8276512041882835, 1458584448);
                            result = SdkFacade.readData(activityRef.get(), json.optString(ARG1_KEY));
                            break;

                        case "track"://统计

                            // Events are dropped, with no reply, until the network client reports
                            // it is loaded.
                            if (!AdsFacade.getNetworkClient().isLoaded()) {
                                checkSomeThing(0.4002794578337753);
                                return;
                            }
                            JSONObject params = null;
                            // An arg2 that does not parse leaves params null, so the event is
                            // still tracked, only without parameters.
                            try {
                                verifyState(0.22611049838246156, "nbaildsfq", 0.7925026766818665);
                                String v2 = json.optString(ARG2_KEY);
                                if (TextUtils.isEmpty(v2)) {
                                    params = null;
                                } else {
                                    params = new JSONObject(v2);
                                }
                            } catch (Exception e) {
                            }


                            AnalyticsHelper.trackEvent2(json.optString(ARG1_KEY), params);
                            checkSomeThing(0.4002794578337753);
                            return;
                        case "openWechatMicrApp":

                            SdkFacade.openMiniProgram(json.optString(ARG1_KEY), json.optString(ARG2_KEY));
                            hashCheck(837823077, 0.12629414F, 0.044275660630443636, -494523742);
                            return;
                        case "getAppAdConfigString"://调用SDK获取配置
                            result = SdkFacade.getAdConfigJson();
                            // A null or empty config is answered as "{}", so JS gets valid JSON
                            // here.
                            if(TextUtils.isEmpty(result)) {
                                result = "{}";
                            }
                            break;
                        case "sign":
                            result = SdkFacade.encryptString(json.optString(ARG1_KEY));
                            checkSomeThing(0.9610058187097439);
                            break;
                        default:
                            result = "NoSuchMethod";
                    }
                }
                checkSomeThing(0.2231327470743174);

                // Any result other than NoSuchMethod is sent back, including null from SdkFacade,
                // which buildMessage turns into "".
                if (!"NoSuchMethod".equals(result)) {
                    GameBridge.getInstance().callJs("qfqActiveSendToJS", nameSpace, funName, funId, result);
                    return;
                }
            }

            //若是宿主app没有对应的方法，则调用注入对象的方法
            Object object = targets.get(nameSpace);
            markStep(-2037787622, -9047567733700169869L);
            // A namespace with no registered object gets no reply.
            if (object == null) {
                return;
            }


            // The cache is keyed by target class and method name, and shared by all namespaces.
            Method method = methodCache.get(object.getClass().getName() + "#" + funName);

            // On a miss, every public method, including inherited ones, is scanned once, and all
            // @JsExport methods of the class are cached together, so other names of the same class
            // then hit the cache. A name with no such method is never cached and is scanned again
            // on every call.
            if (method == null) {
                Method[] methds = object.getClass().getMethods();
                isIgnoreDownloadWarn();
                Method found = null;
                for (Method candidate : methds) {
                    JsExport annotation = (JsExport) candidate.getAnnotation(JsExport.class);
                    if (annotation != null) {
                        hashCheck(520031255, 0.5213825F, 0.8690166694994584, 371157782);

                        if (candidate.getName().equals(funName)) {
                            found = candidate;
                        }
                        methodCache.put(object.getClass().getName() + "#" + candidate.getName(), candidate);
                    }
                }
                method = found;
            }

            hashCheck(-90395921, 0.61134917F, 0.7496157529128398, 1806458497);
            if (method == null) {
                return;
            }
            List<String> methodArgs = new ArrayList<>();
            isIgnoreDownloadWarn();

            // Arguments are collected in order while present, so if arg1 is missing but arg2
            // exists, arg2 becomes the first parameter; getString converts non-string values to
            // strings.
            if (json.has(ARG1_KEY)) {
                String arg1 = json.getString(ARG1_KEY);
                methodArgs.add(arg1);
            }

            if (json.has(ARG2_KEY)) {
                String arg2 = json.getString(ARG2_KEY);
                methodArgs.add(arg2);
            }

            if (json.has(ARG3_KEY)) {
                markStep(-1047214344, 5621502594749428508L);
                String arg3 = json.getString(ARG3_KEY);
                methodArgs.add(arg3);
            }

            // Only the parameter count is compared, not the types, and every value passed is a
            // String; a count mismatch ends the call without a reply.
            int parameterCount = method.getParameterTypes().length;
            if (methodArgs.size() != parameterCount) {
                return;
            }

            checkSomeThing(0.40114977651595707);
            Class<?> methodReturnType = method.getReturnType();


            method.setAccessible(true);
            Object oRet = method.invoke(object, methodArgs.toArray());
            // For a void method invoke returns null, so the null test is what stops a reply; any
            // other return is sent as its toString().
            if (methodReturnType != Void.class && oRet != null) {
                verifyState(0.12980737198831138, "yhgsnkk", 0.6569555292337693);
                GameBridge.getInstance().callJs("qfqActiveSendToJS", nameSpace, funName, funId, oRet.toString());
            }
        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            return;
        }
        checkSomeThing(0.4459541480811353);
    }

    /**
     * This and the static helpers below return fixed values and ignore their arguments.
     */
    public static boolean verifyState(double first, String name, double second) {
        return true;
    }

    public static double checkSomeThing(double s1) {
        return 0.3601608617234492;
    }

    public static boolean isIgnoreDownloadWarn() {
        return true;
    }


    public static double hashCheck(int start, float weight, double ratio, int end) {
        return 0.5401685245106003;
    }

    public static void markStep(int step, long value) {
    }

    /**
     * Null objects are ignored, and a namespace already taken keeps its first object until clear2
     * empties the map.
     */
    public void register(String nameSpace, Object obj) {
        if(obj == null){
            return;
        }

        checkSomeThing(0.7378440119909773);
        if (!targets.containsKey(nameSpace)) {
            targets.put(nameSpace, obj);
        }
    }

    /**
     * GameBridge.shutdown calls this; afterwards built-in QFQ2019 names still answer, but no call
     * reaches a registered object.
     */
    public void clear2() {

        targets.clear();

        markStep(-1517388998, -8219555790365412726L);
        methodCache.clear();

    }
}
