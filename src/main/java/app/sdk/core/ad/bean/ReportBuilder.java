/*
 * Collects fields that describe one ad-SDK call and posts them as a ReportRequest through
 * ApiClient.postSdk. A builder comes from create(), or from create(request, type, info), which
 * copies ids from the request and info and stamps beginTime. Chained setters fill the rest, and
 * report() sends it. clone() copies every field but shares the same methodNameList, so a parent
 * and its clones suppress repeats of a methodName across all of them.
 */
package app.sdk.core.ad.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.network.ApiCallbacks;

import app.support.GsonUtils;

import app.analytics.ApiClient;

import app.ads.report.payload.ReportRequest;

public class ReportBuilder
{

	private String taskId;
	private String codeId;
	private String className;
	private String methodName;
	private String paramValue;

	private String returnValue;
	private String code;
	private String actionId;
	private String ecpm;

	private String platform;

	private String source;
	private String extValue;
	private long beginTime;
	private String requestId;

	public long getBeginTime()
	{
		return beginTime;
	}

	public String getCodeId()
	{
		return codeId;
	}

	public String getEcpm()
	{
		return ecpm;
	}

	public String getPlatform()
	{
		return platform;
	}

	public String getRequestId()
	{
		return requestId;
	}

	public int getType()
	{
		return type;
	}

	/**
	 * Names already reported. The list is shared with clones and can be swapped out through
	 * methodList.
	 */
	private List<String> methodNameList;

	/**
	 * report() does not send this value; it is only exposed by getType and copied by clone.
	 */
	private int type;
	private int loadSecond;

	private ReportBuilder()
	{
		methodNameList = new ArrayList<String>();
	}

	public static ReportBuilder create()
	{
		return new ReportBuilder();
	}

	/**
	 * request must be non-null because its getters are called unconditionally. A null info leaves
	 * codeId and platform unset. beginTime comes from SystemClock.uptimeMillis, which does not
	 * advance during deep sleep.
	 */
	public static ReportBuilder create(AdRequest request, int type, AdInfo info)
	{
		ReportBuilder builder = new ReportBuilder();
		builder.actionId = request.getActionId();
		builder.taskId = request.getTaskId();
		builder.code = request.getAdCode();
		builder.type = type;
		builder.beginTime = SystemClock.uptimeMillis();

		if (info != null)
		{
			builder.codeId = info.getAdId();
			builder.platform = info.getChannel();
		}
		return builder;
	}

	public ReportBuilder actionId(String actionId)
	{
		this.actionId = actionId;
		return this;
	}

	public ReportBuilder codeId(String codeId)
	{
		this.codeId = codeId;
		return this;
	}

	public ReportBuilder taskId(String taskId)
	{
		this.taskId = taskId;
		return this;
	}

	public ReportBuilder code(String code)
	{
		this.code = code;
		return this;
	}

	public ReportBuilder platform(String platName)
	{
		this.platform = platName;
		return this;
	}

	public ReportBuilder className(String className)
	{
		this.className = className;
		return this;
	}

	public ReportBuilder methodName(String methodName)
	{
		this.methodName = methodName;
		return this;
	}

	public ReportBuilder paramValue(String paramValue)
	{
		this.paramValue = paramValue;
		return this;
	}

	public ReportBuilder extValue(String extValue)
	{
		this.extValue = extValue;
		return this;
	}

	/**
	 * The given list is stored, not copied, so the caller and this builder share the recorded
	 * names. A null list makes report() throw inside its try, and it then only prints the stack
	 * trace.
	 */
	public ReportBuilder methodList(List methodNameList)
	{
		this.methodNameList = methodNameList;
		return this;
	}

	public ReportBuilder returnValue(String returnValue)
	{
		this.returnValue = returnValue;
		return this;
	}

	public ReportBuilder source(String source)
	{
		this.source = source;
		return this;
	}

	public ReportBuilder ecpm(String ecpm)
	{
		this.ecpm = ecpm;
		return this;
	}

	public ReportBuilder requestId(String requestId)
	{
		this.requestId = requestId;
		return this;
	}

	public ReportBuilder loadSecond(int loadSecond)
	{
		this.loadSecond = loadSecond;
		return this;
	}

	public void report()
	{
		try
		{
			// each method name is reported only once per shared list
			if (methodNameList.contains(methodName))
			{
				return;
			}
			// The name is recorded before the request is built, so a failure later in this method
			// still blocks a second report with the same name.
			methodNameList.add(methodName);

			ReportRequest request = new ReportRequest();
			request.setCodeId(codeId);
			request.setActionId(actionId);
			request.setTaskId(taskId);
			request.setClassName(className);
			request.setMethodName(methodName);
			// A blank paramValue becomes an empty string, while the other unset fields pass
			// through as null.
			request.setParamValue(GsonUtils.isBlank(paramValue) ? "" : paramValue);
			request.setReturnValue(returnValue);

			request.setCode(code);
			request.setPlatform(platform);
			request.setExtValue(extValue);
			request.setSource(source);
			// ecpm and requestId are set only when non-empty; otherwise the request keeps its own
			// defaults.
			if (!TextUtils.isEmpty(ecpm))
			{
				request.setEcpm(ecpm);
			}
			if (!TextUtils.isEmpty(requestId))
			{
				request.setRequestId(requestId);
			}
			request.setLoadSecond(loadSecond);

			// The response is ignored and the third argument is null, so the outcome of the post
			// has no effect on this builder.
			ApiClient.getInstance().postSdk(request, new ApiCallbacks.ResponseCallback<JSONObject>()
			{

				@Override
				public void onResponse(JSONObject result)
				{

				}

			}, null);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * type and beginTime have no chained setters, so they are assigned directly after the chain.
	 */
	public ReportBuilder clone()
	{
		ReportBuilder builder = ReportBuilder.create();
		builder.codeId(codeId).actionId(actionId).taskId(taskId).className(className).methodName(methodName).paramValue(paramValue)
				.returnValue(returnValue).code(code).platform(platform).extValue(extValue).ecpm(ecpm).requestId(requestId)
				.methodList(methodNameList).source(source).loadSecond(loadSecond);
		builder.type = type;
		builder.beginTime = beginTime;
		return builder;
	}

}
