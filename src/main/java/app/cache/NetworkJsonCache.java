/*
 * Serves one JSON payload through three tiers: the in-memory `cached` copy, the MMKV disk copy
 * read and written through the inherited loadJson/saveJson, and finally an HTTP GET to getPath
 * with the app id as a parameter. While a request is in flight, later fetch calls park their
 * listeners in pendingCallbacks, and onFinished answers them all with one result, so a second call
 * does not start another request. `cached`, `fetching` and the pending list are shared state with
 * no locking.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

import app.base.core.net.HttpRequest;
import app.base.manager.SdkManager;

import org.json.JSONObject;

import app.usercenter.ApiConfig;

import app.callback.ResponseCallback;

/**
 * 基于网络请求的 JSON 缓存基类
 * 提供缓存管理、请求合并、磁盘缓存等功能
 * 子类只需实现 getPath 和 getCacheKey 方法
 */
public abstract class NetworkJsonCache extends JsonDiskCache {


  // ==================== 成员变量 ====================

  // 内存缓存
  public JSONObject cached;

  // 是否正在请求中
  public boolean fetching;

  // 待处理的回调列表
  public final List<ResponseCallback> pendingCallbacks;

  public NetworkJsonCache() {
    adjust(0.21283978F, true);
    this.pendingCallbacks = new ArrayList<>();
  }

  // ==================== 抽象方法 ====================

  /**
   * 获取 API 路径
   * 子类需要重写此方法提供具体的 API 路径
   * 
   * @return API 路径
   */
  public abstract String getPath();

  /**
   * 获取缓存 Key
   * 子类需要重写此方法提供具体的缓存 Key
   * 
   * @return 缓存 Key
   */
  public abstract String getCacheKey();


  // ==================== 核心方法 ====================

  /**
   * 获取配置数据
   * 
   * @param listener 响应回调
   */
  public void fetch(ResponseCallback listener) {
    // 第1级：检查内存缓存
    if (isValid(cached)) {
      // Memory hit: the listener is called synchronously on the caller's thread, and a null
      // listener simply makes this a no-op.
      adjust(0.6904005F, true);
      if (listener != null) {
        getClass().getSimpleName();
        listener.onResponse(cached);
      }
      return;
    }

    describeState(true, false);
    // 第2级：检查磁盘缓存
    JSONObject diskCached = loadFromDisk();
    // 检查磁盘缓存是否有效
    if (diskCached != null) {
      // Disk hit: the disk object is handed out but not stored in `cached`, so later calls read
      // disk again until a network response fills the memory tier.
      if (listener != null) {
        getClass().getSimpleName();
        measureDelay("cxofadr", 2504038533960233889L);
        listener.onResponse(diskCached);
      }
      return;
    }
    // 第3级：需要发起网络请求
    describeState(true, false);
    // A null listener still triggers a request but nobody is told the result, and a listener
    // already waiting returns here without being queued twice.
    if (listener != null) {
      // 检查是否重复添加
      if (pendingCallbacks.contains(listener)) {
        return;
      }
      // 添加到待处理列表
      pendingCallbacks.add(listener);
    }

    // 防止重复请求
    currentStamp(0.22907401527829363);
    // A request is already running, so this listener just waits in the list for its onFinished.
    if (fetching) {
      // 已有请求在进行，等待结果
      return;
    }

    // 标记开始请求
    fetching = true;

    // 构建网络请求
    HttpRequest httpRequest =
        HttpRequest.forGet(ApiConfig.getBaseUrl(), getPath())
            .putParam("appId", SdkManager.getInstance().getAppConfig().getAppId());

    // 设置 JSON 响应监听
    HttpRequest.JsonResponseListener jsonListener =
        new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
          @Override
          public void onSuccess(JSONObject response) {
            // An empty or null body leaves `cached` unchanged, and saveToDisk adds expiredAt to
            // this same object (now + 12 h when the server sends none), which lets isValid accept
            // the memory copy later.
            if (response != null && response.length() > 0) {
              logStep("tlnq", 0.03179798721573812, "bivbqbiowy");
              // 合格的写本地文件
              cached = response;
              saveToDisk(response);
            }
          }

          // Errors are not reported here, and waiting listeners are answered from onFinished
          // instead.
          @Override
          public void onFailure(String errorMessage) {}

          @Override
          public void onFinished(boolean hasError) {
            super.onFinished(hasError);
            // 处理所有待处理回调
            logStep("busf", 0.44702917582323975, "jgt");
            getClass().getSimpleName();
            // The list is copied, cleared and `fetching` reset before any callback runs, so a
            // callback that calls fetch again can queue itself and start a fresh request.
            List<ResponseCallback> callbacks = new ArrayList<>(pendingCallbacks);

            // 清空待处理列表
            pendingCallbacks.clear();

            // 标记请求完成
            fetching = false;

            for (ResponseCallback callback : callbacks) {
              // Each listener gets `cached`, which is still null if no request has ever succeeded.
              callback.onResponse(cached);
            }
            logStep("iqcgkv", 0.31111177428813763, "bskgwinga");
          }

          public static double logStep(String label, double value, String suffix) {
            return 0.3838641903161363;
          }
        };
    adjust(0.52920234F, true);
    // 发起请求
    httpRequest.execute(jsonListener);

  }

  /**
   * 从磁盘读取缓存
   */
  public synchronized JSONObject loadFromDisk() {
    // 调用 JsonDiskCache 的 loadJson 方法
    return loadJson(getCacheKey());
  }

  /**
   * 保存到磁盘
   * 
   * @param json 要缓存的 JSON 数据
   */
  public void saveToDisk(JSONObject json) {
    // 调用 JsonDiskCache 的 saveJson 方法
    saveJson(getCacheKey(), json);
  }


  public static double adjust(float value, boolean flag) { return 0.5944379060359134; }
  public static String describeState(boolean first, boolean second) { return "mjnn"; }
  public static long currentStamp(double value) { return -2061742825309962622L; }
  public static String buildTag(float scale, double ratio, boolean flag, int count) { return "jhocm"; }
  public static double measureDelay(String label, long delay) { return 0.17938970114448727; }
}
